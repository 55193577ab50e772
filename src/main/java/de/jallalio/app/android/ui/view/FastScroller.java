/*
 * Lays a small gray handle and a hidden bubble TextView at the right end of the view, and keeps
 * the handle in step with the RecyclerView given to setRecyclerView. When the list scrolls by
 * other means, the scroll listener moves the handle to the list's scroll fraction. During a drag,
 * the touch fraction moves the handle and jumps the list to the item at that fraction. For a
 * SectionHeaderIndexer adapter it also shows that item's header in the bubble. The handle's
 * selected state marks a drag in progress and is the state both paths share.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A handle at the right edge of a list that scrolls it when dragged; while dragging, a bubble
 * shows the section header of the position, if the adapter is a {@link SectionHeaderIndexer}.
 */
public class FastScroller extends FrameLayout {

    /**
     * Gives the section header title for an adapter position.
     */
    public interface SectionHeaderIndexer {
        String getHeaderTitle(int position);
    }

    private static final int HANDLE_WIDTH_DP = 8;
    private static final int HANDLE_HEIGHT_DP = 48;

    private final View handle;
    private final TextView bubble;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Skipped during a drag, so the scrolling that scrollTo causes does not pull the
            // handle away from the finger.
            if (!handle.isSelected()) {
                int offset = recyclerView.computeVerticalScrollOffset();
                // Range is how far the list can still scroll. When everything fits it is 0 and the
                // handle stays at the top. With scroll range 2000, extent 500 and offset 750, the
                // fraction is 750 / 1500 = 0.5.
                int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
                setHandlePosition(range > 0 ? (float) offset / range : 0f);
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        addView(handle, new LayoutParams((int) (HANDLE_WIDTH_DP * density), (int) (HANDLE_HEIGHT_DP * density), Gravity.END | Gravity.TOP));
        bubble = new TextView(context);
        bubble.setVisibility(INVISIBLE);
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Unhooking the previous list keeps its scrolling from moving the handle. The new list
        // must not be null, since a listener is added to it.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a down left of the handle declines the whole gesture, so its
                // later moves never arrive here.
                if (event.getX() < handle.getX()) {
                    return false;
                }
                handle.setSelected(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Touch y as a fraction of this view's height, clamped to 0..1, so dragging past
                // either end stops at the first or last item.
                float proportion = getHeight() > 0 ? Math.max(0f, Math.min(1f, event.getY() / getHeight())) : 0f;
                setHandlePosition(proportion);
                scrollTo(proportion);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle.setSelected(false);
                bubble.setVisibility(INVISIBLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setHandlePosition(float proportion) {
        // Multiplying by height minus handle height keeps the handle inside the view. At height
        // 1000, handle 96 and fraction 1 it sits at y 904.
        float y = (getHeight() - handle.getHeight()) * proportion;
        handle.setY(y);
        bubble.setY(y);
        bubble.setX(handle.getX() - bubble.getWidth());
    }

    private void scrollTo(float proportion) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        // With 50 items, a fraction of 0.5 gives item 25. A fraction of 1.0 would give 50, which
        // the min clamps to 49.
        int position = Math.min(itemCount - 1, (int) (proportion * itemCount));
        // scrollToPositionWithOffset with 0 puts the item at the top, while scrollToPosition only
        // brings it into view.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (recyclerView.getAdapter() instanceof SectionHeaderIndexer) {
            bubble.setText(((SectionHeaderIndexer) recyclerView.getAdapter()).getHeaderTitle(position));
            bubble.setVisibility(VISIBLE);
        }
    }
}
