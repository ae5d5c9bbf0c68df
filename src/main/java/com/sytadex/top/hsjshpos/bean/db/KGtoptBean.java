/*
 * Holds one option as a name/value String pair; the no-argument constructor leaves both null, and
 * the two-argument one takes the name first, then the value.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class KGtoptBean {
    private String OptName;
    private String OptValue;

    public KGtoptBean() {
    }

    public KGtoptBean(String optName, String optValue) {
        OptName = optName;
        OptValue = optValue;
    }

    public String getOptName() {
        return OptName;
    }

    public String getOptValue() {
        return OptValue;
    }

    public void setOptName(String optName) {
        OptName = optName;
    }

    public void setOptValue(String optValue) {
        OptValue = optValue;
    }
}
