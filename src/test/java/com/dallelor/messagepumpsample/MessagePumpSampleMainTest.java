/*
 * Runs the sample end to end by feeding JANOS scripted events on standard input and capturing
 * standard output. It then compares the printed lines once their timestamps are removed, and a
 * second test checks the names given to message types.
 */
package com.dallelor.messagepumpsample;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MessagePumpSampleMainTest {

    @Test
    public void printsEveryMessageTheDevicePosts() throws InterruptedException {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Four events: a registry set, an update for a key never set (its value prints empty),
        // user type 1025, and type 18 with text, which prints as Syslog.
        System.setIn(new ByteArrayInputStream("reg IpConfig/DHCP=enabled\n0x40 Never/Set\n1025\n18 boot done\n".getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            new MessagePumpSampleMain().init();
            // The pump thread prints on its own, so this waits up to 100 × 50 ms = 5 s for the
            // last event's text.
            for (int wait = 0; wait < 100 && !printed.toString().contains("boot done"); wait++) {
                Thread.sleep(50);
            }
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // (?m) makes ^ match at every line start, so each line's leading date, time and
        // millisecond stamp is removed, since these differ from run to run.
        String withoutTimes = printed.toString().replaceAll("(?m)^\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} - ", "");
        assertEquals("Process Msg: Registry Update\n"
                + "0000  49 70 43 6F 6E 66 69 67 2F 44 48 43 50           IpConfig/DHCP\n"
                + "Registry Update: IpConfig/DHCP = enabled\n"
                + "Process Msg: Registry Update\n"
                + "0000  4E 65 76 65 72 2F 53 65 74                       Never/Set\n"
                + "Registry Update: Never/Set = \n"
                + "Process Msg: User Defined Type 1025\n"
                + "Process Msg: Syslog\n"
                + "0000  62 6F 6F 74 20 64 6F 6E 65                       boot done\n",
                withoutTimes.replace(System.lineSeparator(), "\n"));
    }


    @Test
    public void namesMessageTypes() {
        assertEquals("Protocol Command Response", SystemMessageTypes.getMessageNameByType(SystemMessageTypes.SM_PROTCMDRESP));
        assertEquals("User Defined Type 1024", SystemMessageTypes.getMessageNameByType(SystemMessageTypes.SM_USER));
        // 0x03FF is 1023, one below the 1024 named as user defined, so it gets the unknown name.
        assertEquals("Unknown Type 1023", SystemMessageTypes.getMessageNameByType(0x03FF));
    }
}
