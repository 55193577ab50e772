/*
 * Shows search results for a query or opens a suggestion, acting as the SearchResults view of a
 * SearchResultsPresenter. Each incoming intent, at setup or through onNewIntent, is sorted into a
 * search (query, filter and type extras) or a JSON suggestion and handed to the presenter, which
 * calls back into the view methods below. The content is inflated into the base class's
 * swipe-refresh container, bound, and wired to a grid presenter for results and a cover-lane
 * presenter for recommendations. The grid and the recommendation container swap visibility
 * depending on which one the presenter shows, and the lane's scroll state toggles pull-to-refresh.
 */
package de.jallalio.app.android.clean.page.searchresults;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridPresenter;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridView;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLaneView;
import de.jallalio.app.android.clean.page.HeroActivity;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.app.android.domain.model.suggestion.Suggestion;

import java.io.IOException;
import java.util.List;

public class SearchResultsActivity extends HeroActivity implements AssetSideScroller.OnScrollStateChangedListener, SearchResults {

    /**
     * Extra keys shared by SearchIntentBuilder.build and handleSearchAction, so both sides must
     * keep the same strings.
     */
    private static final String ARG_FILTER = "filter";
    private static final String ARG_TYPE = "type";
    @BindView(R.id.hero_coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.hero_toolbar_title)
    TextView mHeroTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_results_recommendations_container)
    LinearLayout mRecoContainer;
    @BindView(R.id.hero_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.search_results_grid)
    AssetFilterGridView mAssetFilterGrid;
    @BindView(R.id.search_results_recommendations_lane)
    C7d_CoverLaneView mCoverLaneView;
    AssetFilterGridPresenter mGridPresenter;
    C7d_CoverLanePresenter mCoverlanePresenter;
    SearchResultsPresenter mPresenter;
    ObjectMapper mObjectMapper;
    /**
     * Set by createContent and null until then, which is why onScrollStateChanged checks it.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onScrollStateChanged(int scrollState) {
        if (swipeRefreshLayout != null) {
            // 0 = idle, 1 = dragging, 2 = settling
            switch (scrollState) {
                // Dragging or settling the recommendation lane turns pull-to-refresh off, and idle
                // or any unknown state turns it back on, so a lane scroll does not start a
                // refresh.
                case 1:
                case 2:
                    swipeRefreshLayout.setEnabled(false);
                    break;
                case 0:
                default:
                    swipeRefreshLayout.setEnabled(true);
                    break;
            }
        }
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        super.onActivitySetUp(savedInstanceState);
        // The presenter is attached before handleIntent, because search makes the presenter call
        // back into this view, for example setTitle.
        mPresenter.attachView(this);
        enableFilterBarAnimation();
        handleIntent(getIntent());
    }

    private void enableFilterBarAnimation() {
        // Needs mAssetFilterGrid, mAppBarLayout and mToolbar bound, and here only ButterKnife.bind
        // in createContent sets them. The toolbar height is read from its layout params, not
        // measured.
        mAssetFilterGrid.enableFilterBarAnimation(mAppBarLayout, mToolbar.getLayoutParams().height);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Search actions are tested first, so an ACTION_SEARCH intent that also carries
        // EXTRA_DATA_KEY is treated as a search. Any other intent, for example ACTION_MAIN,
        // throws.
        if (hasSearchAction(intent)) {
            handleSearchAction(intent);
        } else if (hasSuggestionAction(intent)) {
            handleSuggestionAction(intent);
        } else {
            throw new IllegalStateException("don't know how to handle intent " + intent);
        }
    }

    private boolean hasSuggestionAction(Intent intent) {
        // A suggestion is an ACTION_VIEW intent whose EXTRA_DATA_KEY holds the suggestion as JSON.
        return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.hasExtra(SearchManager.EXTRA_DATA_KEY);
    }

    private void handleSuggestionAction(Intent intent) {
        Suggestion suggestion;
        try {
            suggestion = mObjectMapper.readValue(intent.getStringExtra(SearchManager.EXTRA_DATA_KEY), Suggestion.class);
        } catch (IOException e) {
            // On unreadable JSON the error is only logged and the presenter is not called, so
            // nothing is loaded for this intent.
            timber.log.Timber.e(e, "could not parse suggestion JSON");
            return;
        }
        mPresenter.suggest(suggestion);
    }

    private boolean hasSearchAction(Intent intent) {
        // Accepts either the extra search action string or the platform ACTION_SEARCH, which
        // SearchIntentBuilder.build uses.
        return "com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction()) || Intent.ACTION_SEARCH.equals(intent.getAction());
    }

    private void handleSearchAction(Intent intent) {
        // query is null when the extra is absent. The filter comes back as the Serializable that
        // the builder put in, and the type as its toString form, which SearchType.fromString must
        // map back to a value.
        String query = intent.getStringExtra(SearchManager.QUERY);
        SearchType searchType = SearchType.fromString(intent.getStringExtra(ARG_TYPE));
        mPresenter.search(query, (AssetFilter) intent.getSerializableExtra(ARG_FILTER), searchType);
    }

    @Override
    protected void createContent(SwipeRefreshLayout swipeRefreshLayout) {
        // Kept for onScrollStateChanged. Inflation must come before ButterKnife.bind so the bound
        // ids exist, and binding must come before the presenters attach to the bound views.
        this.swipeRefreshLayout = swipeRefreshLayout;
        getLayoutInflater().inflate(R.layout.mi_include_search_results_content, swipeRefreshLayout);
        ButterKnife.bind(this);
        mGridPresenter.attachView(mAssetFilterGrid);
        mCoverlanePresenter.attachView(mCoverLaneView);
        mCoverLaneView.setScrollStateChangedListener(this);
    }

    @Override
    protected void createHeroContent(FrameLayout heroContentContainer) {
    }

    @Override
    protected boolean hasDisappearingToolbarTitle() {
        return false;
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    public void setTitle(CharSequence title) {
        mHeroTitle.setText(title);
    }

    @Override
    public void setContent(PagedCollection<Asset> model) {
        // Results are handed to the grid's presenter, not to the grid view itself.
        mGridPresenter.setModel(model);
    }

    @Override
    public void showContent() {
        super.showContent();
        mAssetFilterGrid.showContent();
        // Hides the recommendation container so that results and the recommendation lane are not
        // shown together.
        mRecoContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Makes the grid visible again, because showErrorMessage and showRecommendations set it to
        // GONE. Unlike showContent, this does not call the base class.
        mAssetFilterGrid.showLoading();
        mAssetFilterGrid.setVisibility(View.VISIBLE);
        mRecoContainer.setVisibility(View.GONE);
    }

    @Override
    public rx.subjects.PublishSubject<Integer> enableLazyLoading() {
        // Lazy loading and filtering are both delegated to the grid, and the subjects returned are
        // the grid's own.
        return mAssetFilterGrid.enableLazyLoading();
    }

    @Override
    public void disableLazyLoading() {
        mAssetFilterGrid.disableLazyLoading();
    }

    @Override
    public rx.subjects.PublishSubject<List<AssetFilter>> enableFilter() {
        return mAssetFilterGrid.enableFilter();
    }

    @Override
    public void disableFilter() {
        mAssetFilterGrid.disableFilter();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onRetryClicked(LoadingStateView loadingStateView) {

    }

    @Override
    public void showErrorMessage(int errorResId) {
        // Hides the grid and reports the error in a snackbar on the coordinator layout. The
        // recommendation container keeps its current visibility.
        mAssetFilterGrid.setVisibility(View.GONE);
        // 0 = long duration
        Snackbar.make(mCoordinatorLayout, errorResId, 0).show();
    }

    @Override
    public void showRecommendations(List<Asset> recoAssets) {
        // Calls the base showContent rather than this class's own, which would show the grid and
        // hide the recommendations.
        super.showContent();
        // Builds a cover-lane model with a localized headline and the given assets, then swaps the
        // grid out for the recommendation container.
        C7d_CoverlaneComponent recoLane = new C7d_CoverlaneComponent(false, 1, 0);
        recoLane.setHeadline(getString(R.string.filter_reco_lane_headline));
        recoLane.setAssets(recoAssets);
        mCoverlanePresenter.setModel(recoLane);
        mAssetFilterGrid.setVisibility(View.GONE);
        mRecoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

    }

    /**
     * Builds the ACTION_SEARCH intent for this activity. Without withFilter or withType it sends
     * AssetFilter.ALL and SearchType.SEARCH, and without withQuery the query extra is null.
     */
    public static class SearchIntentBuilder {
        private Context context;
        private String query;
        private AssetFilter filter = AssetFilter.ALL;
        private SearchType type = SearchType.SEARCH;

        private SearchIntentBuilder(Context context) {
            this.context = context;
        }

        public static SearchIntentBuilder create(Context context) {
            return new SearchIntentBuilder(context);
        }

        public SearchIntentBuilder withQuery(String query) {
            this.query = query;
            return this;
        }

        public SearchIntentBuilder withFilter(AssetFilter filter) {
            this.filter = filter;
            return this;
        }

        public SearchIntentBuilder withType(SearchType type) {
            this.type = type;
            return this;
        }

        public Intent build() {
            // ACTION_SEARCH here is what makes handleIntent route the intent to
            // handleSearchAction.
            Intent intent = new Intent(Intent.ACTION_SEARCH, null, context, SearchResultsActivity.class);
            intent.putExtra(SearchManager.QUERY, query);
            intent.putExtra(ARG_FILTER, filter);
            // type must be non-null here because toString is called on it, so withType(null) makes
            // build throw.
            intent.putExtra(ARG_TYPE, type.toString());
            return intent;
        }
    }
}
