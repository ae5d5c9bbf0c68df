/*
 * Stand-in for the receipt printer SDK's status codes (com.wrp.printer), written for this app from
 * its callers; not the vendor's code.
 */
package com.wrp.printer.command;

public class PrinterCom {

    /**
     * PrinterDevice.sendEscCommand returns the ordinal of one of these.
     */
    public enum ErrorCode {
        SUCCESS,
        PORT_IS_NOT_OPEN
    }
}
