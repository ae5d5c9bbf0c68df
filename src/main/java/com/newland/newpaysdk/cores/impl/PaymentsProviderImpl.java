/*
 * Implements the payment provider: each public request model becomes a signed internal request,
 * which is posted over HTTP, and each response has its signature checked before it is turned back
 * into a public result for the caller's listener. Every request method takes the same path:
 * ParamsManager checks and converts the model, newPostCall encodes, signs and posts it, and a
 * per-operation adapter listener converts the internal result back. For phone pay, refund and
 * revoke, a pending answer ("A" or "Z") or a network failure does not end the call. Instead
 * checkQuery polls the query endpoint on a background thread and reports the final state through
 * mHandle. The secret key read once in the constructor is used for all signing and verification.
 */
package com.newland.newpaysdk.cores.impl;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.newland.newpaysdk.NldPayConstant.ErrorCode;
import com.newland.newpaysdk.OnResultListener;
import com.newland.newpaysdk.cores.PaymentsProvider;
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
import com.newland.newpaysdk.model.inside.BaseRequest;
import com.newland.newpaysdk.model.inside.BaseResponse;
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
import com.newland.newpaysdk.utils.PrivateConstant;
import com.welvovan.httpcore.OnResponseListener;
import com.welvovan.httpcore.RequestEntityParams;
import com.welvovan.httpcore.RequestManager;
import com.welvovan.httpcore.parser.GsonParser;
import com.welvovan.logger.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is set once during construction, and each call carries its own request, result and
 * listener in closures, so several calls can be in flight on one instance.
 */
public final class PaymentsProviderImpl implements PaymentsProvider {

    /**
     * Filled in the constructor with a single fixed header entry.
     */
    private HashMap<String, String> mHeaderMap;

    /**
     * Supplies the check and conversion steps that every request method and adapter listener
     * relies on.
     */
    private ParamsManager mParamsManager;

    /**
     * Signs each outgoing request and recomputes the expected signature of each response; a wrong
     * key makes every response fail verification.
     */
    private String mSecretKey;

    public PaymentsProviderImpl(String initParams) {

        mHeaderMap = new HashMap<>();

        mHeaderMap.put(PrivateConstant.Header.KEY, PrivateConstant.Header.VALUE);

        mParamsManager = new ParamsManager();

        // Only the first element of the list from checkInitParams is kept; any further elements
        // are ignored here.
        mSecretKey = mParamsManager.checkInitParams(initParams).get(0);

    }

    /**
     * The model is checked, converted to the internal request, posted to the phone-pay path, and
     * the PhoneResult is mapped back to NldPhoneResult by the adapter listener.
     */
    @Override
    public void requestPhonePay(NldPhonePay pay, OnResultListener<NldPhoneResult> onResultListener) {
        newPostCall(PrivateConstant.Http.PHONE_PAY,
                mParamsManager.getInitPhonePay(mParamsManager.checkNewPhonePay(pay)),
                PhoneResult.class,
                initPhoneListener(onResultListener));
    }

    /**
     * Same chain as phone pay, but PosResult is not among the types newPostCall polls for, so a
     * network failure here is reported directly as an error.
     */
    @Override
    public void requestPosPay(NldPosPay pay, OnResultListener<NldPosResult> onResultListener) {
        newPostCall(PrivateConstant.Http.POS_PAY,
                mParamsManager.getInitPosPay(mParamsManager.checkNewPosPay(pay)),
                PosResult.class,
                initPosListener(onResultListener));
    }

    /**
     * A single query with no polling; the server's answer, whatever its result code, goes straight
     * to the listener once its signature checks out.
     */
    @Override
    public void requestQueryPay(NldQueryPay pay, OnResultListener<NldQueryResult> onResultListener) {
        newPostCall(PrivateConstant.Http.QUERY_PAY,
                mParamsManager.getInitQueryPay(mParamsManager.checkNewQueryPay(pay)),
                QueryResult.class,
                initQueryListener(onResultListener));
    }

    /**
     * A pending "A"/"Z" answer or a network failure makes newPostCall poll the query endpoint
     * before reporting.
     */
    @Override
    public void requestRefundPay(NldRefundPay pay, OnResultListener<NldRefundResult> onResultListener) {
        newPostCall(PrivateConstant.Http.REFUND_PAY,
                mParamsManager.getInitRefundPay(mParamsManager.checkNewRefundPay(pay)),
                RefundResult.class,
                initRefundListener(onResultListener));
    }

