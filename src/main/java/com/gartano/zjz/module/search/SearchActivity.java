/*
 * Lists photo size specifications and lets the user filter them by keyword. On creation it asks
 * SizeManager for the list with a null query, and the search button repeats that query with the
 * typed text; both results replace the rows of the adapter built by SearchBinder, with the loading
 * dialog shown from onPre until onResult. Tapping a row stores the spec's pixel size, id, max size
 * and color in SharePreUtils, then opens SelectSizeActivity with the title; that screen reads the
 * stored specId back. Pull-to-refresh and scrolling to the last row ask the presenter for a page
 * through getSearchListData, with the page number kept in pageNum.
 */
package com.gartano.zjz.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.bean.size.SelectSizeNewBean;
import com.gartano.zjz.dialog.LodingDialog;
import com.gartano.zjz.module.selectsize.SelectSizeActivity;
import com.gartano.zjz.utils.DataCacheManager;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.SizeManager;
import com.gartano.zjz.utils.ToastUtil;
import com.brivaza.base.ui.adapter.RVSimpleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.View, View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Assigned only in setPresenter; the SearchPresenter built in onCreate is not stored here, so
     * this is non-null only if that constructor passes a presenter to setPresenter.
     */
    private SearchContract.Presenter presenter;
    private int pageNo = 1;
    private LodingDialog lodingDialog;
    private RVSimpleAdapter<SelectSizeNewBean> mAdapter;
    /**
     * Page size sent with every getSearchListData request; each request also passes an empty type.
     */
    private int pageSize = 10;
    /**
     * Current page: starts at 1, is increased by the scroll listener and is reset to 1 by
     * onRefresh.
     */
    private int pageNum = 1;
    /**
     * Starts true and gates the scroll listener's next-page request.
     */
    private boolean hasnextpage = true;
    private String imagePath;
    private int type;
    private int clickPosition;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EditText searchEdit;
    private TextView searchButton;
    private ImageView back;


    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Built before the listeners are attached, because the scroll and refresh callbacks call
        // presenter later.
        new SearchPresenter(this);
        initView();
        initData();
    }

    private void initView() {
        lodingDialog = new LodingDialog(this);
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refresh_layout);
        back = findViewById(R.id.search_back);
        back.setOnClickListener(this);
        searchEdit = findViewById(R.id.search_edt);
        searchButton = findViewById(R.id.search_searbutton);
        searchButton.setOnClickListener(this);
        mAdapter = new SearchBinder().buildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The listener type expects a return value, so the lambda returns null after handling the
        // click.
        mAdapter.setOnItemClick((holder, position, bean) -> {
            onDataClick(bean);
            return null;
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // itemCount counts adapter rows, while count below counts only the item views
                // currently attached.
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int count = recyclerView.getChildCount();
                // Fires only when scrolling stops on the last adapter position. count > 0 matters:
                // with an empty list, itemCount - 1 is -1, which equals RecyclerView.NO_POSITION,
                // the value findLastVisibleItemPosition returns when nothing is shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount - 1 && count > 0) {
                    //滑动到底部，加载下一页
                    if (hasnextpage) {
                        // Example: the first stop at the bottom raises pageNum from 1 to 2 and
                        // requests page 2 with size 10.
                        pageNum++;
                        presenter.getSearchListData(SearchActivity.this, pageNum, pageSize, "");
                    } else {
                        // With no further page, only the refresh header and load-more footer are
                        // stopped.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                }
            }
        });


    }


    private void initData() {
        // A null query requests the unfiltered list. On failure the current rows stay and the
        // result message is shown.
        SizeManager.get(this).query(null, new DataCacheManager.Callback<List<SelectSizeNewBean>>() {
            @Override
            public void onPre() {
                loading();
            }

            @Override
            public void onResult(DataCacheManager.Result<? extends List<SelectSizeNewBean>> result) {
                loadingEnd();
                if (result.success()) {
                    mAdapter.setData(result.data());
                } else {
                    ToastUtil.showToast(result.msg());
                }
            }
        });
    }


    @Override
    public void showSearchData(PreviewPhotoListBean photoListBean) {
        // A null list leaves the current rows and returns before the refresh indicators are
        // finished.
        if (photoListBean.getList() == null) {
            return;
        }
        mAdapter.setData(photoListBean.getList());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showSearchListData(PreviewPhotoListBean photoListBean) {

    }

    @Override
    public void showSearchListDataOld(PreviewPhotoListBean photoListBean) {


    }

    @Override
    public void getSpecIdInfo(SelectSizeNewBean bean) {


    }


    @Override
    public void getPreViewPhotoError(String msg) {
        ToastUtil.showToast(msg, true);
    }

    @Override
    public void loading() {
        // Both dialog methods check the current state, so repeated or out-of-order calls neither
        // show a second dialog nor dismiss one twice.
        if (lodingDialog != null&&!lodingDialog.isShowing()) {
            lodingDialog.show();
        }
    }

    @Override
    public void loadingEnd() {
        if (lodingDialog != null&&lodingDialog.isShowing()) {
            lodingDialog.dismiss();
        }
    }

    @Override
    public void getSearchDataFailed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_searbutton:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the query starts, so the loading dialog and the
                // results are not covered.
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0); //强制隐藏键盘


                // Text is trimmed, so input of only spaces becomes an empty string, not the null
                // that initData passes.
                SizeManager.get(this).query(searchEdit.getText().toString().trim(), new DataCacheManager.Callback<List<SelectSizeNewBean>>() {
                    @Override
                    public void onPre() {
                        loading();
                    }

                    @Override
                    public void onResult(DataCacheManager.Result<? extends List<SelectSizeNewBean>> result) {
                        loadingEnd();
                        if (result.success()) {
                            mAdapter.setData(result.data());
                        } else {
                            ToastUtil.showToast(result.msg());
                        }
                    }
                });
                break;
        }
    }


    public void onDataClick(SelectSizeNewBean bean) {
        //记录用户选择
        new SharePreUtils().putInt("widthPx", bean.getWidthPx());
        new SharePreUtils().putInt("heightPx", bean.getHeightPx());
        new SharePreUtils().putString("specId", bean.getId() + "");
        new SharePreUtils().putString("maxkb", bean.getMaxSize() + "");
        // A missing or empty color is written as "", which overwrites any color stored for an
        // earlier spec.
        if (!TextUtils.isEmpty(bean.getColor())) {
            new SharePreUtils().putString("SpecColor", bean.getColor());
        } else {
            new SharePreUtils().putString("SpecColor", "");
        }
        //进入尺寸详情
        Intent intent = new Intent(this, SelectSizeActivity.class);
        // The extra key "title" matches SelectSizeActivity.TITLE, which that screen reads in its
        // initData.
        intent.putExtra("title", bean.getTitle());
        startActivity(intent);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Load-more only stops the indicators; next-page requests come from the scroll listener.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes back to page 1. Both indicators are stopped as soon as the request is
        // issued, not when it returns.
        pageNum = 1;
        presenter.getSearchListData(this, pageNum, pageSize, "");
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }




}
