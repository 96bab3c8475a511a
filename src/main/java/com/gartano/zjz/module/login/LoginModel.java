/*
 * Sends login requests to the photo service and reports the outcome through a two-method callback.
 * Every request runs on the io scheduler and calls back on the main thread. autologin, login and
 * wxlogin all go through userLogin, which stores the returned user before reporting success;
 * getVerifyCode only reports. A nonzero ret, a missing user and a network error all end in
 * onFailed.
 */
package com.gartano.zjz.module.login;

import com.gartano.zjz.bean.login.UserBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.exception.NetException;
import com.gartano.zjz.utils.UserUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Login calls to the photo service.
 */
public class LoginModel {

    /**
     * Callers learn only success or failure, with no message or error detail.
     */
    public interface LoginCallBack {
        void onSuccess();

        void onFailed();
    }

    /** Logs in again with the stored session; on success the user is stored. */
    public void autologin(LoginCallBack callBack) {
        userLogin(PhotoHttpManger.getPhotoApi().autologin(), callBack);
    }

    public void getVerifyCode(String phone, LoginCallBack callBack) {
        PhotoHttpManger.getPhotoApi().getVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<Object>() {
                    @Override
                    public void onSuccsess(NewHttpResult<Object> t) {
                        // ret 0 is success; unlike userLogin, no data is checked here.
                        if (t.getRet() == 0) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFailed();
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        // A network error is reported the same way as a refused request.
                        callBack.onFailed();
                    }
                });
    }

    /** Logs in by phone and SMS code; on success the user is stored. */
    public void login(String uuid, String phone, String code, String packName, String paramId, LoginCallBack callBack) {
        userLogin(PhotoHttpManger.getPhotoApi().login(uuid, phone, code, packName, paramId), callBack);
    }

    /** Logs in by WeChat auth code; on success the user is stored. */
    public void wxlogin(String code, LoginCallBack callBack) {
        userLogin(PhotoHttpManger.getPhotoApi().wxlogin(code), callBack);
    }

    /**
     * Shared by autologin, login and wxlogin, so all three store the user the same way.
     */
    private void userLogin(Observable<NewHttpResult<UserBean>> call, LoginCallBack callBack) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<UserBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<UserBean> t) {
                        // Success needs both ret 0 and non-null data; ret 0 with no user counts as
                        // failure, so onSuccess always follows setUser.
                        if (t.getRet() == 0 && t.getData() != null) {
                            // The user is stored before onSuccess, so the callback can already
                            // read it from UserUtil.
                            UserUtil.getInstance().setUser(t.getData());
                            callBack.onSuccess();
                        } else {
                            callBack.onFailed();
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        // No retry is made; the caller decides what to do after a network failure.
                        callBack.onFailed();
                    }
                });
    }
}
