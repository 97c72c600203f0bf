package com.dallelor.janoslib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexUtilsTest {

    @Test
    public void dumpsSixteenBytesALine() {
        byte[] data = "Registry\u0000Update\n~\u007f!".getBytes();
        assertEquals("0000  52 65 67 69 73 74 72 79 00 55 70 64 61 74 65 0A  Registry.Update.\n"
                + "0010  7E 7F 21                                         ~.!", HexUtils.hexDump(data));
    }
}
