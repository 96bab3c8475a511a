/*
 * SwipeToLoadLayout calls this each time setLoadingMore(true) starts a load.
 */
package com.gartano.zjz.view.view.recycleview.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
