/*
 * Request body for a profile update, adding name, sex and headImg strings to BaseRequest with
 * plain accessors. Nothing is checked, and any field left unset stays null.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Profile update: name, sex and the avatar URL.
 */
public class SaveUserInfoRequest extends BaseRequest {
    private String name;
    private String sex;
    private String headImg;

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
