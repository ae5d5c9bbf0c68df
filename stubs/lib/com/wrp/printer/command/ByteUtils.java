/*
 * Stand-in for the receipt printer SDK's byte helper (com.wrp.printer), written for this app from
 * its callers; not the vendor's code.
 */
package com.wrp.printer.command;

import java.util.List;

public class ByteUtils {

    /**
     * Unboxes the bytes of EscCommand.getCommand().
     */
    public static byte[] toByteArray(List<Byte> bytes) {
        byte[] result = new byte[bytes.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = bytes.get(i);
        }
        return result;
    }
}
