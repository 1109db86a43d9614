/*
 * A plain request bean that carries six string inputs for a create call: date, name, daYun,
 * shanXiang, shuiKou and guaMing. The setters store values exactly as given, with no checks, and
 * the getters return them unchanged. Any field that is never set stays null.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

public class CreateXuankongFeixingRequest extends BaseRequest {

    /**
     * The date is kept as a raw string, so the setter accepts it in whatever format the caller
     * passes.
     */
    private String date;
    private String name;
    private String daYun;
    private String shanXiang;
    private String shuiKou;
    private String guaMing;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDaYun() {
        return daYun;
    }

    public void setDaYun(String daYun) {
        this.daYun = daYun;
    }

    public String getShanXiang() {
        return shanXiang;
    }

    public void setShanXiang(String shanXiang) {
        this.shanXiang = shanXiang;
    }

    public String getShuiKou() {
        return shuiKou;
    }

    public void setShuiKou(String shuiKou) {
        this.shuiKou = shuiKou;
    }

    public String getGuaMing() {
        return guaMing;
    }

    public void setGuaMing(String guaMing) {
        this.guaMing = guaMing;
    }
}
