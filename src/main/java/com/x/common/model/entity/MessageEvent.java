package com.x.common.model.entity;

/**
 * EventBus message; the code tells what changed (1 login/profile, 5 logout, 9 order list).
 */
public class MessageEvent {

    private int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
