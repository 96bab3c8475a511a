/*
 * Pairs the feedback screen's view, which takes its presenter and a feedback reply, with a
 * presenter that sends feedback or deletes a user.
 */
package com.gartano.zjz.module.help;

import com.gartano.zjz.base.BasePresenter;
import com.gartano.zjz.base.BaseView;

public class HelpContract {

    public interface View extends BaseView<Presenter> {

        void viewfeedback(String data);

    }

    public interface Presenter extends BasePresenter {

        void feedback(String uid,String phone,String comment,String product,String version);

        void deleteUser(String uid);

    }

}
