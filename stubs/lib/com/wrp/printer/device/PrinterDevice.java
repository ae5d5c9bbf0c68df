/*
 * Stand-in for the receipt printer SDK's raw device interface (com.wrp.printer), written for this
 * app from its callers; not the vendor's code. See manager/PrinterManager for where jobs go.
 */
package com.wrp.printer.device;

import android.os.RemoteException;

/**
 * A printer that takes raw ESC/POS commands.
 */
public interface PrinterDevice {

    /**
     * Sends Base64-encoded ESC/POS bytes and returns the ordinal of a PrinterCom.ErrorCode.
     */
    int sendEscCommand(int port, String base64Command) throws RemoteException;
}
