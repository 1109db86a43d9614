/*
 * A plain request bean for a create call that holds a name, a sex, two date strings, a comment and
 * three boolean flags. The setters store values as given, with no checks, and the getters return
 * them unchanged. Any string field that is never set stays null.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

public class CreateJgnjRequest extends BaseRequest {

    private String name;
    private String sex;
    private String xianTianDate;
    private String houTianDate;
    /**
     * All three boolean flags default to false, so a request built without their setters carries
     * false for each of them.
     */
    private boolean xianTianLunarDate;
    private boolean save;
    private String comment;
    private boolean isLeapMonth;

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

    public String getXianTianDate() {
        return xianTianDate;
    }

    public void setXianTianDate(String xianTianDate) {
        this.xianTianDate = xianTianDate;
    }

    public String getHouTianDate() {
        return houTianDate;
    }

    public void setHouTianDate(String houTianDate) {
        this.houTianDate = houTianDate;
    }

    public boolean isXianTianLunarDate() {
        return xianTianLunarDate;
    }

    public void setXianTianLunarDate(boolean xianTianLunarDate) {
        this.xianTianLunarDate = xianTianLunarDate;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isLeapMonth() {
        return isLeapMonth;
    }

    /**
     * The field is named isLeapMonth while the accessors drop the prefix, so the parameter needs
     * no this qualifier.
     */
    public void setLeapMonth(boolean leapMonth) {
        isLeapMonth = leapMonth;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
