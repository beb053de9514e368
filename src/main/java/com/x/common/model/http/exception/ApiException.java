package com.x.common.model.http.exception;

/**
 * A request that failed before a server answer could be read (transport or parse error).
 */
public class ApiException extends Exception {

    private int code;
    private String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
