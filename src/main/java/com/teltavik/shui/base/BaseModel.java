package com.teltavik.shui.base;

/**
 * A server reply: code, message and data. BaseObserver also builds one for each error it maps.
 */
public class BaseModel<T> {
    private String msg;
    private int code;
    private T data;

    public BaseModel() {
    }

    public BaseModel(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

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

    public T getData() {
        return data;
    }
}
