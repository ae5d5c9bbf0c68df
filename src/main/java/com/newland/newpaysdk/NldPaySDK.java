/*
 * A single shared entry point that apps call for payments. init builds a PaymentsProviderImpl from
 * an access-parameter string. Each request method then logs a MessagesManager text, checks that
 * init has run, and forwards its request entity and callback to that provider unchanged. Logging
 * goes through LogUtils with a pretty format tagged with the class name, and setDebugModule swaps
 * the adapter to turn output on or off. Callers must call getInstance, then init, before any
 * request.
 */
package com.newland.newpaysdk;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.newland.newpaysdk.NldPayConstant.ErrorCode;
import com.newland.newpaysdk.cores.PaymentsProvider;
import com.newland.newpaysdk.cores.impl.MessagesManager;
import com.newland.newpaysdk.cores.impl.MessagesManager.CODE;
import com.newland.newpaysdk.cores.impl.PaymentsProviderImpl;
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
import com.welvovan.logger.LogUtils;

public final class NldPaySDK {
	/**
	 * volatile is needed for the double-checked locking in getInstance. Without it, another thread
	 * could see a non-null reference to an instance that is not fully constructed.
	 */
	private static volatile NldPaySDK sInstance;
	/**
	 * Kept after construction so setDebugModule can build its replacement adapter with the same
	 * tag and format.
	 */
	private FormatStrategy mFormatStrategy;
	/**
	 * Null until init is called, and replaced by every later init. Each request method checks it
	 * before use.
	 */
	private PaymentsProvider mPaymentsProvider;
	
	private NldPaySDK() {
		super();
		mFormatStrategy = PrettyFormatStrategy.newBuilder().tag(NldPaySDK.class.getSimpleName()).build();
		// Runs once, on the first getInstance, so this adapter is registered only once.
		LogUtils.addLogAdapter(new AndroidLogAdapter(mFormatStrategy));
	}
	
	public static NldPaySDK getInstance() {
		// The outer check skips locking once the instance exists. The inner check stops two
		// threads that both saw null from creating two instances.
		if (sInstance == null) {
			synchronized (NldPaySDK.class) {
				if (sInstance == null) {
					sInstance = new NldPaySDK();
				}
			}
		}
		return sInstance;
	}
	
	/**
	 * SDK初始化.
	 * 
	 * @param jsonStr    接入参数
	 */
	public void init(String jsonStr) {
		// A second init replaces the provider, so requests made after it use the new parameters.
		mPaymentsProvider = new PaymentsProviderImpl(jsonStr);
	}
	
	/**
	 * 主扫方式支付请求接口.
	 *
	 * @param phonePay 主扫请求实体.
	 * @param callback 结果回调方法.
	 */
	public void requestPhonePay(NldPhonePay phonePay, OnResultListener<NldPhoneResult> callback) {
		LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_PHONE_PAY));
		// The check runs after the log line, so a request made before init still logs its message
		// and then throws.
		checkPaymentsProvider();
		mPaymentsProvider.requestPhonePay(phonePay, callback);
	}
	
	/**
	 * 被扫方式支付请求接口.
	 *
	 * @param posPay 被扫请求实体.
	 * @param callback 请求回调结果.
	 */
	public void requestPosPay(NldPosPay posPay, OnResultListener<NldPosResult> callback) {
		LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_POS_PAY));
		checkPaymentsProvider();
		mPaymentsProvider.requestPosPay(posPay, callback);
	}
	
	/**
	 * 查询订单支付状态.
	 *
	 * @param queryPay 查询请求实体.
	 * @param callback 请求回调结果.
	 */
	public void requestQueryPay(NldQueryPay queryPay, OnResultListener<NldQueryResult> callback) {
		LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_QUERY_PAY));
		checkPaymentsProvider();
		mPaymentsProvider.requestQueryPay(queryPay, callback);
	}
	
	/**
	 * 订单退款接口.
	 *
	 * @param refundPay 退款请求实体.
	 * @param callback  请求回调结果.
	 */
	public void requestRefundPay(NldRefundPay refundPay, OnResultListener<NldRefundResult> callback) {
		LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_REFUND_PAY));
		checkPaymentsProvider();
		mPaymentsProvider.requestRefundPay(refundPay, callback);
	}
	
	/**
	 * <p>订单撤销接口.</p>
	 *
	 * @param revoke   请求实体.
	 * @param callback 请求回调结果.
	 */
	public void requestRevoke(NldRevoke revoke, OnResultListener<NldRevokeResult> callback) {
		LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_REVOKE));
		checkPaymentsProvider();
		mPaymentsProvider.requestRevoke(revoke, callback);
	}
	
	/**
	 * <p>轮询查询接口.</p>
	 *
	 * @param queryPay 查询请求实体.
	 * @param callback 回调接口.
	 */
	public void requestRollQueryPay(NldQueryPay queryPay, OnResultListener<NldQueryResult> callback) {
		LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_ROLL_QUERY_PAY));
		checkPaymentsProvider();
		mPaymentsProvider.requestRollQueryPay(queryPay, callback);
	}
	
	/**
	 * 设置是否需要显示日志.
	 *
	 * @param isDebug true 打印日志，false 隐藏.
	 */
	public void setDebugModule(boolean isDebug) {
		// The adapters are replaced rather than added to, which drops the one registered in the
		// constructor. The new adapter's isLoggable returns the flag for every priority and tag,
		// so false silences all output through it.
		LogUtils.clearLogAdapters();
		LogUtils.addLogAdapter(new AndroidLogAdapter(mFormatStrategy) {
			@Override public boolean isLoggable(int priority, String tag) {
				return isDebug;
			}
		});
	}
	
	/**
	 * Throws an unchecked NewPayRuntimeException to the caller synchronously instead of calling
	 * the listener's onFailure.
	 */
	private void checkPaymentsProvider() {
		if (mPaymentsProvider == null) {
			throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.SDK_NOT_INIT));
		}
	}
}
