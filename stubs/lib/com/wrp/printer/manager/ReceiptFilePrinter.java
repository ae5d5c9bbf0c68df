/*
 * Part of the stand-in for the receipt printer SDK (com.wrp.printer), written for this app; not
 * the vendor's code. The connected "printer": it appends every job as readable text to a file
 * (see PrinterManager for which file).
 */
package com.wrp.printer.manager;

import android.os.RemoteException;
import android.util.Base64;

import com.wrp.printer.aidl.PrinterService;
import com.wrp.printer.command.EscCommand;
import com.wrp.printer.command.PrinterCom;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

class ReceiptFilePrinter implements PrinterService {
    private static final int ESC = 0x1B;
    private static final int GS = 0x1D;
    private static final int LF = 0x0A;

    private final File file;

    ReceiptFilePrinter(File file) {
        this.file = file;
    }

    @Override
    public void printText(int port, int size, String text, int flags) throws RemoteException {
        if (!write(text.endsWith("\n") ? text : text + "\n")) {
            throw new RemoteException("cannot write " + file);
        }
    }

    @Override
    public int sendEscCommand(int port, String base64Command) throws RemoteException {
        String text = toText(Base64.decode(base64Command, Base64.DEFAULT));
        return (write(text) ? PrinterCom.ErrorCode.SUCCESS : PrinterCom.ErrorCode.PORT_IS_NOT_OPEN).ordinal();
    }

    private synchronized boolean write(String text) {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Keeps the text and line feeds of ESC/POS bytes; ESC d n becomes n line feeds and the other
     * ESC and GS commands are skipped with their arguments.
     */
    private static String toText(byte[] data) {
        StringBuilder text = new StringBuilder();
        ByteArrayOutputStream run = new ByteArrayOutputStream();
        int i = 0;
        while (i < data.length) {
            int b = data[i] & 0xFF;
            if (b != ESC && b != GS && b != LF) {
                run.write(b);
                i++;
                continue;
            }
            text.append(new String(run.toByteArray(), EscCommand.CHARSET));
            run.reset();
            int op = i + 1 < data.length ? data[i + 1] & 0xFF : -1;
            if (b == LF) {
                text.append('\n');
                i++;
            } else if (b == ESC && op == 'd') {
                int lines = i + 2 < data.length ? data[i + 2] & 0xFF : 0;
                for (int n = 0; n < lines; n++) {
                    text.append('\n');
                }
                i += 3;
            } else if (b == GS && op == 'L') {
                i += 4;
            } else if (b == GS && op == 'V') {
                int mode = i + 2 < data.length ? data[i + 2] & 0xFF : 0;
                i += mode >= 65 ? 4 : 3;
            } else {
                // ESC a n, ESC ! n, GS B n and the like: one argument byte.
                i += 3;
            }
        }
        text.append(new String(run.toByteArray(), EscCommand.CHARSET));
        return text.toString();
    }
}
