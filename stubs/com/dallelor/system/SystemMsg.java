package com.dallelor.system;

/******************************************************************************
 * Stand-in for the device's runtime, which exists only on the controller: a
 * message posted by the OS.
 *
 *******************************************************************************/
public class SystemMsg {

    public int type;
    /**
     * The payload; never null, empty when the message has none.
     */
    public byte[] msg = new byte[0];
}
