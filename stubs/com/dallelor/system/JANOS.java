package com.dallelor.system;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

/******************************************************************************
 * Stand-in for the device's runtime, which exists only on the controller. It
 * keeps the registry in memory and reads the OS's events from standard input,
 * one a line:
 * <ul>
 * <li>{@code <type> [text]} posts a message of that type (decimal, or hex with
 * 0x) whose payload is the text's bytes;</li>
 * <li>{@code reg <key>=<value>} stores the value under the key, then posts a
 * registry update whose payload is the key's name.</li>
 * </ul>
 *******************************************************************************/
public class JANOS {

    private static final Map<String, String> _registry = new ConcurrentHashMap<>();
    private static BufferedReader _input;

    /**************************************************************************
     * Returns the value held in the registry under the key.
     *
     * @param key           the registry key
     * @param defaultValue  returned for a key never set
     * @return the value, or defaultValue
     **********************************************************************************************/
    public static String getRegistryString(String key, String defaultValue) {
        return _registry.getOrDefault(key, defaultValue);
    }


    /**************************************************************************
     * Takes the next message from the system message queue, blocking until the
     * OS posts one. Standard input is read from the first call on; a line that
     * cannot be read is reported on standard error and skipped. At the end of
     * input nothing more is posted, as on an idle device.
     *
     * @return the next system message
     **********************************************************************************************/
    public static synchronized SystemMsg waitForSystemMsg() {
        if (null == _input) {
            _input = new BufferedReader(new InputStreamReader(System.in));
        }
        while (true) {
            String line;
            try {
                line = _input.readLine();
            } catch (IOException e) {
                line = null;
            }
            if (null == line) {
                LockSupport.park();
                continue;
            }
            try {
                SystemMsg systemMsg = new SystemMsg();
                int equals = line.indexOf('=');
                if (line.startsWith("reg ") && equals > 4) {
                    String key = line.substring(4, equals);
                    _registry.put(key, line.substring(equals + 1));
                    systemMsg.type = 0x0040; // registry update
                    systemMsg.msg = key.getBytes();
                    return systemMsg;
                }
                String[] typeAndText = line.split(" ", 2);
                String type = typeAndText[0];
                systemMsg.type = type.startsWith("0x") ? Integer.parseInt(type.substring(2), 16) : Integer.parseInt(type);
                if (typeAndText.length > 1) {
                    systemMsg.msg = typeAndText[1].getBytes();
                }
                return systemMsg;
            } catch (NumberFormatException e) {
                System.err.println("Cannot read line: " + line);
            }
        }
    }

}
