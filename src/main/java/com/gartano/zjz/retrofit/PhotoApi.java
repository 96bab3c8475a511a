package com.gartano.zjz.retrofit;

import com.gartano.zjz.bean.login.UserBean;
import com.gartano.zjz.retrofit.callback.NewHttpResult;

import retrofit2.http.POST;
import rx.Observable;

/**
 * The photo service's endpoints.
 */
public interface PhotoApi {

    /** Logs in again with the session cookie. */
    @POST("user/autologin")
    Observable<NewHttpResult<UserBean>> autologin();
}
