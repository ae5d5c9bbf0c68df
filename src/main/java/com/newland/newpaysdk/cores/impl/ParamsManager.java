/*
 * Checks caller-supplied pay, query, refund and revoke requests, copies them into the inside
 * request models, and copies inside result models back into the Nld result types. The checkNew*
 * methods run AssertUtil checks field by field and return the very object they were given, so a
 * caller can check and then convert in one chain. The getInit* request builders copy fields into
 * inside models; optional fields go through AssertUtil.unnecessaryParamNotNull and the trade
 * number through assertTradeNo. The getCheckInit* methods build a QueryPay from an inside request
 * already built, and the only state kept between calls is the list behind checkInitParams.
 */
package com.newland.newpaysdk.cores.impl;

import android.text.TextUtils;

import com.newland.newpaysdk.NldPayConstant.ErrorCode;
import com.newland.newpaysdk.model.NldPhonePay;
import com.newland.newpaysdk.model.NldPhoneResult;
import com.newland.newpaysdk.model.NldPosPay;
import com.newland.newpaysdk.model.NldPosResult;
import com.newland.newpaysdk.model.NldQueryPay;
import com.newland.newpaysdk.model.NldQueryResult;
import com.newland.newpaysdk.model.NldRefundPay;
import com.newland.newpaysdk.model.NldRefundResult;
import com.newland.newpaysdk.model.NldRevoke;
import com.newland.newpaysdk.model.NldRevokeResult;
import com.newland.newpaysdk.model.inside.PhonePay;
import com.newland.newpaysdk.model.inside.PhoneResult;
import com.newland.newpaysdk.model.inside.PosPay;
import com.newland.newpaysdk.model.inside.PosResult;
import com.newland.newpaysdk.model.inside.QueryPay;
import com.newland.newpaysdk.model.inside.QueryResult;
import com.newland.newpaysdk.model.inside.RefundPay;
import com.newland.newpaysdk.model.inside.RefundResult;
import com.newland.newpaysdk.model.inside.Revoke;
import com.newland.newpaysdk.model.inside.RevokeResult;
import com.newland.newpaysdk.utils.AssertUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理一些参数的组装和判断
 * 
 */
public class ParamsManager {

    /**
     * 初始化参数列表
     */
    private List<String> mInitParamList = new ArrayList<String>();

    /**
     * 使用初始化时传递的key
     * 
     * @param key
     */
    public List<String> checkInitParams(String key) {
        // The same list instance is cleared and refilled on every call, so a list returned by an
        // earlier call changes too when this runs again.
        mInitParamList.clear();
        // The key is checked before it is stored; its value is taken from what assertParamNotNull
        // returns, not from the raw argument.
        key = (String) AssertUtil.assertParamNotNull("key", key);
        // After the clear the list is empty, so inserting at index 0 leaves the key as its single
        // element, e.g. a key "k" gives the list ["k"].
        mInitParamList.add(0, key);
        // The returned list is the field itself, so callers share it with this manager instead of
        // receiving their own copy.
        return mInitParamList;
    }

