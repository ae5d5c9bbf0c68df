/*
 * Mutable holder of seven device attributes: three ints (ISTYLE, IORDER, ATTRIB) and four Strings.
 * The no-argument constructor leaves the ints at 0 and the Strings null, while the seven-argument
 * one assigns each field from the parameter of the same name.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class DeviceBean {
    private int ISTYLE;
    private String STYPE;
    private int IORDER;
    private String SNAME;
    private int ATTRIB;
    private String SPLACE;
    private String SCAPTION;

    public DeviceBean() {
    }

    /**
     * Parameter types run int, String, int, String, int, String, String, so the compiler catches
     * an int swapped with a String but not SNAME swapped with SPLACE or SCAPTION.
     */
    public DeviceBean(int ISTYLE, String STYPE, int IORDER, String SNAME, int ATTRIB, String SPLACE, String SCAPTION) {
        this.ISTYLE = ISTYLE;
        this.STYPE = STYPE;
        this.IORDER = IORDER;
        this.SNAME = SNAME;
        this.ATTRIB = ATTRIB;
        this.SPLACE = SPLACE;
        this.SCAPTION = SCAPTION;
    }

    public int getATTRIB() {
        return ATTRIB;
    }

    public int getIORDER() {
        return IORDER;
    }

    public int getISTYLE() {
        return ISTYLE;
    }

    public String getSCAPTION() {
        return SCAPTION;
    }

    public String getSNAME() {
        return SNAME;
    }

    public String getSPLACE() {
        return SPLACE;
    }

    public String getSTYPE() {
        return STYPE;
    }

    public void setATTRIB(int ATTRIB) {
        this.ATTRIB = ATTRIB;
    }

    public void setIORDER(int IORDER) {
        this.IORDER = IORDER;
    }

    public void setISTYLE(int ISTYLE) {
        this.ISTYLE = ISTYLE;
    }

    public void setSCAPTION(String SCAPTION) {
        this.SCAPTION = SCAPTION;
    }

    public void setSNAME(String SNAME) {
        this.SNAME = SNAME;
    }

    public void setSPLACE(String SPLACE) {
        this.SPLACE = SPLACE;
    }

    public void setSTYPE(String STYPE) {
        this.STYPE = STYPE;
    }
}
