package com.zalteno.yijing.data;

import com.alibaba.fastjson.JSON;
import com.zalteno.yijing.data.model.LoggedInUser;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.model.request.LoginRequest;
import com.zalteno.yijing.model.response.LoginResponse;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

/**
 * Class that handles authentication w/ login credentials and retrieves user information: the
 * username is the mobile number and the password the SMS code, checked by the server's login.
 */
public class LoginDataSource {

    public Result<LoggedInUser> login(String username, String password) {
        try {
            LoginRequest request = new LoginRequest();
            request.setTel(username);
            request.setCode(password);
            String body = HttpConnectRest_.getInstance_().httpPostWithJSON(Dictionarys.REQUEST_PATH.LOGIN, request);
            LoginResponse response = JSON.parseObject(body, LoginResponse.class);
            if (response.isSuccess() && response.getData() != null) {
                return new Result.Success<>(new LoggedInUser(response.getData().getName()));
            }
            return new Result.Error(new IOException(response.getMsg()));
        } catch (Exception e) {
            return new Result.Error(new IOException("Error logging in", e));
        }
    }
}
