/*
 * Parameter checks for the payment SDK. Each assert method takes a raw argument and either throws
 * NewPayRuntimeException, with a message looked up from MessagesManager by error code, or returns
 * the same value so callers can validate and assign in one step. Most required fields go first
 * through assertParamNotNull, which rejects null, empty and the literal text "null", and then
 * through a StringUtil format rule or a byte limit from getStringByteNum. The latitude, longitude,
 * operator and subject checks let null and empty through, which makes those fields optional.
 */
package com.newland.newpaysdk.utils;

import android.text.TextUtils;

import com.newland.newpaysdk.NldPayConstant.ErrorCode;
import com.newland.newpaysdk.NldPayConstant.PayChannel;
import com.newland.newpaysdk.NldPayConstant.TrmTyp;
import com.newland.newpaysdk.cores.impl.MessagesManager;
import com.newland.newpaysdk.exceptions.NewPayRuntimeException;
import com.welvovan.logger.LogUtils;

import java.io.UnsupportedEncodingException;

/**
 * 断言工具类： 校验参数的正确性 不能为null 不能为"null" 调用此工具类进行参数校验的接口均抛出 {@link
 * com.newland.newpaysdk.exceptions.NewPayRuntimeException NewPayRuntimeException} 异常
 */
public class AssertUtil {

  /**
   * Private so the class is used only through its static methods.
   */
  private AssertUtil() {
  }

