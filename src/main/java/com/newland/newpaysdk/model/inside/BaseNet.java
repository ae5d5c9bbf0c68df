/*
 * Signs a request by reflection. getOrderFiledTreeMap gathers every non-null public String field
 * of the runtime object, subclass fields included, sorted case-insensitively by field name.
 * getOrderedClientSignValue URL-decodes those values, joins them in key order, appends the key and
 * hashes the result. The hash is only returned; BaseRequest.setRequestSignValue is what stores it
 * in signValue.
 */
package com.newland.newpaysdk.model.inside;

import android.text.TextUtils;

import com.newland.newpaysdk.cores.impl.MessagesManager;
import com.newland.newpaysdk.cores.impl.MessagesManager.CODE;
import com.newland.newpaysdk.utils.StringUtil;
import com.welvovan.logger.LogUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Comparator;
import java.util.TreeMap;

public class BaseNet{

    /**
     * Private, so getFields never returns it and the signature never covers its own value.
     */
    private String signValue;

    /**
     * 获取排序后的Filed名value列表
     *
     * @return TreeMap格式数据
     */
    private TreeMap<String, String> getOrderFiledTreeMap() throws IllegalAccessException {
        // Names that differ only by case count as one key here, and a later put replaces the
        // earlier value.
        TreeMap<String, String> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return s.compareToIgnoreCase(t1);
            }
        });
        // getFields returns public fields only, inherited ones included, so private or protected
        // fields are never signed.
        Field[] fields = this.getClass().getFields();
        for (Field field : fields) {
            String filedName = field.getName();
            Object obj = field.get(this);
            if (!TextUtils.equals(filedName, "signValue")) {
                // A null field fails instanceof, so unset fields drop out instead of adding text.
                if (obj instanceof String) {
                    treeMap.put(filedName, (String) field.get(this));
                }
            }
        }
        return treeMap;
    }

    /**
     * All参数按 key字段(字符)顺序排列后的，并将value按顺序拼接的 MD5（使用“UTF-8”编码）
     *
     * @return 签名值，values或mdKey为空时返回空串
     */
    public String getOrderedClientSignValue(String mdKey) throws UnsupportedEncodingException, IllegalAccessException {
        TreeMap<String, String> treeMap = getOrderFiledTreeMap();
        StringBuilder sb = new StringBuilder();
        for (String str : treeMap.keySet()) {
            String value = treeMap.get(str);
            // Empty values are skipped and the rest are joined with no separator. For example,
            // amount "100" and mercId "M1" become "100M1".
            if (!TextUtils.isEmpty(value)) {
                // Decoding turns %XX escapes into characters and '+' into a space; a malformed %
                // escape throws IllegalArgumentException.
                sb.append(URLDecoder.decode(value, "UTF-8"));
            }
        }
        String signValue = "";
        String values = sb.toString();
        if (!TextUtils.isEmpty(values) && !TextUtils.isEmpty(mdKey)) {
            // Every space is removed before hashing, including spaces decoded from '+'. With key
            // "k", "100M1" is hashed as "100M1k".
            signValue = StringUtil.getMd5((values + mdKey).replace(" ", ""));
        } else if (TextUtils.isEmpty(values)) {
            // When values is empty, mdKey is not checked, so only the first missing input is
            // logged; in both cases the empty string is returned.
            LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_VARIABLE_NULL));
        } else if (TextUtils.isEmpty(mdKey)) {
            LogUtils.d(MessagesManager.getMessage(CODE.CODE_MESSAGE_MD5_KEY_NULL));
        }
        LogUtils.d("签名values：" + values);
        LogUtils.d("signValue：" + signValue);
        return signValue;
    }



    public String getSignValue()
    {
        return signValue;
    }

    public void setSignValue(String signValue)
    {
        this.signValue = signValue;
    }
}
