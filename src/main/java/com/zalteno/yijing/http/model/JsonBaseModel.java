/*
 * A serializable response envelope with public fields: a success flag, a message, a business code,
 * a timestamp and a sign string.
 */
package com.zalteno.yijing.http.model;

import java.io.Serializable;

public class JsonBaseModel implements Serializable {


    public boolean success;
    /**
     * 提示信息
     */
    public String msg;

    /**
     * 业务码
     */
    public int msgCode;

    /**
     * 时间戳
     */
    public long timestamp;

    public String sign;

}
