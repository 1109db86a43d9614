/*
 * Request body for a Bazhai chart, adding name, sex, zhuZhaiChaoXiang and year to BaseRequest
 * through plain accessors. Nothing is checked: the strings stay null and year stays 0 until set,
 * so the caller must fill in each one before the request is sent.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Bazhai chart request. year carries the owner's lunar birth year.
 */
public class CreateBzhppRequest extends BaseRequest {
    private String name;
    private String sex;
    private String zhuZhaiChaoXiang;
    private int year;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getZhuZhaiChaoXiang() {
        return zhuZhaiChaoXiang;
    }

    public void setZhuZhaiChaoXiang(String zhuZhaiChaoXiang) {
        this.zhuZhaiChaoXiang = zhuZhaiChaoXiang;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
