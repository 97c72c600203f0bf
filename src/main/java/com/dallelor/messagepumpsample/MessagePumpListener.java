package com.dallelor.messagepumpsample;

import com.dallelor.system.SystemMsg;

/**
 * Each listener registered with MessagePumpEngine.addListener is called with every message it
 * delivers.
 */
public interface MessagePumpListener {

    /**************************************************************************
     * Executed when the engine receives a message from the OS.
     *
     * @param systemMsgObject system message
     **********************************************************************************************/
    public void messageReceived(SystemMsg systemMsgObject);
}
