package com.zalteno.yijing.http.ex;

/**
 * A failed post: code is 1000 to 1004 for the client's own failures, or the HTTP status.
 */
public class HttpPostException extends Exception {
    private final int code;

    public HttpPostException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
