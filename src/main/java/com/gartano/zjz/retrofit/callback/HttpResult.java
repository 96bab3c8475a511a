package com.gartano.zjz.retrofit.callback;

/**
 * Older service reply form: a success flag and the data.
 */
public class HttpResult<T> {
    private boolean sucess;
    private String msg;
    private T data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
