/*
 * Makes a paged horizontal RecyclerView stop on whole pages, using the offset, range and width its
 * layout manager reports. A fling becomes a smooth scroll to the next or current page. When
 * scrolling goes idle, an offset between pages snaps to the nearest one; an aligned offset updates
 * pageIndex and notifies the listener. setUpRecycleView must run first.
 */
package com.gartano.zjz.view.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a sideways-paged RecyclerView (HorizontalPageLayoutManager) to whole pages: a fling goes
 * one page in its direction, a slow drag settles on the nearest page. Reports the page it settles
 * on when that page changes.
 */
public class PagingScrollHelper {

    public interface OnPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private OnPageChangeListener listener;
    private int pageIndex;

    public void setUpRecycleView(RecyclerView recycleView) {
        if (recycleView == null) return;
        recyclerView = recycleView;
        recycleView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int width = recyclerView.getWidth();
                if (width == 0) return false;
                int offset = recyclerView.computeHorizontalScrollOffset();
                // At offset 1500 with 1000-pixel pages, a rightward velocity goes to page 2 and a
                // leftward one to page 1.
                snapTo(velocityX > 0 ? offset / width + 1 : offset / width);
                return true;
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                int width = rv.getWidth();
                if (newState != RecyclerView.SCROLL_STATE_IDLE || width == 0) return;
                int offset = rv.computeHorizontalScrollOffset();
                // Off a boundary, snap to the nearest page. The listener is told only when a later
                // idle state finds the offset aligned.
                if (offset % width != 0) {
                    snapTo(Math.round(offset / (float) width));
                } else if (offset / width != pageIndex) {
                    pageIndex = offset / width;
                    if (listener != null) listener.onPageChange(pageIndex);
                }
            }
        });
    }

    private void snapTo(int page) {
        int width = recyclerView.getWidth();
        int pages = (recyclerView.computeHorizontalScrollRange() + width - 1) / width;
        // Clamps to the existing pages, rounded up from the range, so a fling on the last page
        // stays there.
        page = Math.max(0, Math.min(page, pages - 1));
        int dx = page * width - recyclerView.computeHorizontalScrollOffset();
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            // Already on the page: settle, which reports it through the idle state
            recyclerView.stopScroll();
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
