/*
 * Lists the signed-in user's orders page by page in a RecyclerView and routes a tapped order to
 * the right screen. onResume resets to page 1 and asks the presenter for that page. Each swipe to
 * load more asks for the next page, until showOrderList reports the last page and sets a flag that
 * blocks further requests. Replies replace the list on page 1 and are appended on later pages. An
 * order with status 1 opens OrderDetailActivity with its image URLs. Any other order opens
 * PayActivity, but only while a locally saved original image file still exists.
 */
package com.gartano.zjz.module.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseFragment;
import com.gartano.zjz.bean.order.Order;
import com.gartano.zjz.bean.order.OrderListBean;
import com.gartano.zjz.bean.pay.PrePayInfoBean;
import com.gartano.zjz.module.pay.PayActivity;
import com.gartano.zjz.utils.SharePreUtils;
import com.gartano.zjz.utils.ToastUtil;
import com.gartano.zjz.utils.UserUtil;
import com.gartano.zjz.view.view.recycleview.swipetoloadlayout.OnLoadMoreListener;
import com.gartano.zjz.view.view.recycleview.swipetoloadlayout.SwipeToLoadLayout;
import com.brivaza.base.ui.adapter.RVSimpleAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements OrderListContract.View, OnLoadMoreListener, View.OnClickListener {
    private OrderListContract.Presenter presenter;
    /**
     * Created lazily by getAdapter with OrderListTemplate, so setData can call it before any other
     * use.
     */
    private RVSimpleAdapter<Order> adapter;
    /**
     * Reused for the whole fragment's life: showOrderList changes it in place and then notifies
     * the adapter.
     */
    private List<Order> list = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.order_detail_empty)
    TextView order_detail_empty;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.progressbar1)
    ProgressBar progressbar;


    /**
     * Pages start at 1. onResume requests page 1, and onLoadMore increments before
     * requesting.
     */
    private int pageNum = 1;//页码
    private int pageSize = 10;//拉去数量


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        new OrderListPresenter(this);
        return view;
    }

    @Override
    protected void setData(View view) {
        super.setData(view);
        // Pull-to-refresh is off; fresh data comes only from the reload in onResume.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setAdapter(getAdapter());
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick((holder, position, data) -> {
            int pos = position;
            // Ignores a position outside the current list, such as a tap that lands while the list
            // is being replaced.
            if (pos < list.size()) {
                if (list.get(pos).getStatus() == 1) {
                    Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                    intent.putExtra("imgurl", list.get(pos).getTargetUrl());
                    intent.putExtra("printurl", list.get(pos).getTypesetUrl());
                    intent.putExtra("bigimgurl", list.get(pos).getBigTargetUrl());
                    // Passed as a string because OrderDetailActivity reads it with
                    // getStringExtra("orderId").
                    intent.putExtra("orderId", "" + list.get(pos).getOrderId());
                    startActivity(intent);
                } else {
                    // The per-order store, named by order id, holds the path of the original image
                    // under "oldimgurl". A missing path and a missing file both show the same
                    // expired-order toast.
                    SharePreUtils util = new SharePreUtils("" + list.get(pos).getOrderId());
                    String targeturl = util.getString("oldimgurl", "");
                    if (!TextUtils.isEmpty(targeturl)) {
                        File file = new File(targeturl);
                        if (file.exists()) {
                            // The spec and background colour go into the default store for
                            // PayActivity. The colour is written only when non-empty, so an empty
                            // one leaves any earlier value in place.
                            new SharePreUtils().putString("specId", "" + list.get(pos).getPhotoSpec());
                            if (!TextUtils.isEmpty(list.get(pos).getPhotoBk())) {
                                new SharePreUtils().putString("SpecColor", "" + list.get(pos).getPhotoBk());
                            }

                            Intent intent = new Intent(getContext(), PayActivity.class);
                            intent.putExtra("orderId", "" + list.get(pos).getOrderId());
                            // Tells PayActivity the order already exists and is being paid again.
                            intent.putExtra("isnewpay", 1);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast("当前未支付订单已失效,无法二次购买");
                        }
                    } else {
                        ToastUtil.showToast("当前未支付订单已失效,无法二次购买");
                    }

                }
            }

            return null;
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which replaces the list, and paging starts over.
        pageNum = 1;
        // Cleared so that load-more works again after a previous run reached the last page.
        isLoadding = false;
        presenter.getOrderList("" + UserUtil.getInstance().getId(), pageNum, pageSize);
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("orderlistfm");
    }

    /**
     * Creates the adapter on first call and returns the same instance on every later call.
     */
    public RVSimpleAdapter<Order> getAdapter() {
        if (adapter == null) {
            adapter = new RVSimpleAdapter<>(new OrderListTemplate());
        }
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showOrderList(OrderListBean orderListBean) {
        // Stops the load-more spinner before the list changes, whether or not more pages follow.
        swipeToLoadLayout.setLoadingMore(false);
        if (orderListBean.isLastPage()) {
            // Once set, isLoadding makes onLoadMore return at once, until onResume clears it.
            isLoadding = true;
            swipeToLoadLayout.setLoadMoreEnabled(false);
        } else {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Page 1 replaces the list and later pages append to it. For example, 10 orders on page 1
        // plus 4 on page 2 give 14 rows.
        if (pageNum == 1)
            list.clear();
        list.addAll(orderListBean.getList());
        adapter.notifyDataSetChanged();
        // The empty hint depends on the total list, not on this page, so an empty later page keeps
        // earlier rows and hides the hint.
        if (list.size() == 0) {
            order_detail_empty.setVisibility(View.VISIBLE);
        } else {
            order_detail_empty.setVisibility(View.GONE);
        }
    }

    /**
     * The index that showOrder overwrites; list.set needs it to be below list.size().
     */
    private int payPosition;
    private int paytype;

    @Override
    public void prepaySuccess(PrePayInfoBean bean) {
    }

    @Override
    public void showOrder(Order order) {
        // Replaces one entry in place instead of reloading the page.
        list.set(payPosition, order);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void prepayFailed() {
    }

    @Override
    public void getOrderStuatusSuccess(Order order) {
    }

    @Override
    public void getOrderStuatusFailed(int code, String msg) {
    }

    /**
     * Becomes true in showOrderList on the last page and false in onResume; onLoadMore checks it
     * first.
     */
    private boolean isLoadding;

    @Override
    public void loading() {
    }


    @Override
    public void loadingEnd() {
    }

    @Override
    public void setPresenter(OrderListContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onLoadMore() {
        // The spinner still has to be turned off, or the layout would stay in its loading state.
        if (isLoadding) {
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        // After a resume the first swipe asks for page 2, the next one for page 3.
        pageNum++;
        presenter.getOrderList("" + UserUtil.getInstance().getId(), pageNum, pageSize);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }




    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("orderlistfm");
    }
}
