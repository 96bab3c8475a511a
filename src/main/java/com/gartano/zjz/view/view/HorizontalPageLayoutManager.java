/*
 * Lays items out on side-by-side pages, each the RecyclerView's width, with rows x columns cells
 * filled left to right and then top to bottom. All scrolling is held in the single value offsetX.
 * onLayoutChildren and scrollHorizontallyBy both clamp it and call fill, which rebuilds the
 * visible views. The scroll methods report the offset, one page as extent and pages times width as
 * range; PagingScrollHelper reads these to snap.
 */
package com.gartano.zjz.view.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out page by page sideways: each page is the list's width and holds rows x columns
 * items, filled row by row. Scrolls horizontally; PagingScrollHelper snaps it to whole pages.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /**
     * Pixels scrolled from the start of page 0; it is kept between 0 and maxOffset.
     */
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /**
     * Ceiling division: 7 items at 2 x 2 gives (7 + 3) / 4 = 2 pages.
     */
    private int pageCount() {
        int perPage = rows * columns;
        return (getItemCount() + perPage - 1) / perPage;
    }

    /**
     * Start of the last page. With one page or none this is 0, so nothing scrolls.
     */
    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * getWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;
        if (getItemCount() == 0 || getWidth() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // Re-clamps the offset after items are removed or the width shrinks. For example, an
        // offset on page 2 falls back to 0 when only one page is left.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns only the distance actually used, so at either edge RecyclerView sees 0 consumed
        // and stops.
        int newOffset = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        fill(recycler);
        return consumed;
    }

    /** Lays out the items that overlap the visible window; the rest go back to the recycler. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth();
        // Cells split the padded area evenly; any integer-division remainder stays empty at the
        // right and bottom.
        int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage;
            int index = i % perPage;
            // Pages start at multiples of the full view width, padding included, shifted back by
            // the offset.
            int left = page * width + getPaddingLeft() + (index % columns) * itemWidth - offsetX;
            int top = getPaddingTop() + (index / columns) * itemHeight;
            if (left + itemWidth <= 0 || left >= width) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        // Scrap left over after this pass is recycled; the copy avoids changing the list while
        // iterating it.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return pageCount() * getWidth();
    }
}
