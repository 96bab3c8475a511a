package com.gartano.zjz.retrofit.callback;

import com.gartano.zjz.retrofit.exception.NetException;

import rx.Subscriber;

/**
 * Subscriber for HttpResult replies: the reply goes to onSuccsess, a transport error to onFilad.
 */
public abstract class ResultSub<T> extends Subscriber<HttpResult<T>> {

    public abstract void onSuccsess(HttpResult<T> t);

    public abstract void onFilad(NetException e);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onFilad(new NetException(e));
    }

    @Override
    public void onNext(HttpResult<T> t) {
        onSuccsess(t);
    }
}
