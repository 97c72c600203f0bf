/*
 * Connects listeners to the message pump and prints each system message this object receives. main
 * builds the sample and calls init, which registers this object and a RegistryMessageHandler with
 * MessagePumpEngine before starting it, then blocks its own thread. Each message reaching
 * messageReceived is printed as a timestamp and its type name from SystemMessageTypes, then as a
 * hex dump when the payload has bytes.
 */
package com.dallelor.messagepumpsample;

import com.dallelor.janoslib.text.QuickDateFormat;
import com.dallelor.janoslib.utils.HexUtils;
import com.dallelor.system.SystemMsg;

/******************************************************************************
 * A class showing how to use the MessagePumpEngine
 *******************************************************************************/
public class MessagePumpSampleMain implements MessagePumpListener {

    private static final QuickDateFormat QUICK_DATE_FORMAT = new QuickDateFormat("MM-dd-yy HH:mm:ss.fff");

    public static void main(String[] args) throws InterruptedException {
        MessagePumpSampleMain msgPumpSample = new MessagePumpSampleMain();
        msgPumpSample.init();
        // Integer.MAX_VALUE milliseconds is 2,147,483,647 ms, about 24.8 days, after which main
        // returns.
        Thread.sleep(Integer.MAX_VALUE); // <--- "sleep" *REALLY LONG* so the engine will run
    }


    /**************************************************************************
     * Registers the listeners and starts the message pump engine.
     **********************************************************************************************/
    public void init() {
        MessagePumpEngine.addListener(this);
        MessagePumpEngine.addListener(new RegistryMessageHandler());
        MessagePumpEngine.start();
    }


    /**************************************************************************
     * {@inheritDoc}
     **********************************************************************************************/
    @Override
    public void messageReceived(SystemMsg systemMsg) {
        // The timestamp is the time of handling, not a time carried in the message.
        String dateString = QUICK_DATE_FORMAT.format(System.currentTimeMillis());
        String messageName = SystemMessageTypes.getMessageNameByType(systemMsg.type);
        System.out.println(dateString + " - Process Msg: " + messageName);
        // An empty payload prints only the name line, with no dump.
        if (0 < systemMsg.msg.length) {
            String hexDumpString = HexUtils.hexDump(systemMsg.msg);
            System.out.println(hexDumpString);
        }

    }

}
