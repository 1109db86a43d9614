/*
 * Holds a login reply: the status fields inherited from BaseResponse plus a LoginResponseData
 * payload stored in data and reached through its getter and setter.
 */
package com.zalteno.yijing.model.response;

import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.model.data.LoginResponseData;

public class LoginResponse extends BaseResponse {
    private LoginResponseData data;

    public LoginResponseData getData() {
        return data;
    }

    public void setData(LoginResponseData data) {
        this.data = data;
    }
}
