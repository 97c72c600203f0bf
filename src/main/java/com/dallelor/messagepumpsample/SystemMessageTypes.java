/*
 * Holds the integer codes of system message types and turns a code into a readable name for
 * printing; the sample's listeners compare incoming types against these constants.
 */
package com.dallelor.messagepumpsample;

public class SystemMessageTypes {
    public static final int SM_SHUTDOWN		= 0x0001;	//*- 1: shutdown message
    public static final int SM_PROBE		= 0x0002;	//*- 2: probe message
    public static final int SM_GCRUN		= 0x0010;	//- 16: GC run
    public static final int SM_WATCHDOG		= 0x0011;	//- 17: watchdog
    public static final int SM_SYSLOG	    = 0x0012;	//- 18: syslog
    public static final int SM_REGUPDATE	= 0x0040;	//- 64: registry update
    public static final int SM_WEBSTARTUP	= 0x0060;	//- 96: web startup
    public static final int SM_WEBSHUTDOWN	= 0x0061;	//- 97: web shutdown
    public static final int SM_PROTCMDMSG   = 0x0070;	//- 112: protocol command message
    public static final int SM_PROTCMDRESP  = 0x0071;   //- 113: protocol command response
    public static final int SM_PIPEOPEN     = 0x0080;	//- 128: pipe open
    public static final int SM_PIPECLOSE    = 0x0081;	//- 129: pipe close
    /**
     * SM_USER itself, 1024, has no case, so the default branch names it as a user type.
     */
    public static final int SM_USER			= 0x0400;	//* 1024: first of a user message range

    /**
     * The case labels are the constants' literal values, not the constants, so a constant whose
     * value changes needs its case changed to match, or its code falls to the default.
     */
    public static String getMessageNameByType(int type) {
        switch (type) {
            case 0x0001:
                return "Shutdown";
            case 0x0002:
                return "Probe";
            case 0x0010:
                return "GC Run";
            case 0x0011:
                return "Watchdog";
            case 0x0012:
                return "Syslog";
            case 0x0040:
                return "Registry Update";
            case 0x0060:
                return "Web Server Startup";
            case 0x0061:
                return "Web Server Shutdown";
            case 0x0070:
                return "Protocol Command Message";
            case 0x0071:
                return "Protocol Command Response";
            case 0x0080:
                return "Pipe Opened";
            case 0x0081:
                return "Pipe Closed";
            default:
                // Codes with no case of their own split at SM_USER: 0x0401 gives "User Defined
                // Type 1025" and 0x0003 gives "Unknown Type 3", the number printed in decimal.
                if (type >= SM_USER) {
                    return "User Defined Type " + type;
                }
                return "Unknown Type " + type;
        }
    }
}
