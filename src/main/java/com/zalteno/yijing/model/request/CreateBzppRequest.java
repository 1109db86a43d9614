/*
 * Request body for a Bazi chart, adding name, sex, a date string and the flags save, leapMonth and
 * lunarDate to BaseRequest. All three flags are primitive booleans that default to false, so each
 * one must be set explicitly when it is wanted.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Bazi chart request. lunarDate and leapMonth say how the server reads date.
 */
public class CreateBzppRequest extends BaseRequest {
    private String name;
    private String sex;
    /**
     * Kept as text; nothing here parses or checks it, so the caller must supply it in the form the
     * server expects.
     */
    private String date;
    private boolean save;
    private boolean leapMonth;
    private boolean lunarDate;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(boolean leapMonth) {
        this.leapMonth = leapMonth;
    }

    public boolean isLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(boolean lunarDate) {
        this.lunarDate = lunarDate;
    }
}
