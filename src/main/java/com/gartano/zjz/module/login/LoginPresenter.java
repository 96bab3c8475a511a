/*
 * Drives the login screen through one LoginModel: phone-and-code login, verify-code requests and
 * WeChat login each hand their outcome back to the view. On failure, a toast is shown before the
 * view is told. SMS and WeChat login share one callback factory, so both end in loginSuccess or
 * loginFailed.
 */
package com.gartano.zjz.module.login;

import com.gartano.zjz.config.Constants;
import com.gartano.zjz.utils.ToastUtil;

/**
 * SMS and WeChat login through LoginModel; results go back to the view.
 */
public class LoginPresenter implements LoginContract.Presenter {
    private final LoginContract.View view;
    private final LoginModel model = new LoginModel();

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        // Registers itself with the view during construction, so the view can call back into this
        // presenter as soon as it exists.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void login(String uuid, String phone, String code, String packName, String paramId) {
        model.login(uuid, phone, code, packName, paramId, loginCallBack());
    }

    @Override
    public void getVerifyCode(String phone) {
        model.getVerifyCode(phone, new LoginModel.LoginCallBack() {
            @Override
            public void onSuccess() {
                view.getVerifySuccess();
            }

            @Override
            public void onFailed() {
                // A failed code request toasts before telling the view, the same order the login
                // callback uses.
                ToastUtil.showToast("获取验证码失败");
                view.getVerifyFailed();
            }
        });
    }

    @Override
    public void wxlogin(String code) {
        // A WeChat code is good for one login, so it is used up here.
        Constants.wxcode = "";
        model.wxlogin(code, loginCallBack());
    }

    /**
     * Builds a fresh callback for each login request. Success goes straight to the view; failure
     * toasts, then calls loginFailed.
     */
    private LoginModel.LoginCallBack loginCallBack() {
        return new LoginModel.LoginCallBack() {
            @Override
            public void onSuccess() {
                view.loginSuccess();
            }

            @Override
            public void onFailed() {
                ToastUtil.showToast("登录失败");
                view.loginFailed();
            }
        };
    }
}
