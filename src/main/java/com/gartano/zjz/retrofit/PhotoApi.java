package com.gartano.zjz.retrofit;

import com.gartano.zjz.bean.login.UserBean;
import com.gartano.zjz.retrofit.callback.NewHttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The photo service's endpoints.
 */
public interface PhotoApi {

    /** Logs in again with the session cookie. */
    @POST("user/autologin")
    Observable<NewHttpResult<UserBean>> autologin();

    /** Sends an SMS verify code to the phone. */
    @FormUrlEncoded
    @POST("user/verifycode")
    Observable<NewHttpResult<Object>> getVerifyCode(@Field("phone") String phone);

    /** Logs in by phone and SMS code; starts a session. */
    @FormUrlEncoded
    @POST("user/login")
    Observable<NewHttpResult<UserBean>> login(@Field("uuid") String uuid, @Field("phone") String phone, @Field("code") String code,
                                              @Field("packName") String packName, @Field("paramId") String paramId);

    /** Logs in by WeChat auth code; starts a session. */
    @FormUrlEncoded
    @POST("user/wxlogin")
    Observable<NewHttpResult<UserBean>> wxlogin(@Field("code") String code);

    @FormUrlEncoded
    @POST("user/feedback")
    Observable<NewHttpResult<Object>> feedback(@Field("uid") String uid, @Field("phone") String phone, @Field("comment") String comment,
                                               @Field("product") String product, @Field("version") String version);

    /** Deletes the account of the session's user. */
    @FormUrlEncoded
    @POST("user/delete")
    Observable<NewHttpResult<Object>> deleteUser(@Field("uid") String uid);
}
