/*
 * Holds two String values, num and total, with getters and setters; total is kept as text rather
 * than as a number.
 */
package com.sytadex.top.hsjshpos.bean;

public class PayInfo {
    private String num;
    private String total;

    public String getNum() {
        return num;
    }

    public String getTotal() {
        return total;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
