/*
 * Presenter for the help screens. feedback and deleteUser each build a service call and pass it to
 * send. send runs the call on the io scheduler and delivers results on the main thread. A reply
 * with ret 0 goes to the view's viewfeedback with its message; any other ret, or a network error,
 * becomes a toast.
 */
package com.gartano.zjz.module.help;

import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.exception.NetException;
import com.gartano.zjz.utils.ToastUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Feedback and account deletion; the view hears only of success.
 */
public class HelpPresenter implements HelpContract.Presenter {
    private final HelpContract.View view;

    public HelpPresenter(HelpContract.View view) {
        this.view = view;
        // Registers itself in the constructor, so the view has its presenter as soon as this
        // object exists.
        view.setPresenter(this);
    }

    /**
     * Nothing to load when the screen starts.
     */
    @Override
    public void start() {

    }

    @Override
    public void feedback(String uid, String phone, String comment, String product, String version) {
        send(PhotoHttpManger.getPhotoApi().feedback(uid, phone, comment, product, version));
    }

    @Override
    public void deleteUser(String uid) {
        send(PhotoHttpManger.getPhotoApi().deleteUser(uid));
    }

    private void send(Observable<NewHttpResult<Object>> call) {
        // subscribeOn moves the request off the main thread; observeOn brings the callbacks back
        // so the view and toasts are touched on the UI thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<Object>() {
                    @Override
                    public void onSuccsess(NewHttpResult<Object> t) {
                        // ret 0 is success; for any other value the reply's msg is shown as it is.
                        if (t.getRet() == 0) {
                            view.viewfeedback(t.getMsg());
                        } else {
                            ToastUtil.showToast(t.getMsg());
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        // The NetException details are not shown; every network failure gives the
                        // same fixed text.
                        ToastUtil.showToast("网络不给力", true);
                    }
                });
    }
}