    /**
     * Handled like refund: pending answers and network failures lead to polling instead of an
     * immediate callback.
     */
    @Override
    public void requestRevoke(NldRevoke revoke, OnResultListener<NldRevokeResult> onResultListener) {
        newPostCall(PrivateConstant.Http.REVOKE_ORDER,
                mParamsManager.getInitRevoke(mParamsManager.checkNewRevoke(revoke)),
                RevokeResult.class,
                initRevokeListener(onResultListener));
    }

    /**
     * Skips the single post and goes straight to polling; the fresh QueryResult collects the final
     * state, and the adapter converts it to NldQueryResult.
     */
    @Override
    public void requestRollQueryPay(NldQueryPay queryPay, OnResultListener<NldQueryResult> listener) {
        checkQuery(mParamsManager.getInitQueryPay(mParamsManager.checkNewQueryPay(queryPay)),
                QueryResult.class,
                initQueryListener(listener),
                new QueryResult());

    }

    /**
     * Polls the query endpoint on a new thread, writes the outcome into the supplied response
     * object, and reports it as a success on mHandle's thread. The listener is raw-typed because
     * it receives whatever subtype response is, such as a PhoneResult from newPostCall.
     */
    private void checkQuery(final QueryPay queryPay, final Class<QueryResult> resultClass, final OnResultListener onResultListener, final BaseResponse response) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Set only when a final state or the last pending answer has been written into
                // response.
                boolean hasRequestSuccess = false;
                // Up to six attempts. A pending answer waits until its attempt has taken about ten
                // seconds, so six pending answers in a row take roughly sixty seconds in all.
                for (int i = 0; i < 6; i++) {
                    try {
                        // The request is signed again on every attempt, before it is wrapped into
                        // params.
                        queryPay.setRequestSignValue(mSecretKey);
                        long startTime = System.currentTimeMillis();
                        // No parser is passed, so the raw response string is parsed by parseQuery
                        // below.
                        RequestEntityParams params = new RequestEntityParams<>(
                                null,
                                PrivateConstant.Http.BASE_URL + PrivateConstant.Http.QUERY_PAY,
                                queryPay,
                                null
                        );
                        // Polling uses a 10-second timeout setting, shorter than the 30 seconds
                        // used by newPostCall.
                        RequestManager.getInstance().setTimeout(10L, 10L, 10L);
                        // A blocking call, acceptable here because this runs on the polling
                        // thread, not the caller's.
                        String res = RequestManager.getInstance().syncPost(params);
                        LogUtils.d("轮寻结果：" + URLDecoder.decode(res, "UTF-8"));
                        QueryResult result = parseQuery(res);
                        // An unparsable or empty answer skips the wait and retries at once.
                        if (result == null) continue;
                        // A response whose signature does not match the one recomputed with the
                        // key is discarded and retried at once, also without waiting.
                        if (!TextUtils.equals(result.getSignValue(), result.getOrderedClientSignValue(mSecretKey))) {
                            continue;
                        }
                        // Only "S", "F" and "D" count as final; any other value, including an
                        // empty one, is treated as still pending.
                        if (!TextUtils.isEmpty(result.getResult()) && (TextUtils.equals(result.getResult(), "S") || TextUtils.equals(result.getResult(), "F") || TextUtils.equals(result.getResult(), "D"))) {
                            // Copies the query fields into the caller's response object,
                            // overwriting what the first answer had put there.
                            initQueryToResponse(response, result);
                            hasRequestSuccess = true;
                            break;
                        } else {
                            // Pads the attempt to ten seconds: if the request took 3000 ms, the
                            // thread sleeps 7000 ms. At 0 ms or at 10000 ms and above, there is no
                            // sleep.
                            long balance = System.currentTimeMillis() - startTime;
                            if (balance > 0 && balance < 10000) {
                                Thread.sleep(10000 - balance);
                            }
                            // After the sixth pending answer (i == 5), the outcome becomes "Z"
                            // with the server's latest message.
                            if (i != 5) continue;
                            response.setResult("Z");
                            response.setMessage(result.getMessage());
                            hasRequestSuccess = true;
                            break;
                        }
                    } catch (IllegalAccessException e) {
                        // An exception counts as a used attempt, and the loop moves on to the next
                        // one without waiting.
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Reached when none of the six attempts produced a usable signed answer; the
                // caller still gets onSuccess, with result "Z" and a fixed message.
                if (!hasRequestSuccess) {
                    response.setResult("Z");
                    response.setMessage("交易未知");
                }

                // Each poll hands its own result and listener to its own runnable, so two polls
                // finishing together cannot overwrite each other's.
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        //在 mHandle 所属线程回调轮询结果
                        onSuccess(onResultListener, response);
                    }
                });
            }
        }).start();
    }

    /**
     * Copies the common response fields, then the fields for the response's concrete type. A
     * PosResult matches no branch and receives only the common fields.
     */
    private void initQueryToResponse(BaseResponse response, QueryResult result) {
        response.setMessage(result.getMessage());

        response.setResult(result.getResult());

        response.setTradeNo(result.getTradeNo());

        response.setSysTime(result.getSysTime());

        response.setMercId(result.getMercId());

        response.setResult(result.getResult());

        response.setReturnCode(result.getReturnCode());

        // The instanceof chain picks at most one branch, so a type matching several is handled by
        // the first in this order.
        if (response instanceof PhoneResult) {

            ((PhoneResult) response).setSelOrderNo(result.getSelOrderNo());

            ((PhoneResult) response).setOrderNo(result.getOrderNo());

            ((PhoneResult) response).setLogNo(result.getLogNo());

            ((PhoneResult) response).setAmount(result.getAmount());

            ((PhoneResult) response).setTotal_amount(result.getTotal_amount());

            ((PhoneResult) response).setSubject(result.getSubject());

            ((PhoneResult) response).setSelOrderNo(result.getSelOrderNo());

            ((PhoneResult) response).setGoodsTag(result.getGoodsTag());

            ((PhoneResult) response).setAttach(result.getAttach());

        } else if (response instanceof RefundResult) {

            ((RefundResult) response).setLogNo(result.getLogNo());

            ((RefundResult) response).setAmount(result.getAmount());

            ((RefundResult) response).setTotal_amount(result.getTotal_amount());

            ((RefundResult) response).setSubject(result.getSubject());

            ((RefundResult) response).setSelOrderNo(result.getSelOrderNo());

            ((RefundResult) response).setGoodsTag(result.getGoodsTag());

            ((RefundResult) response).setAttach(result.getAttach());

        } else if (response instanceof QueryResult) {

            ((QueryResult) response).setPayChannel(result.getPayChannel());

            ((QueryResult) response).setAmount(result.getAmount());

            ((QueryResult) response).setAttach(result.getAttach());

            ((QueryResult) response).setGoodsTag(result.getGoodsTag());

            ((QueryResult) response).setLogNo(result.getLogNo());

            ((QueryResult) response).setOrderNo(result.getOrderNo());

            ((QueryResult) response).setSelOrderNo(result.getSelOrderNo());

            ((QueryResult) response).setSubject(result.getSubject());

            ((QueryResult) response).setTotal_amount(result.getTotal_amount());

            ((QueryResult) response).setSignValue(result.getSignValue());

        } else if (response instanceof RevokeResult) {

            ((RevokeResult) response).setPayChannel(result.getPayChannel());

            ((RevokeResult) response).setAmount(result.getAmount());

            ((RevokeResult) response).setAttach(result.getAttach());

            ((RevokeResult) response).setGoodsTag(result.getGoodsTag());

            ((RevokeResult) response).setLogNo(result.getLogNo());

            ((RevokeResult) response).setSelOrderNo(result.getSelOrderNo());

            ((RevokeResult) response).setSubject(result.getSubject());

            ((RevokeResult) response).setTotal_amount(result.getTotal_amount());

            ((RevokeResult) response).setSignValue(result.getSignValue());

        }
    }

    /**
     * Created by a field initializer during construction, so it is bound to the Looper of the
     * thread that builds the provider, and that thread must have one.
     */
    private Handler mHandle = new Handler();

    /**
     * Returns null for empty input or malformed JSON, which checkQuery treats as a failed attempt
     * to retry.
     */
    private QueryResult parseQuery(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            QueryResult result = new QueryResult();
            JSONObject rootJo = new JSONObject(data);
            // optString yields an empty string for missing keys, so absent fields become "" rather
            // than null.
            String returnCode = rootJo.optString("returnCode");
            // Only message, attach and goodsTag are URL-decoded; the other fields are stored as
            // received.
            result.setMessage(URLDecoder.decode(rootJo.optString("message"), "UTF-8"));
            result.setResult(rootJo.optString("result"));
            result.setTradeNo(rootJo.optString("tradeNo"));
            result.setSysTime(rootJo.optString("sysTime"));
            result.setMercId(rootJo.optString("mercId"));
            result.setReturnCode(returnCode);
            result.setPayChannel(rootJo.optString("payChannel"));
            result.setAmount(rootJo.optString("amount"));
            result.setAttach(URLDecoder.decode(rootJo.optString("attach"), "UTF-8"));
            result.setGoodsTag(URLDecoder.decode(rootJo.optString("goodsTag"), "UTF-8"));
            result.setLogNo(rootJo.optString("logNo"));
            result.setOrderNo(rootJo.optString("orderNo"));
            result.setSelOrderNo(rootJo.optString("selOrderNo"));
            result.setSubject(rootJo.optString("subject"));
            result.setTotal_amount(rootJo.optString("total_amount"));
            result.setSignValue(rootJo.optString("signValue"));
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adapts the internal QueryResult callback to the caller's NldQueryResult listener; failures
     * pass through unchanged.
     */
    private OnResultListener<QueryResult> initQueryListener(final OnResultListener<NldQueryResult> onResultListener) {
        return new OnResultListener<QueryResult>() {
            @Override
            public void onSuccess(QueryResult data) {
                PaymentsProviderImpl.this.onSuccess(onResultListener, mParamsManager.getInitNewQueryResult(data));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                PaymentsProviderImpl.this.onFailure(onResultListener, errorCode, message);
            }
        };
    }

    /**
     * Converts PosResult to NldPosResult on success and forwards failures as they are.
     */
    private OnResultListener<PosResult> initPosListener(final OnResultListener<NldPosResult> onResultListener) {
        return new OnResultListener<PosResult>() {
            @Override
            public void onSuccess(PosResult data) {
                PaymentsProviderImpl.this.onSuccess(onResultListener, mParamsManager.getInitNewPosResult(data));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                PaymentsProviderImpl.this.onFailure(onResultListener, errorCode, message);
            }
        };
    }

    /**
     * Converts PhoneResult to NldPhoneResult, including results delivered later by checkQuery.
     */
    private OnResultListener<PhoneResult> initPhoneListener(final OnResultListener<NldPhoneResult> onResultListener) {
        return new OnResultListener<PhoneResult>() {
            @Override
            public void onSuccess(PhoneResult data) {
                PaymentsProviderImpl.this.onSuccess(onResultListener, mParamsManager.getInitNewPhoneResult(data));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                PaymentsProviderImpl.this.onFailure(onResultListener, errorCode, message);
            }
        };
    }

    /**
     * Converts RefundResult to NldRefundResult, including results that finish through polling.
     */
    private OnResultListener<RefundResult> initRefundListener(final OnResultListener<NldRefundResult> onResultListener) {
        return new OnResultListener<RefundResult>() {
            @Override
            public void onSuccess(RefundResult data) {
                PaymentsProviderImpl.this.onSuccess(onResultListener, mParamsManager.getInitNewRefundResult(data));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                PaymentsProviderImpl.this.onFailure(onResultListener, errorCode, message);
            }
        };
    }

    /**
     * Converts RevokeResult to NldRevokeResult, including results that finish through polling.
     */
    private OnResultListener<RevokeResult> initRevokeListener(final OnResultListener<NldRevokeResult> onResultListener) {
        return new OnResultListener<RevokeResult>() {
            @Override
            public void onSuccess(RevokeResult data) {
                PaymentsProviderImpl.this.onSuccess(onResultListener, mParamsManager.getInitNewRevokeResult(data));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                PaymentsProviderImpl.this.onFailure(onResultListener, errorCode, message);
            }
        };
    }


    /**
     * @param path           路径
     * @param baseRequest    请求参数
     * @param resultClass    解析结果class
     * @param onResultListener 回调
     * @param <T>            解析结果类型
     */
    private <T> void newPostCall(String path, final BaseRequest baseRequest, final Class<T> resultClass, final OnResultListener<T> onResultListener) {
        // Encoding or signing errors thrown before the post are caught at the end and reported on
        // the calling thread.
        try {
            // Subject, goods tag and attach are URL-encoded in place when non-empty, so the
            // request object itself holds the encoded values afterwards.
            if (baseRequest instanceof PhonePay) {
                if (!TextUtils.isEmpty(((PhonePay) baseRequest).getSubject()))
                    ((PhonePay) baseRequest).setSubject(URLEncoder.encode(((PhonePay) baseRequest).getSubject(), "utf-8"));
                if (!TextUtils.isEmpty(((PhonePay) baseRequest).getGoods_tag()))
                    ((PhonePay) baseRequest).setGoods_tag(URLEncoder.encode(((PhonePay) baseRequest).getGoods_tag(), "utf-8"));
                if (!TextUtils.isEmpty(((PhonePay) baseRequest).getAttach()))
                    ((PhonePay) baseRequest).setAttach(URLEncoder.encode(((PhonePay) baseRequest).getAttach(), "utf-8"));
            }
            if (baseRequest instanceof PosPay) {
                if (!TextUtils.isEmpty(((PosPay) baseRequest).getSubject()))
                    ((PosPay) baseRequest).setSubject(URLEncoder.encode(((PosPay) baseRequest).getSubject(), "utf-8"));
                if (!TextUtils.isEmpty(((PosPay) baseRequest).getGoods_tag()))
                    ((PosPay) baseRequest).setGoods_tag(URLEncoder.encode(((PosPay) baseRequest).getGoods_tag(), "utf-8"));
                if (!TextUtils.isEmpty(((PosPay) baseRequest).getAttach()))
                    ((PosPay) baseRequest).setAttach(URLEncoder.encode(((PosPay) baseRequest).getAttach(), "utf-8"));
            }

            // Signing runs after the encoding step, so it sees the encoded field values.
            baseRequest.setRequestSignValue(mSecretKey);

            RequestEntityParams params = new RequestEntityParams<>(
                    null,
                    PrivateConstant.Http.BASE_URL + path,
                    baseRequest,
                    new GsonParser(resultClass)
            );
            // Sets a 30-second timeout before each single post.
            RequestManager.getInstance().setTimeout(30L, 30L, 30L);

            RequestManager.getInstance().post(params, new OnResponseListener<T>() {

                @Override
                public void onSuccess(T data) {

                    // Data that is null or not a BaseResponse reaches neither onSuccess nor
                    // onFailure.
                    if (data != null && data instanceof BaseResponse) {
                        try {
                            LogUtils.d("服务器返回数据：" + URLDecoder.decode(new Gson().toJson(data), "UTF-8"));
                            BaseResponse result = (BaseResponse) data;
                            // The message is decoded first, so later error texts carry the
                            // readable message.
                            String encodeMessage = result.getMessage();
                            if (!TextUtils.isEmpty(encodeMessage)) {
                                result.setMessage(URLDecoder.decode(encodeMessage, "UTF-8"));
                            }
                            // The server's signValue must equal the one recomputed from the
                            // response fields with the secret key; otherwise the call fails, and
                            // the server message is appended in brackets.
                            if (!TextUtils.equals(result.getSignValue(), result.getOrderedClientSignValue(mSecretKey))) {
                                PaymentsProviderImpl.this.onFailure(onResultListener, ErrorCode.RESPONSE_SIGN_VALUE_ERROR, MessagesManager.getMessage(ErrorCode.RESPONSE_SIGN_VALUE_ERROR) + "[" + result.getMessage() + "]");
                                return;
                            }

                            // For POS results the pay code is URL-decoded before delivery.
                            if (result instanceof PosResult) {
                                String payCode = ((PosResult) result).getPayCode();
                                if (!TextUtils.isEmpty(payCode)) {
                                    ((PosResult) result).setPayCode(URLDecoder.decode(payCode, "UTF-8"));
                                }
                            }

                            // A non-empty result code is needed for success; an empty one is
                            // reported as a server return-code error.
                            if (!TextUtils.isEmpty(result.getResult())) {
                                if (result instanceof PhoneResult || result instanceof RefundResult || result instanceof RevokeResult) {
                                    // For phone, refund and revoke, "A" or "Z" means the outcome
                                    // is not yet known. The query built from the original request
                                    // is polled, and its final state fills this same result
                                    // object.
                                    if (TextUtils.equals(result.getResult(), "A") || TextUtils.equals(result.getResult(), "Z")) {
                                        if (result instanceof PhoneResult)
                                            checkQuery(mParamsManager.getCheckInitQueryPay((PhonePay) baseRequest, (PhoneResult) result), QueryResult.class, onResultListener, result);
                                        else if (result instanceof RefundResult)
                                            checkQuery(mParamsManager.getCheckInitRefundPay((RefundPay) baseRequest), QueryResult.class, onResultListener, result);
                                        else if (result instanceof RevokeResult)
                                            checkQuery(mParamsManager.getCheckInitRevoke((Revoke) baseRequest), QueryResult.class, onResultListener, result);
                                        // The return keeps the listener from being called now as
                                        // well as later by checkQuery.
                                        return;
                                    }
                                }
                                // Any other non-empty result, such as "S" or "F", is delivered as
                                // is.
                                PaymentsProviderImpl.this.onSuccess(onResultListener, data);
                            } else {
                                PaymentsProviderImpl.this.onFailure(onResultListener, ErrorCode.SERVER_RETURN_CODE, result.getMessage());
                            }

                        } catch (IllegalAccessException | UnsupportedEncodingException e) {
                            // Errors from decoding or from computing the client signature are
                            // reported with the client sign-value error code.
                            PaymentsProviderImpl.this.onFailure(onResultListener, ErrorCode.GET_CLIENT_SIGN_VALUE_ERROR, MessagesManager.getMessage(ErrorCode.GET_CLIENT_SIGN_VALUE_ERROR));
                        }
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    // A network failure on phone pay, refund or revoke is not reported; the query
                    // endpoint is polled instead, because the transaction may still have gone
                    // through.
                    LogUtils.d("net fail errorcode: " + code + "\n error message==>"+error);
                    BaseResponse result = null;
                    QueryPay queryPay = null;
                    // A fresh, empty result of the matching type receives the polled outcome; for
                    // phone pay it is also passed when building the query.
                    if (baseRequest instanceof PhonePay) {
                        result = new PhoneResult();
                        queryPay = mParamsManager.getCheckInitQueryPay((PhonePay) baseRequest, (PhoneResult) result);
                    } else if (baseRequest instanceof RefundPay) {
                        result = new RefundResult();
                        queryPay = mParamsManager.getCheckInitRefundPay((RefundPay) baseRequest);
                    } else if (baseRequest instanceof Revoke) {
                        result = new RevokeResult();
                        queryPay = mParamsManager.getCheckInitRevoke((Revoke) baseRequest);
                    }

                    // A non-null result means one of the three polled request types matched.
                    if (result != null) {
                        checkQuery(queryPay, QueryResult.class, onResultListener, result);
                        return;
                    }
                    // Other request types report the failure: code -1 becomes a network I/O error
                    // with the stock message, and any other code a server error with the library's
                    // error text.
                    if (code == -1) {
                        PaymentsProviderImpl.this.onFailure(onResultListener, ErrorCode.NET_IO_ERROR, MessagesManager.getMessage(ErrorCode.NET_IO_ERROR));
                    } else {
                        PaymentsProviderImpl.this.onFailure(onResultListener, ErrorCode.NET_SERVER_ERROR, error);
                    }
                }
            });
        } catch (IllegalAccessException e) {
            // Raised by the encoding or signing steps above, before any request was sent.
            onFailure(onResultListener, ErrorCode.GET_CLIENT_SIGN_VALUE_ERROR, MessagesManager.getMessage(ErrorCode.GET_CLIENT_SIGN_VALUE_ERROR));
        } catch (UnsupportedEncodingException e) {
            onFailure(onResultListener, ErrorCode.GET_CLIENT_SIGN_VALUE_ERROR, MessagesManager.getMessage(ErrorCode.GET_CLIENT_SIGN_VALUE_ERROR));
        }
    }

    /**
     * A null listener is allowed; the result is then dropped.
     */
    private <C> void onSuccess(OnResultListener<C> listener, C data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    /**
     * A null listener is allowed; the failure is then dropped.
     */
    private <C> void onFailure(OnResultListener<C> listener, int code, String msg) {
        if (listener != null) {
            listener.onFailure(code, msg);
        }
    }
}
