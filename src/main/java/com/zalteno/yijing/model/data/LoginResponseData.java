/*
 * Holds what a login returns: an auth token plus the user's name, tel, headImg and sex, through
 * plain getters and setters with no checks. Any field that is never set stays null, and nothing
 * here stores or validates the token.
 */
package com.zalteno.yijing.model.data;

/**
 * Login payload: the token and the user's fields.
 */
public class LoginResponseData {
    private String token;
    private String name;
    private String tel;
    private String headImg;
    private String sex;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
