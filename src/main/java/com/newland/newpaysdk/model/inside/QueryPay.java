/*
 * Query request that adds only qryNo to BaseRequest; the constructor takes it after trmTyp and
 * before txnTime and tradeNo.
 */
package com.newland.newpaysdk.model.inside;

/**
 * 交易信息查询
 */
public final class QueryPay extends BaseRequest {

    /**
     * Unlike Revoke, whose constructor takes qryNo last.
     */
    public String qryNo;

    public QueryPay(String latitude, String longitude, String orgNO,
                    String mercId, String trmNo,String oprId, String trmTyp,
                    String qryNo,String txnTime, String tradeNo){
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
