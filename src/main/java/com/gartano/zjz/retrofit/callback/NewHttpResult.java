package com.gartano.zjz.retrofit.callback;

/**
 * Service reply: ret 0 is success, msg says why not.
 */
public class NewHttpResult<T> {
    private int ret;
    private String msg;
    private T data;
    private boolean success;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }
}
