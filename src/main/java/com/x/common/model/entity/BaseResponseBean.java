package com.x.common.model.entity;

/**
 * Server envelope: {"code": int, "msg": String, "data": T}; code 200 means success.
 */
public class BaseResponseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
