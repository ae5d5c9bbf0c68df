/*
 * Stand-in for the receipt printer SDK's ESC/POS command builder (com.wrp.printer), written for
 * this app from its callers; not the vendor's code. It builds real ESC/POS bytes; text is encoded
 * in GB18030, the Chinese code page of receipt printers.
 */
package com.wrp.printer.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    /** Code page of the text bytes; the printer stand-in decodes with the same one. */
    public static final Charset CHARSET = Charset.forName("GB18030");

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    public enum Justification {
        LEFT(0), CENTER(1);

        private final int value;

        Justification(int value) {
            this.value = value;
        }
    }

    public enum Font {
        FONTA(0);

        private final int value;

        Font(int value) {
            this.value = value;
        }
    }

    public enum Enable {
        OFF(0), ON(1);

        private final int value;

        Enable(int value) {
            this.value = value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    /** ESC d n: prints the buffer and feeds n lines. */
    public void addPrintAndFeedLines(byte lines) {
        add(ESC, 'd', lines);
    }

    /** ESC a n. */
    public void addSelectJustification(Justification justification) {
        add(ESC, 'a', justification.value);
    }

    /**
     * ESC ! n for font, enlarged (double height and width), bold and underline; GS B n for
     * reverse printing.
     */
    public void addSelectPrintModes(Font font, Enable reverse, Enable enlarge, Enable bold, Enable underline) {
        int mode = font.value
                | (bold.value << 3)
                | (enlarge.value << 4) | (enlarge.value << 5)
                | (underline.value << 7);
        add(ESC, '!', mode);
        add(GS, 'B', reverse.value);
    }

    /** GS L nL nH: left margin in dots. */
    public void addSetLeftMargin(short dots) {
        add(GS, 'L', dots & 0xFF, (dots >> 8) & 0xFF);
    }

    public void addText(String text) {
        for (byte b : text.getBytes(CHARSET)) {
            command.add(b);
        }
    }

    /** LF: prints the buffer and moves to the next line. */
    public void addPrintAndLineFeed() {
        add(LF);
    }

    /** ESC d 1: feeds one line. */
    public void addFeedLine() {
        add(ESC, 'd', 1);
    }

    /** GS V 0: full cut. */
    public void addCutPaper() {
        add(GS, 'V', 0);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