    /**
     * 检查新生活支付参数
     * 
     * @param nldPhonePay
     */
    public NldPhonePay checkNewPhonePay(NldPhonePay nldPhonePay) {
        // The checks run in a fixed order, starting with location and operator and ending with the
        // transaction time; each is handed the error code for its own field.
        AssertUtil.assertParamLatitude(ErrorCode.PARAM_LATUTUDE_VALUE_NULL_ERROR, nldPhonePay.getLatitude());
        AssertUtil.assertParamLongitude(ErrorCode.PARAM_LONGITUDE_VALUE_NULL_ERROR, nldPhonePay.getLongitude());
        AssertUtil.assertParamOprId(nldPhonePay.getOprId());
        AssertUtil.assertSubjectOrAttachOrGood(ErrorCode.PARAM_SUBJECT_VALUE_NULL_ERROR, nldPhonePay.getSubject());
        // The seller order number is optional: an empty or null value skips the format check, and
        // only a non-empty value is checked.
        if (!TextUtils.isEmpty(nldPhonePay.getSelOrderNo())) {
            AssertUtil.assertSelOrderNo(ErrorCode.PARAM_SELORDERNO_VALUE_NULL_ERROR, nldPhonePay.getSelOrderNo());
        }
        // The goods tag and attach fields use the same check as the subject, each with its own
        // error code.
        AssertUtil.assertSubjectOrAttachOrGood(ErrorCode.PARAM_GOODS_TAG_VALUE_NULL_ERROR, nldPhonePay.getGoods_tag());
        AssertUtil.assertSubjectOrAttachOrGood(ErrorCode.PARAM_ATTACH_VALUE_NULL_ERROR, nldPhonePay.getAttach());
        AssertUtil.assertMercId(nldPhonePay.getMercId());
        AssertUtil.assertOrgNo(nldPhonePay.getOrgNo());
        AssertUtil.assertTrmNo(nldPhonePay.getTrmNo());
        // Both the paid amount and the total order amount are always checked, each with its own
        // error code and display label.
        AssertUtil.assertAmount(ErrorCode.PARAM_AMOUNT_ERROR, "实付金额", nldPhonePay.getAmount());
        AssertUtil.assertAmount(ErrorCode.PARAM_TOTAL_AMOUNT_ERROR, "订单总金额", nldPhonePay.getTotal_amount());
        // The auth code is checked only on this phone path; checkNewPosPay has no such check.
        AssertUtil.assertAuthCode(nldPhonePay.getAuthCode());
        AssertUtil.assertPayChannel(nldPhonePay.getPayChannel());
        String trmTyp = nldPhonePay.getTrmTyp();
        // The terminal type is optional in the same way as the seller order number: it is checked
        // only when non-empty.
        if (!TextUtils.isEmpty(trmTyp)) {
            AssertUtil.assertTrmTyp(trmTyp);
        }
        // The transaction time is the last check and applies to every request kind in this class.
        AssertUtil.assertTime(nldPhonePay.getTxnTime());
        return nldPhonePay;
    }

    /**
     * 检查新生活POS支付参数
     * 
     * @param nldPosPay
     */
    public NldPosPay checkNewPosPay(NldPosPay nldPosPay) {
        // Runs the same checks as checkNewPhonePay, in the same order, except that no auth code is
        // checked.
        AssertUtil.assertParamLatitude(ErrorCode.PARAM_LATUTUDE_VALUE_NULL_ERROR, nldPosPay.getLatitude());
        AssertUtil.assertParamLongitude(ErrorCode.PARAM_LONGITUDE_VALUE_NULL_ERROR, nldPosPay.getLongitude());
        AssertUtil.assertParamOprId(nldPosPay.getOprId());
        AssertUtil.assertSubjectOrAttachOrGood(ErrorCode.PARAM_SUBJECT_VALUE_NULL_ERROR, nldPosPay.getSubject());
        if (!TextUtils.isEmpty(nldPosPay.getSelOrderNo())) {
            AssertUtil.assertSelOrderNo(ErrorCode.PARAM_SELORDERNO_VALUE_NULL_ERROR, nldPosPay.getSelOrderNo());
        }
        AssertUtil.assertSubjectOrAttachOrGood(ErrorCode.PARAM_GOODS_TAG_VALUE_NULL_ERROR, nldPosPay.getGoods_tag());
        AssertUtil.assertSubjectOrAttachOrGood(ErrorCode.PARAM_ATTACH_VALUE_NULL_ERROR, nldPosPay.getAttach());
        AssertUtil.assertMercId(nldPosPay.getMercId());
        AssertUtil.assertOrgNo(nldPosPay.getOrgNo());
        AssertUtil.assertTrmNo(nldPosPay.getTrmNo());
        AssertUtil.assertAmount(ErrorCode.PARAM_AMOUNT_ERROR, "实付金额", nldPosPay.getAmount());
        AssertUtil.assertAmount(ErrorCode.PARAM_TOTAL_AMOUNT_ERROR, "订单总金额", nldPosPay.getTotal_amount());
        // The pay channel is required here just as on the phone path.
        AssertUtil.assertPayChannel(nldPosPay.getPayChannel());
        String trmTyp = nldPosPay.getTrmTyp();
        if (!TextUtils.isEmpty(trmTyp)) {
            AssertUtil.assertTrmTyp(trmTyp);
        }
        AssertUtil.assertTime(nldPosPay.getTxnTime());
        return nldPosPay;
    }

