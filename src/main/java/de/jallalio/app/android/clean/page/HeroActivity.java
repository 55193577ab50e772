/*
 * Base activity that builds a layout with a collapsing hero area above a pull-to-refresh content
 * area, wrapped in a loading state view, and leaves filling both areas to subclasses. App bar
 * scroll offsets drive two things: the toolbar title fades in once the hero is 60% scrolled away
 * while a hero image is set, and pull-to-refresh is enabled only while the app bar is fully
 * expanded. The loading, content and error methods switch the loading state view and stop any
 * running refresh.
 */
package de.jallalio.app.android.clean.page;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.common.utilities.Preconditions;

/**
 * An Activity which has a hero view and a content below the hero view.
 * The Toolbar title appears when the hero view is mostly scrolled away.
 */
public abstract class HeroActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener, Hero, LoadingStateView.RetryClickListener {

    /**
     * Fraction of the app bar's total scroll range that must be scrolled away before the title
     * fades in; below it the title fades out.
     */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.6f;
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    private FrameLayout mHeroLayout;
    private TextView mToolbarTitle;
    /**
     * Tracks the title's animated state so each crossing of the threshold starts one animation
     * rather than one per offset callback.
     */
    private boolean mIsTheTitleVisible = false;
    /**
     * While true the title follows the scroll position; while false it stays shown.
     */
    private boolean mHasHeroImage = true;
    private LoadingStateView mLoadingStateView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @CallSuper
    @Override
    protected void onActivitySetUp(final Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.mi_activity_hero);

        AppBarLayout appBarLayout = findViewById(R.id.hero_appbar);
        mSwipeRefreshLayout = findViewById(R.id.hero_swipe_refresh_content);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.hero_collapsing_toolbar);

        mToolbarTitle = findViewById(R.id.hero_toolbar_title);
        mHeroLayout = findViewById(R.id.hero_hero);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.hero_coordinator_layout);

        mLoadingStateView = findViewById(R.id.hero_loading_state_view);
        // The coordinator layout is handed to the loading state view as the content it swaps with
        // the loading and error states.
        mLoadingStateView.setContentView(coordinatorLayout);
        mLoadingStateView.setRetryClickListener(this);

        appBarLayout.addOnOffsetChangedListener(this);
        setSupportActionBar(getToolbar());
        // The action bar's own title is turned off and the collapsing title emptied so only the
        // custom toolbar title view shows text.
        Preconditions.checkNotNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        collapsingToolbarLayout.setTitle("");

        // Subclass hooks run last, after all fields are assigned, so they may call getHeroLayout
        // or setTitle.
        createHeroContent(mHeroLayout);
        createContent(mSwipeRefreshLayout);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (hasDisappearingToolbarTitle()) {
            final int maxScroll = appBarLayout.getTotalScrollRange();
            // verticalOffset is 0 when expanded and negative while collapsing; offset -300 with
            // range 500 gives 0.6, which reaches the threshold and shows the title. A range of 0
            // gives NaN at offset 0, which compares false and keeps the title hidden.
            final float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
            handleToolbarTitleVisibility(percentage);
        }
        // Refresh is enabled only when the app bar is fully expanded, so the pull gesture can
        // start a refresh only at the top.
        mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
    }

    protected boolean hasDisappearingToolbarTitle() {
        return mHasHeroImage;
    }

    private void handleToolbarTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                startAlphaAnimation(mToolbarTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleVisible = true;
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(mToolbarTitle, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleVisible = false;
            }
        }
    }

    private static void startAlphaAnimation(View v, long duration, int visibility) {
        // Fading to VISIBLE animates alpha from 0 to 1, and any other visibility animates from 1
        // to 0; setFillAfter keeps the end alpha because the view's visibility flag itself is
        // never changed.
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    protected void setHasHeroImage(boolean hasHeroImage) {
        if (hasHeroImage) {
            // A zero-duration fade-out hides the title at once, so scrolling takes over from a
            // hidden state.
            startAlphaAnimation(mToolbarTitle, 0, View.INVISIBLE);
            mIsTheTitleVisible = false;
        } else {
            // The title fades in when it is not marked shown or when its view flag is INVISIBLE,
            // since the alpha animations never change that flag.
            if (!mIsTheTitleVisible || mToolbarTitle.getVisibility() == View.INVISIBLE) {
                startAlphaAnimation(mToolbarTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleVisible = true;
            }
        }
        mHasHeroImage = hasHeroImage;
    }

    protected abstract void createHeroContent(FrameLayout heroLayout);

    protected abstract void createContent(SwipeRefreshLayout swipeRefreshLayout);

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    public void setTitle(CharSequence title) {
        mToolbarTitle.setText(title);
    }

    protected FrameLayout getHeroLayout() {
        return mHeroLayout;
    }

    @CallSuper
    @Override
    public void showLoading() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full loading
        // state is skipped.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mLoadingStateView.showLoading();
            hideWindowBackground();
        }
    }

    @CallSuper
    @Override
    public void showContent() {
        // The refresh spinner is stopped before the state is swapped, so it does not keep spinning
        // after data arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadingStateView.showContent();
        hideWindowBackground();
    }

    @CallSuper
    @Override
    public void showError(Throwable e) {
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadingStateView.showError(e);
        hideWindowBackground();
    }

}
