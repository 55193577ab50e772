/*
 * Sets every offset of each item to spacing and adds topOffset above items whose row index is 0.
 * The static row and spanCount helpers are also used by TopMarginItemDecoration.
 */
package de.jallalio.app.android.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same spacing on every side of each item; items of the first row get an extra top
 * offset.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int topOffset;

    public GridSpacingItemDecoration(int spacing) {
        this(spacing, 0);
    }

    public GridSpacingItemDecoration(int spacing, int topOffset) {
        this.spacing = spacing;
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets add up between neighbors, so two adjacent items sit 2 × spacing apart while the
        // outer edges get a single spacing.
        outRect.set(spacing, spacing, spacing, spacing);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && row(parent, position) == 0) {
            outRect.top += topOffset;
        }
    }

    static int row(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // For a grid the row is the span group: with 3 spans of size 1, items 0 to 2 are row 0 and
        // item 4 is row 1. Any other layout manager counts each item as its own row.
        return layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanGroupIndex(position, spanCount(parent)) : position;
    }

    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }
}
