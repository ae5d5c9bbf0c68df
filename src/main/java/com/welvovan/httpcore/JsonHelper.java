/*
 * Gson-based conversion between JSON text, org.json JSONObject and Java objects, plus a binary
 * padding helper. The conversion methods each create their own Gson and turn any failure into
 * null, or "" in the case of serializeObject. As a result, a caller cannot tell bad input from
 * missing input.
 */
package com.welvovan.httpcore;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

public final class JsonHelper {

  /**
   * json转成实体对象
   */
  public static <T> T deSerializeString(String jsonStr, Class<T> clazz) {
    // Null, empty and unparsable JSON all give null.
    if (!TextUtils.isEmpty(jsonStr)) {
      Gson gson = new Gson();
      try {
        return gson.fromJson(jsonStr, clazz);
      } catch (Exception e) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Takes a Type so that generic targets such as a list of entities can be described, for example
   * with Gson's TypeToken.
   */
  public static <T> T deSerializeString(String jsonStr, Type type) {
    if (!TextUtils.isEmpty(jsonStr)) {
      Gson gson = new Gson();
      try {
        return gson.fromJson(jsonStr, type);
      } catch (Exception e) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * 实体对象转成json字符串
   */
  public static <T> String serializeObject(T t) {
    // A String is returned as it is rather than passed to Gson, which would wrap it in quotes;
    // null or a Gson failure gives "".
    if (t != null) {
      Gson gson = new Gson();
      try {
        //判断类型是否为String,如果是String直接返回
        if (t.getClass().getName().endsWith("String")) {
          return (String) t;
        } else {
          return gson.toJson(t);
        }
      } catch (Exception ignored) {
      }
    }
    return "";
  }

  /**
   * json转成实体对象
   */
  public static <T> T deSerializeJson(JSONObject jsonObject, Class<T> clazz) {
    // The object is printed with toString and then parsed again by Gson.
    if (jsonObject != null) {
      Gson gson = new Gson();
      try {
        return gson.fromJson(jsonObject.toString(), clazz);
      } catch (Exception e) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * 实体对象转成json
   */
  public static <T> JSONObject serializeObjectJson(T t) {
    // org.json parses the Gson output, so an object that serializes to an array or a bare value
    // makes the constructor throw, and null is returned.
    if (t != null) {
      Gson gson = new Gson();
      try {
        String json = gson.toJson(t);
        return new JSONObject(json);
      } catch (Exception e) {
        return null;
      }
    } else {
      return null;
    }
  }


  /**
   * 类型转换tobin
   *
   * @param value int类型数字
   * @param size 需要补位的位数
   * @param padding 补位位数的填充字符
   */
  public static String toBin(int value, int size, String padding) {
    //转成二进制字符串
    StringBuilder valueBinaryString = new StringBuilder(Integer.toBinaryString(value));
    //求出二进制字符串的长度
    int length = valueBinaryString.length();
    // Pads on the left only: toBin(5, 8, "0") turns "101" into "00000101". A value longer than
    // size is not truncated, and a negative value gives its 32-bit two's-complement form.
    if (size - length > 0) {
      for (int i = 0; i < size - length; i++) {
        valueBinaryString.insert(0, padding);
      }
    }
    return valueBinaryString.toString();
  }
}