  /**
   * 校验交易金额的合法性 金额不能为空且不能为"null"，不能以0开头，不大于13位整数
   */
  public static String assertAmount(int codeMessage, String paramName, String amount) {
    // After the null check, the digit rule accepts 1 to 13 digits with no leading zero, so "100"
    // passes while "0100", "1.5" and a 14-digit amount all throw codeMessage.
    amount = (String) assertParamNotNull(paramName, amount);
    //校验金额是否以0开头、是否为数字、是否是整数(不能带有小数点）
    if (!StringUtil.isDigitalNoStartZero(amount)) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(codeMessage));
    }
    return amount;
  }

  /**
   * 校验授权支付码的规范性
   */
  public static String assertAuthCode(String authCode) {
    // The limit counts GBK bytes, not characters, so 256 ASCII characters pass but 129 Chinese
    // characters (258 bytes) throw.
    authCode = (String) assertParamNotNull("授权支付码", authCode);
    //授权码最大长度为256，包括任意字母、字符、数字
    if (getStringByteNum(authCode) > 256) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_AUTHCODE_VALUE_LENGTH_ERROR));
    }
    return authCode;
  }

  /**
   * 检查是否都是数字（合法性检查）
   */
  public static String assertDigital(String digital) {
    // There is no separate null check because isDigitalNoStartZero returns false for null or
    // empty, so those throw PARAM_IS_ILLEGAL, as do leading zeros and more than 13 digits.
    if (!StringUtil.isDigitalNoStartZero(digital)) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_IS_ILLEGAL));
    }
    return digital;
  }

  /**
   * 校验数字或字母的合法性，合法性检查
   */
  public static String assertDigitalOrLetter(int codeMessage, String asString) {
    // Only the literal "null" is rejected here, so null and empty go on to isDigitalOrLetter,
    // which returns false for them; unlike the optional checks, this one therefore demands a
    // value.
    asString = (String) assertParamValueNotNull(codeMessage, asString);
    // Allowed values are ASCII letters and digits of at most 512 GBK bytes, which is 512
    // characters since each is one byte.
    if (!StringUtil.isDigitalOrLetter(asString)
        || TextUtils.equals("null", asString)
        || getStringByteNum(asString) > 512) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(codeMessage));
    }
    return asString;
  }

  /**
   * 校验商户号有效性
   */
  public static String assertMercId(String mercId) {
    // isMercIdDigital needs exactly 15 digits, so "12345" and a 16-digit number both throw
    // PARAM_MERID_ERROR.
    mercId = (String) assertParamNotNull("商户号", mercId);
    //商户号为15位数字
    if (!StringUtil.isMercIdDigital(mercId) || mercId.length() > 15) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_MERID_ERROR));
    }
    return mercId;
  }

  /**
   * 校验原始订单号合法性
   */
  public static String assertOrderNo(String orderNo) {
    orderNo = (String) assertParamNotNull("退款流水号", orderNo);
    // Any characters are allowed; only the GBK byte count is capped at 64.
    if (getStringByteNum(orderNo) > 64) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_REFUND_ORDERNO_ERROR));
    }
    return orderNo;
  }

  /**
   * 校验机构号的有效性 机构号不能为空位数字，且不大于15位
   */
  public static String assertOrgNo(String orgNo) {
    orgNo = (String) assertParamNotNull("机构号", orgNo);
    // One or more digits and at most 15 characters; a letter or a sign throws PARAM_ORGNO_ERROR.
    if (!StringUtil.isOrgNoDigital(orgNo) || orgNo.length() > 15) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_ORGNO_ERROR));
    }
    return orgNo;
  }

  /**
   * 纬度合法性校验
   **/
  public static Object assertParamLatitude(int codeMessage, Object asObject) {
    // Only String arguments are checked, and null or empty passes unchanged. A present value needs
    // a decimal point with 1 to 5 fraction digits and a range of plus or minus 90: "39.9042"
    // passes, while "39" and "90.5" throw.
    if (asObject instanceof String) {
      String asString = (String) asObject;
      LogUtils.d("Param==>" + asString);
      if (!TextUtils.isEmpty(asString)) {
        if (TextUtils.equals(asString, "null") ||
            !StringUtil.isLatitude(asString)) {
          throw new NewPayRuntimeException(MessagesManager.getMessage(codeMessage));
        }
      }
    }
    return asObject;
  }

  /**
   * 经度合法性校验
   **/
  public static Object assertParamLongitude(int codeMessage, Object asObject) {
    // Same optional rule as the latitude check but up to 180: "116.4" and "-180.0" pass, while
    // "180.5" and "116" throw.
    if (asObject instanceof String) {
      String asString = (String) asObject;
      LogUtils.d("Param==>" + asString);
      if (!TextUtils.isEmpty(asString)) {
        if (TextUtils.equals(asString, "null") ||
            !StringUtil.isLongitude(asString)) {
          throw new NewPayRuntimeException(MessagesManager.getMessage(codeMessage));
        }
      }
    }
    return asObject;
  }


  /**
   * 校验（自定义message）参数对象或者参数字符串不能为null和“null”
   *
   * @param msg 参数名
   * @param asObject 参数对象
   */
  public static Object assertParamNotNull(String msg, Object asObject) {
    // A null reference is not an instance of String, so it reaches the else branch and throws
    // PARAM_IS_NULL just as an empty string does. msg names the field in the message, and the
    // object comes back as given, which is why callers cast it back to String.
    if (asObject instanceof String) {
      String asString = (String) asObject;
      LogUtils.d("Param==>" + asString);
      if (TextUtils.isEmpty(asString)) {
        throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_IS_NULL, msg));
      } else if (TextUtils.equals("null", asString)) {
        throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_IS_ILLEGAL, msg));
      }
    } else {
      if (asObject == null) {
        LogUtils.d("Param==>" + asObject);
        throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_IS_NULL, msg));
      }
    }
    return asObject;
  }


  /**
   * 当前人员的合法性校验 长度不为1~6原则
   **/
  public static Object assertParamOprId(Object asObject) {
    // Null and empty pass. A present value must be ASCII letters or digits of at most 6 GBK bytes,
    // so "op01" passes and "operator" throws PARAM_OPRID_ERROR.
    if (asObject instanceof String) {
      String asString = (String) asObject;
      LogUtils.d("Param==>" + asString);
      if (!TextUtils.isEmpty(asString)) {
        if (TextUtils.equals(asString, "null") ||
            !StringUtil.isDigitalOrLetter(asString) ||
            getStringByteNum(asString) > 6) {
          throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_OPRID_ERROR));
        }
      }
    }
    return asObject;
  }

  /**
   * 校验（自定义message）参数对象或者参数字符串不能为 “null”
   *
   * @param codeMessage 消息
   * @param asObject {@link Object} 参数对象
   */
  public static Object assertParamValueNotNull(int codeMessage, Object asObject) {
    // Rejects only the exact text "null"; null, empty and every other value pass, and objects that
    // are not Strings are never inspected.
    if (asObject instanceof String) {
      String asString = (String) asObject;
      LogUtils.d("Param==>" + asString);
      if (!TextUtils.isEmpty(asString)) {
        if (TextUtils.equals(asString, "null")) {
          throw new NewPayRuntimeException(MessagesManager.getMessage(codeMessage));
        }
      }
    }
    return asObject;
  }

  /**
   * 校验支付通道的合法性 通道名称为ALIPAY、WXPAY、YLPAY
   *
   * @param payChannel 支付通道
   */
  public static String assertPayChannel(String payChannel) {
    // The value must equal one of the three PayChannel constants exactly, and the comparison is
    // case-sensitive.
    payChannel = (String) assertParamNotNull("支付渠道", payChannel);
    if (TextUtils.isEmpty(payChannel) || (!TextUtils.equals(payChannel, PayChannel.ALIPAY)
        && !TextUtils.equals(payChannel, PayChannel.WEICHAT)
        && !TextUtils.equals(payChannel, PayChannel.UNIONPAY))) {
      LogUtils.d("payChannel==>" + payChannel);
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_PAYCHANNEL_ERROR));
    }
    return payChannel;
  }

  /**
   * 校验原始查询流水号合法性
   */
  public static String assertQryNo(String qryNo) {
    qryNo = (String) assertParamNotNull("查询流水号", qryNo);
    // Same 64-byte GBK cap as assertOrderNo, but with its own error code.
    if (getStringByteNum(qryNo) > 64) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_QUERY_QRYNO_ERROR));
    }
    return qryNo;
  }

  /**
   * 判断查询订单号字串合法性 50位以内都行
   */
  public static String assertSelOrderNo(int codeMessage, String asString) {
    // Null and empty also throw, because isDigitalOrLetterOrLine returns false for them. The
    // explicit "null" test is needed since that word fits the letter, digit, underscore and hyphen
    // pattern. For example, "A_1-2" passes and a 51-character value throws.
    LogUtils.d("Param==>" + asString);
    if (getStringByteNum(asString) > 50
        || !StringUtil.isDigitalOrLetterOrLine(asString)
        || TextUtils.equals("null", asString)) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(codeMessage));
    }
    return asString;
  }

  /**
   * 商品描述（Subject）、订单附加信息（attach）、商品标记(goods_tag) 512位以内都可，可空，但不能等于"null"
   */
  public static String assertSubjectOrAttachOrGood(int codeMessage, String string) {
    // Null and empty pass both checks because getStringByteNum returns 0 for them. Only the
    // literal "null" or more than 512 GBK bytes throws, such as 257 Chinese characters (514
    // bytes).
    string = (String) assertParamValueNotNull(codeMessage, string);
    if (getStringByteNum(string) > 512) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(codeMessage));
    }
    return string;
  }

  /**
   * 检查时间是否有效
   */
  public static String assertTime(String start) {
    // isTimeDigital checks only for 1 to 14 digits and does not parse the value as a time, so
    // "99999999999999" passes.
    start = (String) assertParamNotNull("交易时间", start);
    if (!StringUtil.isTimeDigital(start)) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_TIME_ERROR));
    }
    return start;
  }

  /**
   * 校验商户单号的合法性 商户单号不能为空，不能大于64位
   */
  public static String assertTradeNo(String tradeNo) {
    // At most 64 GBK bytes made of letters, digits, underscore and hyphen; a space or a dot throws
    // PARAM_TRADENO_ERROR.
    tradeNo = (String) assertParamNotNull("商户单号", tradeNo);
    if (getStringByteNum(tradeNo) > 64
        || !StringUtil.isDigitalOrLetterOrLine(tradeNo)) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_TRADENO_ERROR));
    }
    return tradeNo;
  }

  /**
   * 校验设备号的有效性
   */
  public static String assertTrmNo(String str) {
    // Letters and digits only, at most 8 bytes, so "T0000001" passes and a 9-character value
    // throws.
    str = (String) assertParamNotNull("设备号", str);
    if (!StringUtil.isDigitalOrLetter(str)
        || TextUtils.equals("null", str)
        || getStringByteNum(str) > 8) {
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_TRMTNO_ERROR));
    }
    return str;
  }

  /**
   * 校验设备类型的有效性
   */
  public static String assertTrmTyp(String type) {
    // There is no assertParamNotNull call here; null and empty are caught by TextUtils.isEmpty and
    // reported as PARAM_TRMTYP_ERROR, as is any value other than the four TrmTyp constants.
    if (TextUtils.isEmpty(type) || (!TextUtils.equals(type, TrmTyp.TYPE_P)
        && !TextUtils.equals(type, TrmTyp.TYPE_A)
        && !TextUtils.equals(type, TrmTyp.TYPE_T)
        && !TextUtils.equals(type, TrmTyp.TYPE_C))) {
      LogUtils.d("trmType==>" + type);
      throw new NewPayRuntimeException(MessagesManager.getMessage(ErrorCode.PARAM_TRMTYP_ERROR));
    }
    return type;
  }

  /**
   * 获取字符串的GBK编码字节数
   */
  public static int getStringByteNum(String string) {
    // In GBK an ASCII character takes one byte and a Chinese character two, so "ab中" gives 4.
    // Null, empty or a missing GBK charset gives 0.
    if (!TextUtils.isEmpty(string)) {
      try {
        byte[] bt = string.getBytes("gbk");
        return bt.length;
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
        return 0;
      }
    }
    return 0;
  }

  /**
   * 为空时候默认替换空字符串
   */
  public static String unnecessaryParamNotNull(String param) {
    // Turns null into "" so optional fields can be sent without null checks; any non-empty value,
    // including "null", is returned unchanged.
    return TextUtils.isEmpty(param) ? "" : param;
  }
}
