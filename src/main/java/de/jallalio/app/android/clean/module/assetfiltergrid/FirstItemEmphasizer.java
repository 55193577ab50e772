/*
 * Tells a callback whether the first list item should be emphasized, based on two flags. A scroll
 * listener records whether item 0 is fully visible, and an app bar offset listener records whether
 * the toolbar counts as collapsed. Either event re-evaluates both flags in updateCallback.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Takes care of {@link Callback#emphasizeFirstItem(boolean)} callbacks to the given {@link Callback}.
 */
class FirstItemEmphasizer {

    private final Callback mCallback;
    private boolean mFirstVisible;

    private boolean mToolbarCollapsed;
    private static final int TOOLBAR_COLLAPSED_THRESHOLD = 10;
    private static final int FIRST_ITEM_POSITION = 0;

    /**
     * callback to indicate if first item view needs emphasis or not
     */
    interface Callback {
        void emphasizeFirstItem(boolean enable);
    }

    FirstItemEmphasizer(RecyclerView recyclerView, AppBarLayout appBarLayout, int verticalOffset, Callback callback) {
        mCallback = callback;
        init(recyclerView, appBarLayout, verticalOffset);
    }

    private void init(RecyclerView recyclerView, AppBarLayout appBarLayout, int verticalOffset) {

        // The recycler's layout manager must be a LinearLayoutManager, or construction fails with
        // ClassCastException. It is read once here, so a manager swapped in later is never
        // consulted.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateState();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                updateState();
            }

            private void updateState() {
                mFirstVisible = layoutManager.findFirstCompletelyVisibleItemPosition() == FIRST_ITEM_POSITION;
                updateCallback();
            }
        });

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            // The toolbar counts as collapsed when the fixed verticalOffset plus the current
            // offset is below 10. For example, 50 + (-45) = 5 counts as collapsed, while 50 +
            // (-30) = 20 does not.
            mToolbarCollapsed = verticalOffset + i < TOOLBAR_COLLAPSED_THRESHOLD;
            updateCallback();
        });
    }

    /**
     * Emphasis turns on only when the toolbar is collapsed and item 0 is not fully visible. It
     * turns off whenever item 0 is fully visible. When the toolbar is not collapsed and item 0 is
     * hidden, no callback fires and the previous state stays.
     */
    private void updateCallback() {
        if (mToolbarCollapsed && !mFirstVisible) {
            mCallback.emphasizeFirstItem(true);
        }

        if (mFirstVisible) {
            mCallback.emphasizeFirstItem(false);
        }
    }
}
