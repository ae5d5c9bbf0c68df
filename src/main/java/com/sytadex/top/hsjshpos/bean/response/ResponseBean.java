/*
 * Holds a return code and a message; the other response beans declare the same pair themselves
 * instead of extending this class.
 */
package com.sytadex.top.hsjshpos.bean.response;

public class ResponseBean {

    private int retcode;
    private String msg;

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
}
