/*
 * Carries a single table name and prints it as quoted text.
 */
package com.sytadex.top.hsjshpos.bean.response;

public class DownShopBean {

    private String TblName;

    public String getTblName() {
        return TblName;
    }

    public void setTblName(String TblName) {
        this.TblName = TblName;
    }

    /**
     * Concatenates with single quotes and no escaping, so TblName abc gives
     * jsonStr={'TblName':'abc'} and an unset name gives jsonStr={'TblName':'null'}.
     */
    @Override
    public String toString() {
        return "jsonStr=" +
                "{'TblName':'" + TblName + '\'' +
                '}';
    }
}
