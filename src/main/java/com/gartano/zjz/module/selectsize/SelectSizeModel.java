/*
 * Declares only a callback that returns a NewHttpResult on success or a message on failure.
 */
package com.gartano.zjz.module.selectsize;

import com.gartano.zjz.retrofit.callback.NewHttpResult;

public class SelectSizeModel {
    interface SelectSizeCallback{
        void onSuccess(NewHttpResult httpResult);
        void onFailed(String message);
    }
}
