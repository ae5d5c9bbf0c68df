/*
 * Describes one payment entry as a mutable bean: name, amount, password, codes, reference number,
 * id and points. Entries are equal and hash alike by name alone, so hash collections treat two
 * entries with one name but different prices as duplicates.
 */
package com.sytadex.top.hsjshpos.bean;

public class PayMethodBean {
    //支付名
    private String name;
    //    金额
    private double price;
    //    密码
    private String passWord;
    //    支付编码
    private String payCode;
    //    参考号
    private String referenceNo;
    //    支付id
    private int payId;
    private String tendPayCode;
    //    赠送积分
    private String retZjf;


    public PayMethodBean() {

    }

    /**
     * Sets only name and price; the other Strings stay null and payId stays 0.
     */
    public PayMethodBean(String name, double price) {
        this.name = name;
        this.price = price;
    }

    /**
     * Reads name only; for example, "Cash" at 10.0 and "Cash" at 20.0 are equal, so a HashSet
     * keeps only the first one added.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayMethodBean)) {
            return false;
        }
        PayMethodBean payMethodBean = (PayMethodBean) obj;
        // Calls equals on this entry's own name, so a null name here throws NullPointerException
        // whenever the other object is a different PayMethodBean.
        return this.name.equals(payMethodBean.name);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, matching the null guard that equals lacks for its own name.
        return name == null ? 0 : name.hashCode();
    }

    public String getName() {
        return name;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPayCode() {
        return payCode;
    }

    public int getPayId() {
        return payId;
    }

    public double getPrice() {
        return price;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getRetZjf() {
        return retZjf;
    }

    public String getTendPayCode() {
        return tendPayCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRetZjf(String retZjf) {
        this.retZjf = retZjf;
    }

    public void setTendPayCode(String tendPayCode) {
        this.tendPayCode = tendPayCode;
    }
}
