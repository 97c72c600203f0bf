package com.dallelor.messagepumpsample;

import com.dallelor.system.JANOS;
import com.dallelor.system.SystemMsg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/******************************************************************************
 * Takes each message the OS posts to the device's system message queue and
 * hands it to every registered listener.
 *
 *******************************************************************************/
public class MessagePumpEngine {

    /**
     * Called in the order they were added.
     */
    private static final List<MessagePumpListener> _listeners = new CopyOnWriteArrayList<>();

    /**************************************************************************
     * Adds a listener to be called with every message the engine delivers.
     *
     * @param listener  the listener to add
     **********************************************************************************************/
    public static void addListener(MessagePumpListener listener) {
        _listeners.add(listener);
    }


    /**************************************************************************
     * Starts the thread that delivers the OS's messages, and returns at once.
     * The thread is a daemon, so it runs for as long as the program does.
     **********************************************************************************************/
    public static void start() {
        Thread pumpThread = new Thread(() -> {
            while (true) {
                SystemMsg systemMsg = JANOS.waitForSystemMsg();
                for (MessagePumpListener listener : _listeners) {
                    listener.messageReceived(systemMsg);
                }
            }
        }, "MessagePump");
        pumpThread.setDaemon(true);
        pumpThread.start();
    }

}
