package com.gartano.zjz.retrofit.callback;

import com.gartano.zjz.retrofit.exception.NetException;

import rx.Subscriber;

/**
 * Subscriber for NewHttpResult replies: the reply goes to onSuccsess, a transport error to onFilad.
 */
public abstract class NewResultSub<T> extends Subscriber<NewHttpResult<T>> {

    public abstract void onSuccsess(NewHttpResult<T> t);

    public abstract void onFilad(NetException e);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onFilad(new NetException(e));
    }

    @Override
    public void onNext(NewHttpResult<T> t) {
        onSuccsess(t);
    }
}
