/*
 * Singleton that passes each login call straight to a LoginDataSource.
 */
package com.zalteno.yijing.data;

import com.zalteno.yijing.data.model.LoggedInUser;

/**
 * Class that requests authentication and user information from the remote data source.
 */
public class LoginRepository {

    /**
     * volatile so an instance written by one thread is seen by others.
     */
    private static volatile LoginRepository instance;

    private final LoginDataSource dataSource;

    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static LoginRepository getInstance(LoginDataSource dataSource) {
        // Only the first call's dataSource is used; later calls return the same instance and
        // ignore their argument.
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    public Result<LoggedInUser> login(String username, String password) {
        return dataSource.login(username, password);
    }
}
