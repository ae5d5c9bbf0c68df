/*
 * Stand-in for the receipt printer SDK's printer service (com.wrp.printer), written for this app
 * from its callers; not the vendor's code. See manager/PrinterManager for where jobs go.
 */
package com.wrp.printer.aidl;

import android.os.RemoteException;

import com.wrp.printer.device.PrinterDevice;

/**
 * The connected printer handed to PrinterManager.ConnectListener.onConnected. It prints plain text
 * and, being a PrinterDevice too, raw ESC/POS commands.
 */
public interface PrinterService extends PrinterDevice {

    void printText(int port, int size, String text, int flags) throws RemoteException;
}
