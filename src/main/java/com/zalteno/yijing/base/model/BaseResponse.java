package com.zalteno.yijing.base.model;

import com.zalteno.yijing.http.HttpConnectRest;

import java.io.Serializable;

/**
 * The server's reply envelope: code and msg. Success is code 200, the same test the HTTP layer
 * makes before it hands a reply on.
 */
public class BaseResponse implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == HttpConnectRest.SUCCESS_CODE;
    }
}
