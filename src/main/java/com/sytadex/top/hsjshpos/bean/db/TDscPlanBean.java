/*
 * Holds a plan's validity window, keyed by plan number: a date range, a daily time range and a
 * weekday field, all as Strings. Nothing here parses them or checks that a begin value precedes
 * its end value, so their format is whatever the caller supplies.
 */
package com.sytadex.top.hsjshpos.bean.db;

/**
 * 时段优惠送货方案表
 */

public class TDscPlanBean{

    private String FormNo;  //方案号
    private String EndTime;    //方案有效时间上限
    private String BeginTime;   //方案有效时间下限
    private String EndDate;    //方案有效日期上限
    private String BeginDate;   //方案有效日期下限
    private String VldWeek;     //方案生效有效星期

    public TDscPlanBean() {
    }

    /**
     * Each end argument comes before its begin, and all six are Strings, so putting a begin value
     * in an end slot compiles and reverses the window.
     */
    public TDscPlanBean(String formNo, String endTime, String beginTime, String endDate, String beginDate, String vldWeek) {
        FormNo = formNo;
        EndTime = endTime;
        BeginTime = beginTime;
        EndDate = endDate;
        BeginDate = beginDate;
        VldWeek = vldWeek;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getFormNo() {
        return FormNo;
    }

    public String getVldWeek() {
        return VldWeek;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setFormNo(String formNo) {
        FormNo = formNo;
    }

    public void setVldWeek(String vldWeek) {
        VldWeek = vldWeek;
    }
}
