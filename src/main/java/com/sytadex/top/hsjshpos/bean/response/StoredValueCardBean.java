/*
 * Holds a response made of a return code, a message, a row count and a list of result rows, each
 * row carrying a reference number, two points values and a text field. Every value comes from the
 * setters alone, with no checks.
 */
package com.sytadex.top.hsjshpos.bean.response;

import java.util.List;

public class StoredValueCardBean {

    private int retcode;
    private String msg;
    /**
     * Independent of TblRow, so a count of 1 beside a null list stays as set.
     */
    private int tblRowCount;
    private List<TblRowBean> TblRow;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTblRowCount() {
        return tblRowCount;
    }

    public void setTblRowCount(int tblRowCount) {
        this.tblRowCount = tblRowCount;
    }

    public List<TblRowBean> getTblRow() {
        return TblRow;
    }

    public void setTblRow(List<TblRowBean> TblRow) {
        this.TblRow = TblRow;
    }

    public static class TblRowBean {

        private String ReferenceNo;
        /**
         * Both points values are doubles and read 0.0 until set.
         */
        private double retZjf;
        private double retcurrJF;
        /**
         * Typed as Object, so callers must check its runtime type before casting, and it is null
         * until set.
         */
        private Object retTxt;

        public String getReferenceNo() {
            return ReferenceNo;
        }

        public void setReferenceNo(String ReferenceNo) {
            this.ReferenceNo = ReferenceNo;
        }

        public double getRetZjf() {
            return retZjf;
        }

        public void setRetZjf(double retZjf) {
            this.retZjf = retZjf;
        }

        public double getRetcurrJF() {
            return retcurrJF;
        }

        public void setRetcurrJF(double retcurrJF) {
            this.retcurrJF = retcurrJF;
        }

        public Object getRetTxt() {
            return retTxt;
        }

        public void setRetTxt(Object retTxt) {
            this.retTxt = retTxt;
        }
    }
}
