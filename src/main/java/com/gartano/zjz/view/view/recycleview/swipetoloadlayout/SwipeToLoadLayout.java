package com.gartano.zjz.view.view.recycleview.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartano.zjz.R;

/**
 * Column of swipe_refresh_header, swipe_target and swipe_load_more_footer. Scrolling the target
 * list to its end starts a load-more: the footer shows and the listener is called until
 * setLoadingMore(false). The header stays hidden (the callers keep refresh off).
 */
public class SwipeToLoadLayout extends LinearLayout {

    private View header;
    private View footer;
    private boolean loadMoreEnabled = true;
    private boolean loadingMore;
    private OnLoadMoreListener onLoadMoreListener;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findViewById(R.id.swipe_refresh_header);
        footer = findViewById(R.id.swipe_load_more_footer);
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
        View target = findViewById(R.id.swipe_target);
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)
                            && loadMoreEnabled && !loadingMore && onLoadMoreListener != null) {
                        setLoadingMore(true);
                    }
                }
            });
        }
    }

    /**
     * No pull-to-refresh here: the header stays hidden either way.
     */
    public void setRefreshEnabled(boolean enabled) {
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * true shows the footer and calls the listener; false hides the footer.
     */
    public void setLoadingMore(boolean loading) {
        loadingMore = loading;
        if (footer != null) footer.setVisibility(loading ? VISIBLE : GONE);
        if (loading && onLoadMoreListener != null) onLoadMoreListener.onLoadMore();
    }
}
