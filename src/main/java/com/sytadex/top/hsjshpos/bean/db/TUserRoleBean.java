/*
 * Mutable pair of a user code and a role code, both Strings, set by the constructor or setters and
 * read by getters. Nothing checks for null, empty or duplicate pairs, and without an equals
 * override two pairs with the same codes are still distinct objects.
 */
package com.sytadex.top.hsjshpos.bean.db;

public class TUserRoleBean {
    private String UserCode;
    private String RoleCode;

    public TUserRoleBean() {
    }

    public TUserRoleBean(String userCode, String roleCode) {

        UserCode = userCode;
        RoleCode = roleCode;
    }

    public String getRoleCode() {
        return RoleCode;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setRoleCode(String roleCode) {
        RoleCode = roleCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }
}
