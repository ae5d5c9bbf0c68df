/*
 * Runs NldPaySDK requests against a NewlandGateway started on a free port for each test.
 * startGateway points the static PrivateConstant.Http.BASE_URL at that gateway and inits the SDK
 * with the same KEY the gateway was built with; stopGateway shuts the gateway down afterwards.
 * Each request takes an Answer as its listener, and Answer.await keeps running the Robolectric
 * main looper until the SDK has called back. The tests take an order through pay, revoke, query,
 * refund and roll query, run two roll queries at the same time, and check the refusals for bad
 * fields, a mismatched key and an unreachable gateway.
 */
package com.sytadex.top.hsjshpos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.newland.newpaysdk.NldPaySDK;
import com.newland.newpaysdk.OnResultListener;
import com.newland.newpaysdk.exceptions.NewPayRuntimeException;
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
import com.newland.newpaysdk.utils.PrivateConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import payments.NewlandGateway;

/** The Newland SDK's own calls (NldPaySDK) against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NldPaySdkTest {
    /**
     * Shared by the gateway and the SDK's init, so signed requests and replies match; re-initing
     * with another key is how the signature failure is caused below.
     */
    private static final String KEY = "A1B2C3D4E5F60718293A4B5C6D7E8F90";
    private static final String ORG = "1001";
    /**
     * Fifteen digits, which the SDK requires: a merchant number of "123" is refused before any
     * request is sent.
     */
    private static final String MERC = "800290000007906";
    private static final String TRM = "T0001";
    private static final String TIME = "20240102030405";
    private NewlandGateway gateway;

    /** What the SDK handed to the listener: the result, or the error code and message. */
    static class Answer<T> implements OnResultListener<T> {
        /**
         * Written on whichever thread the SDK calls back on and read by await's loop; because it
         * is volatile and set after data, code and msg, a reader that sees true also sees those
         * fields.
         */
        volatile boolean done;
        T data;
        int code;
        String msg;

        @Override public void onSuccess(T data) { this.data = data; done = true; }
        @Override public void onFailure(int code, String msg) { this.code = code; this.msg = msg; done = true; }

        /**
         * Polls for up to 15 s in 20 ms steps, idling the main looper each time so callbacks
         * posted there can run; it fails with "no answer" on timeout and returns this, so a call
         * can read on as in pos.await().data.
         */
        Answer<T> await() throws InterruptedException {
            for (long end = System.currentTimeMillis() + 15000; !done && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    @Before
    public void startGateway() throws IOException {
        // Port 0 lets the system choose a free port; baseUrl then reports the address the gateway
        // actually bound.
        gateway = new NewlandGateway(KEY).start(0);
        // A static field, so its value carries over from earlier tests; each test resets it here,
        // and the last test points it at a dead port.
        PrivateConstant.Http.BASE_URL = gateway.baseUrl();
        // Repeated before each test because badFieldsBadSignatureAndNoGateway re-inits the
        // singleton with a different key.
        NldPaySDK.getInstance().init(KEY);
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    private static NldPaySDK sdk() {
        return NldPaySDK.getInstance();
    }

    @Test
    public void posPayQueryRevokeRollQueryAndRefund() throws Exception {
        // With debug on the SDK logs under the tag NldPaySDK; clearing ShadowLog first makes the
        // later check see only this test's logs.
        sdk().setDebugModule(true);
        ShadowLog.clear();
        Answer<NldPosResult> pos = new Answer<>();
        sdk().requestPosPay(new NldPosPay(ORG, MERC, TRM, "WXPAY", "100", "100", TIME, "P1"), pos);
        NldPosResult order = pos.await().data;
        assertEquals("S 下单成功", order.getResult() + " " + order.getMessage());
        assertEquals("NLDQR" + order.getOrderNo(), order.getPayCode());
        assertFalse(ShadowLog.getLogsForTag("NldPaySDK").isEmpty());

        Answer<NldRevokeResult> revoke = new Answer<>();
        // Revokes the order just placed, by its order number, and the query that follows looks the
        // same trade up by its trade number P1.
        sdk().requestRevoke(new NldRevoke(ORG, MERC, TRM, "R1", order.getOrderNo(), TIME), revoke);
        assertEquals("撤销成功", revoke.await().data.getMessage());
        Answer<NldQueryResult> query = new Answer<>();
        sdk().requestQueryPay(new NldQueryPay(ORG, MERC, TRM, "Q1", "P1", TIME), query);
        assertEquals("D", query.await().data.getResult());

        // A paid order to roll-query and refund.
        Answer<NldPhoneResult> paid = new Answer<>();
        // A payment-code payment gives an already paid order of 300, which is then partly refunded
        // (100) and roll-queried.
        sdk().requestPhonePay(new NldPhonePay(ORG, MERC, TRM, "300", "300", "134567890123456789", "WXPAY", TIME, "P2"), paid);
        String orderNo = paid.await().data.getOrderNo();
        Answer<NldRefundResult> refund = new Answer<>();
        NldRefundPay refundPay = new NldRefundPay(ORG, MERC, TRM, orderNo, TIME, "F1");
        refundPay.setTxnAmt("100");
        sdk().requestRefundPay(refundPay, refund);
        assertEquals("S", refund.await().data.getResult());
        assertEquals("100", refund.data.getTxnAmt());
        Answer<NldQueryResult> roll = new Answer<>();
        sdk().requestRollQueryPay(new NldQueryPay(ORG, MERC, TRM, "Q2", orderNo, TIME), roll);
        assertEquals("S", roll.await().data.getResult());
        assertEquals("交易成功，已退款", roll.data.getMessage());
        assertEquals("WXPAY", roll.data.getPayChannel());
    }

    @Test
    public void twoRollQueriesFinishingTogetherEachGetTheirOwnResult() throws Exception {
        Answer<NldQueryResult> first = new Answer<>();
        Answer<NldQueryResult> second = new Answer<>();
        // Different trade numbers, Q3 and Q4, let each listener's result be told apart, so a
        // crossed result would fail the assertions.
        sdk().requestRollQueryPay(new NldQueryPay(ORG, MERC, TRM, "Q3", "N1", TIME), first);
        sdk().requestRollQueryPay(new NldQueryPay(ORG, MERC, TRM, "Q4", "N2", TIME), second);
        // Both polls end at their first reply (F); let both post before the main looper runs.
        Thread.sleep(3000);
        assertEquals("Q3 F", first.await().data.getTradeNo() + " " + first.data.getResult());
        assertEquals("Q4 F", second.await().data.getTradeNo() + " " + second.data.getResult());
    }

    @Test
    public void badFieldsBadSignatureAndNoGateway() throws Exception {
        sdk().setDebugModule(false);
        ShadowLog.clear();
        // Field checks throw synchronously before anything is sent, which is why a null listener
        // is never reached.
        NewPayRuntimeException merc = assertThrows(NewPayRuntimeException.class,
                () -> sdk().requestPosPay(new NldPosPay(ORG, "123", TRM, "WXPAY", "100", "100", TIME, "P1"), null));
        assertEquals("商户号格式有误，必须15位数字", merc.getMessage());
        NewPayRuntimeException qry = assertThrows(NewPayRuntimeException.class,
                () -> sdk().requestQueryPay(new NldQueryPay(ORG, MERC, TRM, "Q1", "", TIME), null));
        assertEquals("查询流水号参数null", qry.getMessage());
        // With debug off, neither refused request leaves anything in the log.
        assertTrue(ShadowLog.getLogsForTag("NldPaySDK").isEmpty());

        // Requests are now signed with this key while the gateway still uses KEY, so the SDK's
        // check of the reply fails with code 20001.
        sdk().init("0000000000000000000000000000000F");
        Answer<NldPosResult> forged = new Answer<>();
        sdk().requestPosPay(new NldPosPay(ORG, MERC, TRM, "WXPAY", "100", "100", TIME, "P1"), forged);
        assertEquals(20001, forged.await().code);
        assertEquals("响应的签名数据错误[签名验证失败]", forged.msg);

        // Nothing listens on port 1, so the request fails to connect and the SDK reports code
        // 20003 through onFailure instead of throwing.
        PrivateConstant.Http.BASE_URL = "http://127.0.0.1:1/";
        Answer<NldPosResult> down = new Answer<>();
        sdk().requestPosPay(new NldPosPay(ORG, MERC, TRM, "WXPAY", "100", "100", TIME, "P2"), down);
        assertEquals(20003, down.await().code);
    }
}
