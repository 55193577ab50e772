/*
 * A pull-to-refresh layout that leaves sideways drags to its children and lets a callback block
 * pulling while content can still scroll up. It holds refresh requests made before the first
 * measure and applies them afterwards. Refresh can also be tracked per key: the spinner stays on
 * while any key is loading and turns off only when every recorded key is done.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.HashMap;

public class CustomSwipeToRefresh<SubItemKeyType> extends SwipeRefreshLayout {

    private int mTouchSlop;
    private float mPrevX;
    private boolean pullToRefreshEnabled = true;
    private UpScrollable mUpScrollable;
    private boolean mShowInitialLoadingSpinner;

    HashMap<SubItemKeyType, Boolean> mLoadingSubItems = new HashMap<>();
    private boolean mMeasured = false;
    private boolean mPreMeasureRefreshing = false;

    public interface UpScrollable {
        boolean canScrollUp();
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (!pullToRefreshEnabled) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float eventX = event.getX();
                // This is the horizontal distance from the down position; past the touch slop the
                // gesture is left to the children. Example: with a slop of 24 px, a down at x 100
                // and a move to x 130 gives 30 > 24, so nothing is intercepted.
                float xDiff = Math.abs(eventX - mPrevX);

                if (xDiff > mTouchSlop) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                mPrevX = MotionEvent.obtain(event).getX();
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    public void setUpScrollable(CustomSwipeToRefresh.UpScrollable scrollAble) {
        mUpScrollable = scrollAble;
    }

    /**
     * Pulling starts only when this returns false, so the callback can block a refresh even when
     * the standard child check would allow it.
     */
    @Override
    public boolean canChildScrollUp() {
        // If mUpScrollable is not defined as callback, do normal behaviour
        if (mUpScrollable != null) {
            // Check if we can scroll up, let the user define that
            return mUpScrollable.canScrollUp() || super.canChildScrollUp();
        } else {
            return super.canChildScrollUp();
        }
    }

    public void disablePullToRefresh() {
        pullToRefreshEnabled = false;
    }

    /**
     * Refreshing is turned on now and again 500 ms later, unless setRefreshing(false) runs in
     * between and clears mShowInitialLoadingSpinner. Passing false simply forwards.
     */
    public void setRefreshingHack(boolean b) {
        if (b) {
            setRefreshing(true);
            mShowInitialLoadingSpinner = b;
            postDelayed(() -> {
                if (mShowInitialLoadingSpinner) {
                    setRefreshing(true);
                }
            }, 500);
        } else {
            setRefreshing(b);
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (!mMeasured) {
            mMeasured = true;
            setRefreshing(mPreMeasureRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Until the first onMeasure the state is only stored, and onMeasure replays the last
        // stored value once.
        if (mMeasured) {
            super.setRefreshing(refreshing);
        } else {
            mPreMeasureRefreshing = refreshing;
        }
        // Any off request cancels the pending re-assertion from setRefreshingHack.
        if (mShowInitialLoadingSpinner && !refreshing) {
            mShowInitialLoadingSpinner = false;
        }
    }

    /**
     * The key must not be null, since toString is called on it. A repeated key overwrites its
     * entry, and entries are never removed. Example: A true, then B true, then A false keeps
     * refreshing on; B false then turns it off.
     */
    public void setRefreshing(SubItemKeyType key, boolean isRefreshing) {
        timber.log.Timber.v("setRefreshing: key=%s, refreshing=%b", key.toString(), isRefreshing);
        mLoadingSubItems.put(key, isRefreshing);
        if (isRefreshing) {
            timber.log.Timber.d("setRefreshing: setting to true.");
            setRefreshing(true);
        } else {
            for (boolean value : mLoadingSubItems.values()) {
                if (value) {
                    return;
                }
            }
            timber.log.Timber.d("setRefreshing: All sub items are not loading anymore, so we Set our Refreshing State to false.");
            setRefreshing(false);
        }
    }
}