    // 新生活 交易查询 交易退款 交易撤销
    /**
     * 检查新生活QueryPay
     * 
     * @param nldQueryPay
     */
    public NldQueryPay checkNewQueryPay(NldQueryPay nldQueryPay) {
        // A query carries no amount, subject or attach fields, so only location, operator,
        // merchant, organisation, terminal, query number, optional terminal type and time are
        // checked.
        AssertUtil.assertParamLatitude(ErrorCode.PARAM_LATUTUDE_VALUE_NULL_ERROR, nldQueryPay.getLatitude());
        AssertUtil.assertParamLongitude(ErrorCode.PARAM_LONGITUDE_VALUE_NULL_ERROR, nldQueryPay.getLongitude());
        AssertUtil.assertParamOprId(nldQueryPay.getOprId());
        AssertUtil.assertMercId(nldQueryPay.getMercId());
        AssertUtil.assertOrgNo(nldQueryPay.getOrgNo());
        AssertUtil.assertTrmNo(nldQueryPay.getTrmNo());
        // The query number is required here; revoke requests check it too, while refunds check an
        // order number instead.
        AssertUtil.assertQryNo(nldQueryPay.getQryNo());
        String trmTyp = nldQueryPay.getTrmTyp();
        if (!TextUtils.isEmpty(trmTyp)) {
            AssertUtil.assertTrmTyp(trmTyp);
        }
        AssertUtil.assertTime(nldQueryPay.getTxnTime());
        return nldQueryPay;
    }

    /**
     * 检查新生活 NldRefundPay
     * 
     * @param nldRefund
     */
    public NldRefundPay checkNewRefundPay(NldRefundPay nldRefund) {
        // Refund checks use the same location, operator, merchant, organisation and terminal steps
        // as the query path.
        AssertUtil.assertParamLatitude(ErrorCode.PARAM_LATUTUDE_VALUE_NULL_ERROR, nldRefund.getLatitude());
        AssertUtil.assertParamLongitude(ErrorCode.PARAM_LONGITUDE_VALUE_NULL_ERROR, nldRefund.getLongitude());
        AssertUtil.assertParamOprId(nldRefund.getOprId());
        AssertUtil.assertMercId(nldRefund.getMercId());
        AssertUtil.assertOrgNo(nldRefund.getOrgNo());
        AssertUtil.assertTrmNo(nldRefund.getTrmNo());
        // A refund is identified by its order number, which is always checked.
        AssertUtil.assertOrderNo(nldRefund.getOrderNo());
        // The refund amount is optional: when it is empty the whole refund is implied, and when it
        // is present it goes through the same amount check as payments, with the refund amount
        // error code.
        if (!TextUtils.isEmpty(nldRefund.getTxnAmt())) {
            AssertUtil.assertAmount(ErrorCode.PARAM_REFUND_AMOUNT_ERROR, "退款金额", nldRefund.getTxnAmt());
        }
        String trmTyp = nldRefund.getTrmTyp();
        if (!TextUtils.isEmpty(trmTyp)) {
            AssertUtil.assertTrmTyp(trmTyp);
        }
        AssertUtil.assertTime(nldRefund.getTxnTime());
        return nldRefund;
    }

