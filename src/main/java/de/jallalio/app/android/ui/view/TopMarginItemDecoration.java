/*
 * Adds topMargin to the top offset of items in row 0, with rows counted by
 * GridSpacingItemDecoration.row, so in a 3-span grid items 0 to 2 get it.
 */
package de.jallalio.app.android.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds a top margin above the items of the first row.
 */
public class TopMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int topMargin;

    public TopMarginItemDecoration(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && GridSpacingItemDecoration.row(parent, position) == 0) {
            // Only the top grows; the other sides keep whatever offset the rect already holds.
            outRect.top += topMargin;
        }
    }
}
