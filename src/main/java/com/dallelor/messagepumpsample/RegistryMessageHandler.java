package com.dallelor.messagepumpsample;

import com.dallelor.system.JANOS;
import com.dallelor.system.SystemMsg;

/******************************************************************************
 * Provides a handler for registry messages, simply printing the keys and values
 * when any registry value changes
 *
 *******************************************************************************/
public class RegistryMessageHandler implements MessagePumpListener {

    /**************************************************************************
     * Handles registry update messages, getting the updated value and posting
     * it on the screen
     *
     * @param systemMsg system message received
     **********************************************************************************************/
    @Override
    public void messageReceived(SystemMsg systemMsg) {
        // Every message reaches every listener, so only registry updates are handled here.
        if (SystemMessageTypes.SM_REGUPDATE == systemMsg.type) {
            // The payload holds only the key name, decoded with the default charset. The value is
            // looked up next.
            String registryKey = new String(systemMsg.msg);
            String registryValue = JANOS.getRegistryString(registryKey, "");
            System.out.println("Registry Update: " + registryKey + " = " + registryValue);
        }
    }

}
