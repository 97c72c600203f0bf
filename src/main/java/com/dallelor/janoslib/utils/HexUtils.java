package com.dallelor.janoslib.utils;

/******************************************************************************
 * Provides static hex-related methods.
 *
 *******************************************************************************/
public class HexUtils {

    /**************************************************************************
     * Returns a hex dump of the data: lines of 16 bytes, each the offset in
     * hex, the bytes as two-digit hex, then the same bytes as text with '.'
     * for anything not printable ASCII. No newline follows the last line.
     *
     * @param data  the bytes to dump
     * @return the hex dump
     **********************************************************************************************/
    public static String hexDump(byte[] data) {
        StringBuilder hexDump = new StringBuilder();
        for (int offset = 0; offset < data.length; offset += 16) {
            if (0 < offset) {
                hexDump.append('\n');
            }
            hexDump.append(String.format("%04X ", offset));
            StringBuilder text = new StringBuilder();
            for (int i = offset; i < offset + 16; i++) {
                if (i < data.length) {
                    hexDump.append(String.format(" %02X", data[i]));
                    // Printable ASCII runs from the space (0x20) to the tilde (0x7E).
                    text.append(0x20 <= data[i] && data[i] <= 0x7E ? (char) data[i] : '.');
                } else {
                    hexDump.append("   ");
                }
            }
            hexDump.append("  ").append(text);
        }
        return hexDump.toString();
    }

}
