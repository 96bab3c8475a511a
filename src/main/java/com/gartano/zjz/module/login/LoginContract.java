/*
 * Holds the login screen's view and presenter interfaces as nested types. The presenter takes
 * phone, SMS-code and WeChat login requests. The view gets one success and one failure call for
 * the code request and one pair for login.
 */
package com.gartano.zjz.module.login;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;

/**
 * Pairs the login screen with its presenter.
 */
public class LoginContract {

    public interface View extends BaseView<Presenter> {

        void getVerifySuccess();

        void getVerifyFailed();

        void loginSuccess();

        void loginFailed();
    }

    public interface Presenter extends BasePresenter {

        void login(String uuid, String phone, String code, String packName, String paramId);

        void getVerifyCode(String phone);

        void wxlogin(String code);
    }
}
