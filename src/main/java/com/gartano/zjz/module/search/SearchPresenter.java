/*
 * Routes four spec queries through SearchModel using one callback factory. The kind number given
 * to callback picks which view method receives a good reply. Keyword search and spec details use
 * their own model calls. Both list methods use the same old list request and differ only in the
 * view method they feed.
 */
package com.gartano.zjz.module.search;

import android.content.Context;

import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.retrofit.callback.NewHttpResult;

/**
 * Spec lists, search and spec details through SearchModel. Each reply with ret 0 goes to the view;
 * any other reply, and a failed request, shows its message.
 */
public class SearchPresenter implements SearchContract.Presenter {
    private final SearchContract.View view;
    private final SearchModel model = new SearchModel();

    public SearchPresenter(SearchContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getSearchData(String specTags) {
        model.getSearchPhoto(specTags, callback(0));
    }

    @Override
    public void getSpecIdInfo(String specId) {
        model.getSpecIdInfo(specId, callback(3));
    }

    @Override
    public void getSearchListData(Context context, int pageNo, int pageSize, String type) {
        // Feeds showSearchListData (kind 1) through the same model call that getSearchListDataOld
        // uses.
        model.getSearchListPhotoOld(pageNo, pageSize, type, callback(1));
    }

    @Override
    public void getSearchListDataOld(int pageNo, int pageSize, String type) {
        model.getSearchListPhotoOld(pageNo, pageSize, type, callback(2));
    }

    /** kind: 0 search, 1 list, 2 old list, 3 spec details. */
    private SearchModel.SearchCallback callback(int kind) {
        return new SearchModel.SearchCallback() {
            @Override
            public void onSuccess(NewHttpResult result) {
                // The data is cast before ret is checked; null data casts without error and is
                // then treated as a failure.
                PreviewPhotoListBean bean = (PreviewPhotoListBean) result.getData();
                // A non-zero ret or missing data goes to onFailed with the server msg, so the view
                // hears of it the same way as a failed request.
                if (result.getRet() != 0 || bean == null) {
                    onFailed(result.getMsg());
                } else if (kind == 0) {
                    view.showSearchData(bean);
                } else if (kind == 1) {
                    view.showSearchListData(bean);
                } else if (kind == 2) {
                    view.showSearchListDataOld(bean);
                } else if (bean.getList() != null && !bean.getList().isEmpty()) {
                    view.getSpecIdInfo(bean.getList().get(0));
                } else {
                    onFailed("规格不存在");
                }
            }

            @Override
            public void onFailed(String msg) {
                // Only keyword search gets the extra getSearchDataFailed call; every kind, search
                // included, then receives the message through getPreViewPhotoError.
                if (kind == 0) view.getSearchDataFailed();
                view.getPreViewPhotoError(msg);
            }
        };
    }
}