    /**
     * 检查新生活 NldRevoke
     * 
     * @param nldRevoke
     */
    public NldRevoke checkNewRevoke(NldRevoke nldRevoke) {
        // Revoke checks match checkNewQueryPay step for step, including the required query number.
        AssertUtil.assertParamLatitude(ErrorCode.PARAM_LATUTUDE_VALUE_NULL_ERROR, nldRevoke.getLatitude());
        AssertUtil.assertParamLongitude(ErrorCode.PARAM_LONGITUDE_VALUE_NULL_ERROR, nldRevoke.getLongitude());
        AssertUtil.assertParamOprId(nldRevoke.getOprId());
        AssertUtil.assertMercId(nldRevoke.getMercId());
        AssertUtil.assertOrgNo(nldRevoke.getOrgNo());
        AssertUtil.assertTrmNo(nldRevoke.getTrmNo());
        AssertUtil.assertQryNo(nldRevoke.getQryNo());
        String trmTyp = nldRevoke.getTrmTyp();
        if (!TextUtils.isEmpty(trmTyp)) {
            AssertUtil.assertTrmTyp(trmTyp);
        }
        AssertUtil.assertTime(nldRevoke.getTxnTime());
        return nldRevoke;
    }

    /**
     * 获取包装过的QueryPay
     * 
     * @param phonePay
     * @param result
     */
    public QueryPay getCheckInitQueryPay(PhonePay phonePay, PhoneResult result) {
        // Builds a query for a phone payment that has already run. The order number slot takes the
        // result's order number, and if that is empty or null it falls back to the request's own
        // trade number; for example, a result with orderNo "" gives a query whose order slot holds
        // phonePay.getTradeNo(). The last argument is always the trade number passed through
        // assertTradeNo.
        QueryPay queryPay = new QueryPay(AssertUtil.unnecessaryParamNotNull(phonePay.getLatitude()),
                                         AssertUtil.unnecessaryParamNotNull(phonePay.getLongitude()),
                                         phonePay.getOrgNo(), phonePay.getMercId(), phonePay.getTrmNo(),
                                         AssertUtil.unnecessaryParamNotNull(phonePay.getOprId()),
                                         AssertUtil.unnecessaryParamNotNull(phonePay.getTrmTyp()),
                                         TextUtils.isEmpty(result.getOrderNo()) ? phonePay.getTradeNo() : result.getOrderNo(),
                                         phonePay.getTxnTime(), AssertUtil.assertTradeNo(phonePay.getTradeNo()));
        return queryPay;
    }

    /**
     * 获取包装过的QueryPay
     * 
     * @param refund
     */
    public QueryPay getCheckInitRefundPay(RefundPay refund) {
        // Unlike the phone variant there is no result to read, so the raw trade number fills the
        // order number slot and also, through assertTradeNo, the final argument.
        QueryPay queryPay = new QueryPay(AssertUtil.unnecessaryParamNotNull(refund.getLatitude()),
                                         AssertUtil.unnecessaryParamNotNull(refund.getLongitude()),
                                         refund.getOrgNo(), refund.getMercId(), refund.getTrmNo(),
                                         AssertUtil.unnecessaryParamNotNull(refund.getOprId()),
                                         AssertUtil.unnecessaryParamNotNull(refund.getTrmTyp()), refund.getTradeNo(),
                                         refund.getTxnTime(), AssertUtil.assertTradeNo(refund.getTradeNo()));
        return queryPay;
    }

    /**
     * 获取包装过的QueryPay
     * 
     * @param revoke
     */
    public QueryPay getCheckInitRevoke(Revoke revoke) {
        // Same layout as getCheckInitRefundPay: the revoke's raw trade number fills the order
        // number slot.
        QueryPay queryPay = new QueryPay(AssertUtil.unnecessaryParamNotNull(revoke.getLatitude()),
                                         AssertUtil.unnecessaryParamNotNull(revoke.getLongitude()),
                                         revoke.getOrgNo(), revoke.getMercId(), revoke.getTrmNo(),
                                         AssertUtil.unnecessaryParamNotNull(revoke.getOprId()),
                                         AssertUtil.unnecessaryParamNotNull(revoke.getTrmTyp()), revoke.getTradeNo(),
                                         revoke.getTxnTime(), AssertUtil.assertTradeNo(revoke.getTradeNo()));
        return queryPay;
    }

