/*
 * Hosts the asset overview screen: a filter bar with a multiple-choice filter, an asset grid and
 * pull-to-refresh, all driven by an injected presenter through the AssetOverviewContract.View
 * methods. Its launch data comes from AssetOverviewExtras read out of the intent in injectWith,
 * which also builds the page's Dagger subcomponent; the extras and that component are the state
 * the later methods share. onActivitySetUp binds the views, ties grid visibility to
 * pull-to-refresh and filter-bar elevation, then attaches, registers and starts the presenter. The
 * presenter gets child presenters back from showFilter and showAssets, which build child
 * components from the stored component, and switches what is shown through the loading, content,
 * refresh and error methods.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.IceboxActivity;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridContract;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridView;
import de.jallalio.app.android.clean.module_gql.assetgrid.di.AssetGridComponent;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.di.MultipleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.di.AssetOverviewComponent;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

public class AssetOverviewActivity extends IceboxActivity implements AssetOverviewContract.View {

    @BindView(R.id.asset_overview_coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.asset_overview_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.asset_overview_loading_state_view)
    LoadingStateView loadingStateView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.asset_overview_filter_bar_container)
    View filterBarContainer;

    @BindView(R.id.asset_overview_filter_bar_header)
    TextView filterBarHeaderText;

    @BindDimen(R.dimen.default_elevation)
    int filterBarElevation;

    @BindView(R.id.asset_overview_filter)
    MultipleChoiceFilterView multipleChoiceFilterView;

    @BindView(R.id.asset_overview_asset_grid)
    AssetGridView assetGrid;

    @Inject
    AssetOverviewPresenterImpl presenter;

    private AssetOverviewComponent assetOverviewComponent;

    private AssetOverviewExtras extras;

    /**
     * True only on API 22 and above, since the test is strictly greater than 21; showContent and
     * showError use it to decide whether to call hideWindowBackground.
     */
    private boolean isVersionSdkAboveLollipop = Build.VERSION.SDK_INT > 21;

    /**
     * Puts the headline and the page extras into an intent aimed at this activity; injectWith
     * reads them back with AssetOverviewExtras.createFromIntent.
     */
    public static Intent buildIntent(Context context, AssetOverviewExtras extras) {
        return extras.writeToIntent(new Intent(context, AssetOverviewActivity.class));
    }

    @Override
    protected void onActivitySetUp(@Nullable Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.activity_all_assets);
        ButterKnife.bind(this);

        // Reads extras, which only injectWith assigns, so injection must come before set-up; the
        // title is skipped when there is no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(extras.getComponentHeadline());
        }

        // Hands the coordinator layout to the loading-state view as the content it manages;
        // showContent and showError below switch through it.
        loadingStateView.setContentView(coordinatorLayout);
        loadingStateView.setRetryClickListener((view) -> {});

        // This check includes API 21 itself, unlike the isVersionSdkAboveLollipop field, which
        // starts at 22; the view z animation it guards needs API 21.
        final boolean isSdkAboveLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        // When the grid reports true, pull-to-refresh is enabled and the filter bar's z is
        // animated to 0; when it reports false, refresh is disabled and the bar rises to
        // filterBarElevation pixels.
        assetGrid.setElementVisibilityChangeListener(itemCountShown -> {
            swipeRefreshLayout.setEnabled(itemCountShown);
            if (isSdkAboveLollipop) {
                setFilterBarElevationState(!itemCountShown);
            }
        });
        // A pull-to-refresh gesture only asks the presenter to reload; stopping the spinner is
        // left to showContent, showError and showInternalErrorMessage, which each call
        // setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.refreshAssets());

        // Attach comes before start so the presenter has its view when it begins; detachView in
        // onDestroy undoes it.
        presenter.attachView(this);
        setPageCallbacks(presenter);
        presenter.start();
    }

    @TargetApi(21)
    void setFilterBarElevationState(boolean top) {
        filterBarContainer.animate().z(top ? filterBarElevation : 0.0f);
    }

    @Override
    protected void onDestroy() {
        // Detaches after the superclass teardown, so the presenter stops holding this activity
        // once it is destroyed.
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void injectWith(ActivityComponent component) {
        // The intent is required to be non-null; the parsed extras are kept for the title and the
        // highlighted menu item.
        extras = AssetOverviewExtras.createFromIntent(Preconditions.checkNotNull(getIntent()));
        // Builds this screen's subcomponent from the extras and keeps it, because showFilter and
        // showAssets later create child components from it.
        assetOverviewComponent = component.newAssetOverviewComponent()
                .setPageFilterModule(new PageFilterModule(extras.getPageFilter()))
                .bindPagePath(extras.getPagePath())
                .bindMenuItemId(extras.getPageMenuItemId())
                .bindComponentHeadline(extras.getComponentHeadline())
                .bindIceboxLifecycle(this)
                .build();
        // Fills the @Inject presenter field, which onActivitySetUp then uses.
        assetOverviewComponent.inject(this);
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        MainMenuHelper.MenuItem menuItem = MainMenuHelper.MenuItem.findByIdentifier(extras.getPageMenuItemId());

        // An id with no matching menu item gives null, which leaves the drawer's highlight alone.
        return menuItem;
    }

    @Override
    public void showInternalErrorMessage() {
        // Hides the grid and turns pull-to-refresh off entirely, stopping any spinner first, then
        // shows a long snackbar; showLoading makes the grid visible again.
        assetGrid.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        Snackbar.make(coordinatorLayout, R.string.error_internal, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showContent() {
        // Stops the pull-to-refresh spinner, switches the loading-state view to its content and
        // ends the grid's own loading indicator; the window background is hidden only on API 22
        // and above.
        swipeRefreshLayout.setRefreshing(false);
        loadingStateView.showContent();
        assetGrid.hideLoading();

        if (isVersionSdkAboveLollipop) {
            hideWindowBackground();
        }
    }

    @Override
    public void showLoading() {
        // Shows the grid's own loading indicator, not the pull-to-refresh spinner, and undoes the
        // GONE set by showInternalErrorMessage.
        assetGrid.showLoading();
        assetGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        // The error goes to the loading-state view for display; like showContent, this ends
        // refreshing and hides the window background on API 22 and above.
        loadingStateView.showError(e);

        if (isVersionSdkAboveLollipop) {
            hideWindowBackground();
        }
    }

    @Override
    public void showTotalAssetsAmount(int amount) {
        // amount both selects the plural form and fills the format argument, so 1 picks the
        // singular text and 12 the plural text with 12 in it.
        filterBarHeaderText.setText(
                getResources().getQuantityString(R.plurals.search_filter_title, amount, amount));
    }

    @Override
    public void hideTotalAssetsAmount() {
        // Clears only the text; the header view itself stays visible.
        filterBarHeaderText.setText("");
    }

    @Override
    public MultipleChoiceFilterContract.MultipleChoicePresenter showFilter(FilterCollectionComponent filterViewModel) {
        // Needs injectWith to have stored the screen component, and checkNotNull fails fast
        // otherwise. Each call builds a new child component for the given filter model, injects
        // the filter view with it and returns its presenter so the caller can drive the filter.
        MultipleChoiceFilterComponent multipleChoiceFilterComponent = Preconditions.checkNotNull(assetOverviewComponent)
                .newMultipleChoiceFilterComponentBuilder()
                .bindFilterViewModel(filterViewModel)
                .bindView(multipleChoiceFilterView)
                .build();
        multipleChoiceFilterComponent.inject(multipleChoiceFilterView);
        multipleChoiceFilterView.setVisibility(View.VISIBLE);

        return multipleChoiceFilterComponent.provideMultipleChoicePresenter();
    }

    @Override
    public AssetGridContract.AssetGridPresenter showAssets(C7d_CoverlaneComponent contentViewModel) {
        // Same pattern as showFilter, for the grid: a fresh child component per call bound to the
        // coverlane model and the grid view, injected into the grid, whose presenter is returned.
        // Grid visibility is left to showLoading and showInternalErrorMessage.
        AssetGridComponent assetGridComponent = Preconditions.checkNotNull(assetOverviewComponent)
                .newAssetGridComponent()
                .bindC7dCoverlaneComponent(contentViewModel)
                .bindView(assetGrid)
                .build();
        assetGridComponent.inject(assetGrid);

        return assetGridComponent.provideAssetGridPresenter();
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

}
