/*
 * Shows a detail page as a recycler list of component presenters inside a hero layout. buildIntent
 * stores the id in the Intent. On setup the id is read back, handed to the injected presenter, and
 * the activity attaches itself as the view. The presenter then fills the list through present,
 * which replaces it, and append, which is used for paging; both go to the adapter. A threshold
 * scroll listener asks for more components, while refresh and retry go through the callbacks the
 * presenter registers via setCallbacks.
 */
package de.jallalio.app.android.clean.page.maxpertdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.page.HeroRecyclerActivity;
import de.jallalio.app.android.clean.page.common.PagingScollListener;
import de.jallalio.app.android.clean.page.common.VerticalItemDecoration;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.di.components.ActivityComponent;

import java.util.List;

public class MaxpertDetailActivity extends HeroRecyclerActivity
        implements PagingScollListener.ThresholdListener,
        MaxpertDetail {
    /**
     * Passed to addOnScrollListener with this activity as listener; onThresholdReached fires
     * according to that listener's rule.
     */
    public static final int THRESHOLD = 3;
    private static final String EXTRA_MAXPERT_ID = "maxpert_id";
    /**
     * Fallback when the Intent carries no id. It is passed to the presenter unchanged.
     */
    private static final long MAXPERT_ID_INVALID = -1;

    ComponentPresenterAdapter mComponentAdapter;

    ComponentFactoryList mComponentFactoryList;

    MaxpertDetailPresenter mMaxpertDetailPresenter;

    MaxpertDetailInfoPresenter mMaxpertDetailInfoPresenter;

    /**
     * Null until the presenter calls setCallbacks; refresh and retry requests are dropped while it
     * is null.
     */
    private Callbacks mCallbacks;

    public static Intent buildIntent(Context context, long maxpertId) {
        Intent intent = new Intent(context, MaxpertDetailActivity.class);
        intent.putExtra(EXTRA_MAXPERT_ID, maxpertId);

        return intent;
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        super.onActivitySetUp(savedInstanceState);
        long maxpertId = getIntent().getLongExtra(EXTRA_MAXPERT_ID, MAXPERT_ID_INVALID);
        timber.log.Timber.i("Maxpert Id: %d", maxpertId);

        addOnScrollListener(this, THRESHOLD);

        // The id is set before attachView so the presenter already has it when the view attaches.
        mMaxpertDetailPresenter.setMaxpertId(maxpertId);
        mMaxpertDetailPresenter.attachView(this);
    }

    @Override
    protected void createHeroContent(FrameLayout container) {}

    @Override
    protected boolean hasDisappearingToolbarTitle() {
        return false;
    }

    @Override
    protected void onRecyclerViewCreated(RecyclerView recyclerView, Bundle savedInstanceState) {
        recyclerView.setAdapter(mComponentAdapter);
    }

    @Override
    public void present(List<MVPModelPresenter> presenters) {
        mComponentAdapter.setPresenters(presenters);
    }

    @Override
    public void append(List<MVPModelPresenter> presenters) {
        // Adds presenters after the existing ones, used for paging, whereas present replaces the
        // whole list.
        mComponentAdapter.appendPresenters(presenters);
    }

    @Override
    protected void onDestroy() {
        // The adapter is an injected field, so it is checked for null before its presenter views
        // are detached ahead of super.onDestroy.
        if (mComponentAdapter != null) {
            mComponentAdapter.detachAllPresenterViews();
        }
        super.onDestroy();
    }

    @Override
    public void showPagingError(Throwable throwable) {
        // -1 is the short snackbar duration
        Snackbar.make(ButterKnife.findById(this, android.R.id.content), "Error loading next publications page", -1).show();
        timber.log.Timber.w(throwable, "Error loading next publications page");
    }

    @Override
    public void onRetryClicked(LoadingStateView loadingStateView) {
        if (mCallbacks != null) {
            mCallbacks.onRetryClicked();
        }
    }

    @Override
    public void onRefresh() {
        if (mCallbacks != null) {
            mCallbacks.onRefresh();
        }
    }

    @Override
    protected VerticalItemDecoration.Configuration getItemDecorationConfiguration() {
        return VerticalItemDecoration.Configuration.ALL_GREY;
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.HOME;
    }

    @Override
    public void onThresholdReached() {
        // Load-more requests go straight to the injected presenter rather than through mCallbacks.
        mMaxpertDetailPresenter.onLoadMoreComponents();
    }

    @Override
    public void injectWith(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
        // Also hands the callbacks to the base page, so page-level events reach the same object.
        setPageCallbacks(callbacks);
    }
}
