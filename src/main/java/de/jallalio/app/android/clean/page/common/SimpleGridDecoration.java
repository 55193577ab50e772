/*
 * Grid decoration that gives items equal widths. Full-width items get the start/end margin on both
 * sides. Single-span items get left and right offsets that shift each column so the outer edges
 * get the margin and inner gaps get the spacing. Every item gets the spacing below it.
 */
package de.jallalio.app.android.clean.page.common;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleGridDecoration extends RecyclerView.ItemDecoration {

  private final int mSpanCount;
  private final int mStartEndMargin;
  private final int mSpacing;

  public SimpleGridDecoration(int spanCount, int startEndMarginInPx, int spacingInPx) {
    mSpanCount = spanCount;
    mStartEndMargin = startEndMarginInPx;
    mSpacing = spacingInPx;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Only works under a GridLayoutManager; other layout params fail this cast.
    GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
    int spanIndex = params.getSpanIndex();
    int viewSpan = params.getSpanSize();
    // Checked before the multi-span case, so with a span count of 1 every item takes this branch.
    if (viewSpan == mSpanCount) {
      outRect.left = outRect.right = mStartEndMargin;
      outRect.bottom = mSpacing;
      return;
    } else if (viewSpan > 1) {
      throw new IllegalArgumentException("ViewSpan other than 1 or maxSpan (actual viewSpan: " + viewSpan + " ) is not implemented. Feel free to fix it ;)");
    }
    // Example with width 300, 3 spans, margin 12, spacing 6: columnWidth 100, itemWidth
    // (300-24-12)/3 = 88. Left/right come out as 12/0, 6/6 and 0/12 for span indexes 0, 1 and 2.
    // Each column then holds 88 px of item.
    float parentWidth = parent.getWidth() - parent.getPaddingStart() - parent.getPaddingEnd();
    float columnWidth = parentWidth / mSpanCount;
    float columnOffset = spanIndex * columnWidth;
    float spaceLeft = parentWidth - (2 * mStartEndMargin) - ((mSpanCount - 1) * mSpacing);
    float itemWidth = spaceLeft / mSpanCount;
    float itemOffset = mStartEndMargin + (spanIndex * itemWidth) + (spanIndex * mSpacing);
    outRect.left = Math.round(itemOffset - columnOffset);
    outRect.right = -Math.round((itemOffset + itemWidth) - (columnOffset + columnWidth));
    outRect.bottom = mSpacing;
  }
}