    // 获取新生活的result数据
    /**
     * 获取 NldPhoneResult实体
     * 
     * @param phoneResult
     */
    public NldPhoneResult getInitNewPhoneResult(PhoneResult phoneResult) {
        // Subject, attach and goods tag come back URL-encoded and are decoded in place as UTF-8
        // before the result is built, so the inside result object itself is changed. URLDecoder
        // turns "+" into a space and %XX escapes into bytes.
        try {
            // Empty or null fields are skipped, so they reach the Nld result as they came in.
            if (!TextUtils.isEmpty(phoneResult.getSubject())) {
                phoneResult.setSubject(URLDecoder.decode(phoneResult.getSubject(), "UTF-8"));
            }
            if (!TextUtils.isEmpty(phoneResult.getAttach())) {
                phoneResult.setAttach(URLDecoder.decode(phoneResult.getAttach(), "UTF-8"));
            }
            if (!TextUtils.isEmpty(phoneResult.getGoodsTag())) {
                phoneResult.setGoodsTag(URLDecoder.decode(phoneResult.getGoodsTag(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, so this branch is not expected to run; if it did,
            // the fields decoded before the failure would stay decoded and the rest would stay
            // encoded. A malformed escape throws IllegalArgumentException, which this catch does
            // not handle, so that exception propagates to the caller.
            e.printStackTrace();
        }
        // The argument order must match the NldPhoneResult constructor. The values are read after
        // decoding, so the caller sees plain text for subject, goods tag and attach.
        return new NldPhoneResult(phoneResult.getTradeNo(), phoneResult.getSysTime(), phoneResult.getMessage(), phoneResult.getMercId(), phoneResult.getLogNo(), phoneResult.getResult(), phoneResult.getOrderNo(), phoneResult.getAmount(), phoneResult.getTotal_amount(), phoneResult.getSubject(), phoneResult.getSelOrderNo(), phoneResult.getGoodsTag(), phoneResult.getAttach());
    }

    /**
     * 获取 NldPosResult实体
     * 
     * @param phoneResult
     */
    public NldPosResult getInitNewPosResult(PosResult phoneResult) {
        // Decodes in the same way as getInitNewPhoneResult, but on a POS result; the parameter
        // name is kept from the phone version.
        try {
            if (!TextUtils.isEmpty(phoneResult.getSubject())) {
                phoneResult.setSubject(URLDecoder.decode(phoneResult.getSubject(), "UTF-8"));
            }
            if (!TextUtils.isEmpty(phoneResult.getAttach())) {
                phoneResult.setAttach(URLDecoder.decode(phoneResult.getAttach(), "UTF-8"));
            }
            if (!TextUtils.isEmpty(phoneResult.getGoodsTag())) {
                phoneResult.setGoodsTag(URLDecoder.decode(phoneResult.getGoodsTag(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Same field list as the phone result, with the pay code inserted after the result field.
        return new NldPosResult(phoneResult.getTradeNo(), phoneResult.getSysTime(), phoneResult.getMessage(), phoneResult.getMercId(), phoneResult.getLogNo(), phoneResult.getResult(), phoneResult.getPayCode(), phoneResult.getOrderNo(), phoneResult.getAmount(), phoneResult.getTotal_amount(), phoneResult.getSubject(), phoneResult.getSelOrderNo(), phoneResult.getGoodsTag(), phoneResult.getAttach());
    }

    // 新生活查询
    /**
     * 获取 NldQueryResult对象
     * 
     * @param result
     */
    public NldQueryResult getInitNewQueryResult(QueryResult result) {
        // No URL decoding is done here, so subject, goods tag and attach are passed on exactly as
        // the query result holds them. The pay channel sits between the result and the order
        // number.
        return new NldQueryResult(result.getTradeNo(), result.getSysTime(), result.getMessage(), result.getMercId(), result.getLogNo(), result.getResult(), result.getPayChannel(), result.getOrderNo(), result.getAmount(), result.getTotal_amount(), result.getSubject(), result.getSelOrderNo(), result.getGoodsTag(), result.getAttach());
    }

    /**
     * 获取 NldRefundResult对象
     * 
     * @param refundResult
     */
    public NldRefundResult getInitNewRefundResult(RefundResult refundResult) {
        // Carries the refund amount in place of an order number; text fields are passed on without
        // decoding.
        return new NldRefundResult(refundResult.getTradeNo(), refundResult.getSysTime(), refundResult.getMessage(), refundResult.getMercId(), refundResult.getLogNo(), refundResult.getResult(), refundResult.getTxnAmt(), refundResult.getAmount(), refundResult.getTotal_amount(), refundResult.getSubject(), refundResult.getSelOrderNo(), refundResult.getGoodsTag(), refundResult.getAttach());
    }

    /**
     * 获取 NldRevokeResult对象
     * 
     * @param revokeResult
     */
    public NldRevokeResult getInitNewRevokeResult(RevokeResult revokeResult) {
        // Carries the pay channel and no order number; text fields are passed on without decoding.
        return new NldRevokeResult(revokeResult.getTradeNo(), revokeResult.getSysTime(), revokeResult.getMessage(), revokeResult.getMercId(), revokeResult.getLogNo(), revokeResult.getResult(), revokeResult.getPayChannel(), revokeResult.getAmount(), revokeResult.getTotal_amount(), revokeResult.getSubject(), revokeResult.getSelOrderNo(), revokeResult.getGoodsTag(), revokeResult.getAttach());
    }

    /**
     * 获取新生活手机支付参数
     * 
     * @param nldPay
     */
    public PhonePay getInitPhonePay(NldPhonePay nldPay) {
        // Fields that the phone check treats as optional or unchecked (location, operator,
        // terminal type, subject, seller order number, goods tag, attach) go through
        // unnecessaryParamNotNull. Organisation, merchant, terminal, amounts, auth code, channel
        // and time are copied as they are.
        PhonePay phonePay = new PhonePay(AssertUtil.unnecessaryParamNotNull(nldPay.getLatitude()),
                                         AssertUtil.unnecessaryParamNotNull(nldPay.getLongitude()), nldPay.getOrgNo(),
                                         nldPay.getMercId(), nldPay.getTrmNo(),
                                         AssertUtil.unnecessaryParamNotNull(nldPay.getOprId()),
                                         AssertUtil.unnecessaryParamNotNull(nldPay.getTrmTyp()), nldPay.getAmount(),
                                         nldPay.getTotal_amount(), nldPay.getAuthCode(), nldPay.getPayChannel(),
                                         AssertUtil.unnecessaryParamNotNull(nldPay.getSubject()),
                                         AssertUtil.unnecessaryParamNotNull(nldPay.getSelOrderNo()),
                                         AssertUtil.unnecessaryParamNotNull(nldPay.getGoods_tag()),
                                         AssertUtil.unnecessaryParamNotNull(nldPay.getAttach()), nldPay.getTxnTime(),
                                         AssertUtil.assertTradeNo(nldPay.getTradeNo()));
        return phonePay;
    }

    /**
     * 获取新生活POS支付参数
     * 
     * @param nldPay
     */
    public PosPay getInitPosPay(NldPosPay nldPay) {
        // Same mapping as getInitPhonePay but without an auth code, matching the PosPay
        // constructor.
        PosPay posPay = new PosPay(AssertUtil.unnecessaryParamNotNull(nldPay.getLatitude()),
                                   AssertUtil.unnecessaryParamNotNull(nldPay.getLongitude()), nldPay.getOrgNo(),
                                   nldPay.getMercId(), nldPay.getTrmNo(),
                                   AssertUtil.unnecessaryParamNotNull(nldPay.getOprId()),
                                   AssertUtil.unnecessaryParamNotNull(nldPay.getTrmTyp()), nldPay.getAmount(),
                                   nldPay.getTotal_amount(), nldPay.getPayChannel(),
                                   AssertUtil.unnecessaryParamNotNull(nldPay.getSubject()),
                                   AssertUtil.unnecessaryParamNotNull(nldPay.getSelOrderNo()),
                                   AssertUtil.unnecessaryParamNotNull(nldPay.getGoods_tag()),
                                   AssertUtil.unnecessaryParamNotNull(nldPay.getAttach()), nldPay.getTxnTime(),
                                   AssertUtil.assertTradeNo(nldPay.getTradeNo()));
        return posPay;
    }

    /**
     * Builds the inside query from a caller query; the caller's query number fills the slot that
     * getCheckInitQueryPay fills with an order or trade number.
     */
    public QueryPay getInitQueryPay(NldQueryPay nldQueryPay) {
        QueryPay queryPay = new QueryPay(AssertUtil.unnecessaryParamNotNull(nldQueryPay.getLatitude()),
                                         AssertUtil.unnecessaryParamNotNull(nldQueryPay.getLongitude()),
                                         nldQueryPay.getOrgNo(), nldQueryPay.getMercId(), nldQueryPay.getTrmNo(),
                                         AssertUtil.unnecessaryParamNotNull(nldQueryPay.getOprId()),
                                         AssertUtil.unnecessaryParamNotNull(nldQueryPay.getTrmTyp()),
                                         nldQueryPay.getQryNo(), nldQueryPay.getTxnTime(),
                                         AssertUtil.assertTradeNo(nldQueryPay.getTradeNo()));
        return queryPay;
    }

    /**
     * The refund amount goes through unnecessaryParamNotNull because checkNewRefundPay treats it
     * as optional, while the order number is copied as it is.
     */
    public RefundPay getInitRefundPay(NldRefundPay nldRefund) {
        RefundPay refundPay = new RefundPay(AssertUtil.unnecessaryParamNotNull(nldRefund.getLatitude()),
                                            AssertUtil.unnecessaryParamNotNull(nldRefund.getLongitude()),
                                            nldRefund.getOrgNo(), nldRefund.getMercId(), nldRefund.getTrmNo(),
                                            AssertUtil.unnecessaryParamNotNull(nldRefund.getOprId()),
                                            AssertUtil.unnecessaryParamNotNull(nldRefund.getTrmTyp()),
                                            nldRefund.getOrderNo(),
                                            AssertUtil.unnecessaryParamNotNull(nldRefund.getTxnAmt()),
                                            nldRefund.getTxnTime(),
                                            AssertUtil.assertTradeNo(nldRefund.getTradeNo()));
        return refundPay;
    }

    /**
     * 获取包装过的Revoke
     * 
     * @param nldRevoke
     */
    public Revoke getInitRevoke(NldRevoke nldRevoke) {
        // In the Revoke constructor the query number comes last, after the checked trade number,
        // whereas QueryPay takes it before the time, so the argument positions differ between the
        // two models.
        Revoke revoke = new Revoke(AssertUtil.unnecessaryParamNotNull(nldRevoke.getLatitude()),
                                   AssertUtil.unnecessaryParamNotNull(nldRevoke.getLongitude()), nldRevoke.getOrgNo(),
                                   nldRevoke.getMercId(), nldRevoke.getTrmNo(),
                                   AssertUtil.unnecessaryParamNotNull(nldRevoke.getOprId()),
                                   AssertUtil.unnecessaryParamNotNull(nldRevoke.getTrmTyp()), nldRevoke.getTxnTime(),
                                   AssertUtil.assertTradeNo(nldRevoke.getTradeNo()), nldRevoke.getQryNo());
        return revoke;
    }


}
