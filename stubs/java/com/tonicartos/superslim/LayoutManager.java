// Stand-in for SuperSLiM's layout manager: a vertical list of sections, each a full-width header followed by its items in a grid.
package com.tonicartos.superslim;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LayoutManager extends RecyclerView.LayoutManager {

    private int offset;
    private int contentHeight;

    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new GridSLM.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new GridSLM.LayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new GridSLM.LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof GridSLM.LayoutParams;
    }

    /** A list of wrap_content height (the older downloads screen's) measures to its rows. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int old = offset;
        offset = Math.max(0, Math.min(offset + dy, contentHeight - getHeight()));
        fill(recycler, state);
        return offset - old;
    }

    @Override
    public void scrollToPosition(int position) {
        offset = 0;
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return offset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    /** Lays out every row from the top, keeping only the rows that show on screen. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop() - offset;
        int count = state.getItemCount();
        int position = 0;
        while (position < count) {
            View first = recycler.getViewForPosition(position);
            GridSLM.LayoutParams lp = (GridSLM.LayoutParams) first.getLayoutParams();
            List<View> row = new ArrayList<>();
            row.add(first);
            int columns = 1;
            boolean header = lp.getFirstPosition() < 0 || lp.getFirstPosition() == position;
            if (!header) {
                columns = lp.getNumColumns();
                while (row.size() < columns && position + row.size() < count) {
                    View next = recycler.getViewForPosition(position + row.size());
                    GridSLM.LayoutParams nextLp = (GridSLM.LayoutParams) next.getLayoutParams();
                    if (nextLp.getFirstPosition() != lp.getFirstPosition() || nextLp.getFirstPosition() == position + row.size()) {
                        recycler.recycleView(next);
                        break;
                    }
                    row.add(next);
                }
            }
            int columnWidth = width / columns;
            int rowHeight = 0;
            for (View view : row) {
                addView(view);
                rowHeight = Math.max(rowHeight, measure(view, columnWidth));
            }
            boolean shown = top + rowHeight > 0 && top < getHeight();
            int left = getPaddingLeft();
            for (View view : row) {
                if (shown) {
                    layoutDecoratedWithMargins(view, left, top, left + columnWidth, top + rowHeight);
                } else {
                    removeAndRecycleView(view, recycler);
                }
                left += columnWidth;
            }
            top += rowHeight;
            position += row.size();
        }
        contentHeight = top + offset + getPaddingBottom();
        if (offset > 0 && contentHeight - offset < getHeight()) {
            offset = Math.max(0, contentHeight - getHeight());
            fill(recycler, state);
        }
    }

    private int measure(View view, int columnWidth) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        int horizontal = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int vertical = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, columnWidth - horizontal), View.MeasureSpec.EXACTLY);
        int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + vertical, lp.height, true);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight() + vertical;
    }
}
