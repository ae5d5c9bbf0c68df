/*
 * Stand-in for the receipt printer SDK's connection manager (com.wrp.printer), written for this
 * app from its callers; not the vendor's code. There is no printer device here: the "printer" that
 * connect() hands out writes every job as readable text to one file, appending:
 *   - by default <app files dir>/printer/receipts.txt (Context.getFilesDir());
 *   - the Java system property "printer.out", when set, names another file instead.
 * Plain-text jobs (printText) are written as given; ESC/POS jobs (sendEscCommand) are decoded back
 * to their text, with line feeds kept and the formatting commands dropped.
 */
package com.wrp.printer.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wrp.printer.aidl.PrinterService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrinterManager {

    public interface ConnectListener {
        void onConnected(PrinterService printer);

        void onDisconnected();
    }

    private static PrinterManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> printTexts = new ArrayList<>();
    private volatile ConnectListener connectListener;

    private PrinterManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PrinterManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrinterManager(context);
        }
        return instance;
    }

    /**
     * Texts waiting to be printed; the list itself is returned, so callers may add to it.
     */
    public List<String> getPrintTexts() {
        return printTexts;
    }

    public void setConnectListener(ConnectListener listener) {
        connectListener = listener;
    }

    /**
     * May be called from any thread. The listener is read and called on the main thread, so one
     * set on the main thread right after connect() was queued elsewhere still gets onConnected.
     */
    public void connect() {
        final PrinterService printer = new ReceiptFilePrinter(receiptFile());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ConnectListener listener = connectListener;
                if (listener != null) {
                    listener.onConnected(printer);
                }
            }
        });
    }

    private File receiptFile() {
        String path = System.getProperty("printer.out");
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        return new File(new File(context.getFilesDir(), "printer"), "receipts.txt");
    }
}
