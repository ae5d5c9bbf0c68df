/*
 * Reversal request that adds only qryNo to BaseRequest.
 */
package com.newland.newpaysdk.model.inside;

/**
 * 交易冲正
 */
public class Revoke extends BaseRequest {

    public String qryNo;

    /**
     * Unlike QueryPay, qryNo is the last argument, after txnTime and tradeNo. The class is not
     * final, so it can be extended.
     */
    public Revoke(String latitude, String longitude, String orgNO,
                  String mercId, String trmNo,String oprId, String trmTyp,
                  String txnTime, String tradeNo,String qryNo){
        super( latitude,  longitude,  orgNO,
                mercId,  trmNo,  oprId,  trmTyp,txnTime,tradeNo);
        this.qryNo = qryNo;
    }

    public String getQryNo() {
        return qryNo;
    }

    public void setQryNo(String qryNo) {
        this.qryNo = qryNo;
    }
}
