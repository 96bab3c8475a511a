/*
 * Supplies the list of photo specs and filters it by keyword. query passes a wrapping callback to
 * the base class's fetch. load asks the server for the full list with an empty search term on an
 * IO thread and reports success or failure on the main thread. The wrapper then keeps only specs
 * whose title or info contains the keyword.
 */
package com.gartano.zjz.utils;

import android.content.Context;

import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.bean.size.SelectSizeNewBean;
import com.gartano.zjz.retrofit.PhotoHttpManger;
import com.gartano.zjz.retrofit.callback.NewHttpResult;
import com.gartano.zjz.retrofit.callback.NewResultSub;
import com.gartano.zjz.retrofit.exception.NetException;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The spec catalogue: every spec, loaded once from the server, then filtered by keyword.
 */
public class SizeManager extends DataCacheManager<List<SelectSizeNewBean>> {
    private static SizeManager instance;

    public static synchronized SizeManager get(Context context) {
        if (instance == null) instance = new SizeManager();
        return instance;
    }

    /** Specs whose title or info holds the keyword; null (or "") gives all. */
    public void query(String keyword, Callback<List<SelectSizeNewBean>> callback) {
        fetch(new Callback<List<SelectSizeNewBean>>() {
            @Override
            public void onPre() {
                callback.onPre();
            }

            @Override
            public void onResult(Result<? extends List<SelectSizeNewBean>> result) {
                // A failed result and a null keyword pass through unchanged. An empty keyword
                // still goes through the filter: String.contains("") is true for any non-null
                // text, so only specs with both title and info null are dropped.
                if (!result.success() || keyword == null) {
                    callback.onResult(result);
                    return;
                }
                List<SelectSizeNewBean> found = new ArrayList<>();
                for (SelectSizeNewBean bean : result.data()) {
                    // Matching is case-sensitive, and a spec that matches in both fields is added
                    // once.
                    if (contains(bean.getTitle(), keyword) || contains(bean.getInfo(), keyword)) found.add(bean);
                }
                callback.onResult(Result.ok(found));
            }
        });
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    @Override
    protected void load(Callback<List<SelectSizeNewBean>> callback) {
        PhotoHttpManger.getPhotoApi().getSpecsearchList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewResultSub<PreviewPhotoListBean>() {
                    @Override
                    public void onSuccsess(NewHttpResult<PreviewPhotoListBean> t) {
                        // Success needs ret 0 and a non-null list. If ret is 0 but the data is
                        // missing, the result is a failure that carries the server's message.
                        if (t.getRet() == 0 && t.getData() != null && t.getData().getList() != null) {
                            callback.onResult(Result.ok(t.getData().getList()));
                        } else {
                            callback.onResult(Result.fail(t.getMsg()));
                        }
                    }

                    @Override
                    public void onFilad(NetException e) {
                        // A network error reports a fixed message instead of the server's.
                        callback.onResult(Result.fail("网络不给力"));
                    }
                });
    }
}
