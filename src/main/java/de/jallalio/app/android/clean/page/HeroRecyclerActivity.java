/*
 * Fills the hero activity's content area with a RecyclerView and lets a subclass configure it. It
 * then requires a LinearLayoutManager, adding one if none was set, and by default adds a
 * VerticalItemDecoration. Across configuration changes it records a flag in the saved state and,
 * after the restore in onPostCreate, scrolls back to the first item. The stored layout manager
 * also feeds the paging scroll listener helper.
 */
package de.jallalio.app.android.clean.page;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.common.PagingScollListener;
import de.jallalio.app.android.clean.page.common.VerticalItemDecoration;
import de.jallalio.common.utilities.Preconditions;

/**
 * A specialised HeroActivity to use when the content is a scrollable view, using LinearLayoutManager
 */
public abstract class HeroRecyclerActivity extends HeroActivity {

    /**
     * Bundle key marking that the state was saved during a configuration change.
     */
    private static final String CONFIGURATION_CHANGED_KEY = "CONFIGURATION_CHANGED";

    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.hero_scroll_view)
    RecyclerView mRecyclerView;

    @CallSuper
    @Override
    protected void onActivitySetUp(final Bundle savedInstanceState) {
        // The parent setup inflates the recycler layout through createContent, so the view exists
        // before binding.
        super.onActivitySetUp(savedInstanceState);
        // Binding has to follow the inflation above, or the hero_scroll_view lookup finds nothing.
        ButterKnife.bind(this);
        onRecyclerViewCreated(mRecyclerView, savedInstanceState);
        // A subclass may set its own manager in onRecyclerViewCreated; only when it sets none is a
        // vertical LinearLayoutManager added.
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // Any other manager type fails this check, because the scroll-back and paging code use the
        // LinearLayoutManager cast below.
        Preconditions.checkState(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager,
                "You can only use a LinearLayoutManager in hero activity");
        mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        if(useMagicalVerticalItemDecoration()) {
            mRecyclerView.addItemDecoration(
                    new VerticalItemDecoration(this, getItemDecorationConfiguration())
            );
        }
    }

    protected VerticalItemDecoration.Configuration getItemDecorationConfiguration() {
        return VerticalItemDecoration.Configuration.DEFAULT;
    }

    @CallSuper
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The flag is present only when the state was saved during a configuration change such as
        // a rotation, and then the list is scrolled to position 0 with no offset.
        if (savedInstanceState != null
                && savedInstanceState.getBoolean(CONFIGURATION_CHANGED_KEY, false)
                && mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    protected final void createContent(SwipeRefreshLayout swipeRefreshLayout) {
        View.inflate(this, R.layout.mi_hero_recyclerview, swipeRefreshLayout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(isChangingConfigurations()) {
            outState.putBoolean(CONFIGURATION_CHANGED_KEY, true);
        }
        super.onSaveInstanceState(outState);
    }

    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    protected void addOnScrollListener(PagingScollListener.ThresholdListener thresholdListener, int threshold) {
        // Uses the manager captured at setup, so this must be called after onActivitySetUp; before
        // that the manager is null.
        mRecyclerView.addOnScrollListener(new PagingScollListener(mLinearLayoutManager, thresholdListener, threshold));
    }

    /**
     * Use this method to manipulate the recycler view: setting its adapter, adding decorations, scroll listeners, etc
     * @param recyclerView the recycler view you use in your content
     * @param savedInstanceState instance state in case you need a state
     */
    protected abstract void onRecyclerViewCreated(RecyclerView recyclerView, Bundle savedInstanceState);

    /**
     * @return true by default, associated to {@link VerticalItemDecoration}
     * of {@link VerticalItemDecoration.Configuration#DEFAULT} configuration
     */
    protected boolean useMagicalVerticalItemDecoration() { return true; }
}
