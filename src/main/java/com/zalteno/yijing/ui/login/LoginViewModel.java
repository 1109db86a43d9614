/*
 * Drives a username and password form through LiveData. loginDataChanged publishes a
 * LoginFormState from local checks. login calls LoginRepository.login after a 2-second delay and
 * publishes a LoginResult.
 */
package com.zalteno.yijing.ui.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalteno.yijing.R;
import com.zalteno.yijing.data.LoginRepository;
import com.zalteno.yijing.data.Result;
import com.zalteno.yijing.data.model.LoggedInUser;

public class LoginViewModel extends ViewModel {

    private MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    private LoginRepository loginRepository;

    LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    public void login(String username, String password) {
        // can be launched in a separate asynchronous job
        new Handler(Looper.myLooper()).postDelayed(()->{
            Result<LoggedInUser> result = loginRepository.login(username, password);

            // Any result that is not a Success becomes the login_failed string resource.
            if (result instanceof Result.Success) {
                LoggedInUser data = ((Result.Success<LoggedInUser>) result).getData();
                loginResult.setValue(new LoginResult(new LoggedInUserView(data.getDisplayName())));
            } else {
                loginResult.setValue(new LoginResult(R.string.login_failed));
            }
        },2000);
    }

    public void loginDataChanged(String username, String password) {
        // The username is checked first, so only its error is reported when both fields are
        // invalid.
        if (!isUserNameValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }

    // A placeholder username validation check
    private boolean isUserNameValid(String username) {
        if (username == null) {
            return false;
        }
        // isDigitsOnly is true for an empty string, which then fails Patterns.PHONE, so empty
        // input is rejected. Input that is all digits is tested as a phone number, while "bob"
        // only has to be non-blank.
        if (TextUtils.isDigitsOnly(username)) {
            return Patterns.PHONE.matcher(username).matches();
        }
        return !username.trim().isEmpty();
    }

    // A placeholder password validation check
    private boolean isPasswordValid(String password) {
        // The trimmed length must exceed 5, so "12345" fails and " 123456 " passes.
        return password != null && password.trim().length() > 5;
    }
}
