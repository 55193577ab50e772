package de.jallalio.app.android.clean.page.common.assetfilteroverview;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractPresenter;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.request.SearchQuery;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;

/**
 * base class to use for filter overview pages
 *
 */
public abstract class AssetFilterOverviewPresenter<V extends AssetFilterOverview> extends MVPAbstractPresenter<V> {

    /**
     * Each search asks for 30 assets per page. Pages are numbered from 1.
     */
    private static final int PAGE_SIZE = 30;
    private static final int FIRST_PAGE = 1;
    /**
     * Value in seconds, paired with TimeUnit.SECONDS in loadPage.
     */
    private static final int TIMEOUT_LOAD_PROSPECT_ASSETS_SEC = 2;
    private AssetInteractor mAssetInteractor;
    private UserInteractor mUserInteractor;

    /**
     * True while a search is running. It is cleared in both success and error.
     */
    private boolean mIsLoading;
    // the current list of filters input by the user
    private List<AssetFilter> mUserFilters = new ArrayList<>();
    private int mCurrentPage = FIRST_PAGE;
    /**
     * Holds the items of every page loaded since the last reset. success hands this same list to
     * the view.
     */
    private List<Asset> mAssets = new ArrayList<>();
    private CompositeSubscription mSubscription = new CompositeSubscription();
    private CompositeSubscription mRequestSubscription = new CompositeSubscription();


    public AssetFilterOverviewPresenter(AssetInteractor assetInteractor, UserInteractor userInteractor) {
        mAssetInteractor = assetInteractor;
        mUserInteractor = userInteractor;
    }


    @Override
    protected void afterAttachView(V view) {
        super.afterAttachView(view);

        // Both view streams are subscribed on attach. beforeDetachView disables them on the view
        // again.
        mSubscription.add((view.enableLazyLoading()).subscribe(page -> {
            onLoadMore(page); }));

        mSubscription.add(view.enableFilter().subscribe(filters -> { onUserFilterChanged(filters); }));
    }

    @Override
    protected void beforeDetachView(V view) {
        super.beforeDetachView(view);

        view.disableLazyLoading();
        view.disableFilter();
        mSubscription.clear();
        mRequestSubscription.clear();
        if (mIsLoading) {
            mCurrentPage--;
            mIsLoading = false;
        }
    }

    /**
     * resets all content and loads the first page again
     */
    public final void onRefresh() {
        mAssets.clear();
        loadData();
    }

    /**
     * starts the initial load and clears all content
     */
    protected void loadData() {
        getView().showLoading();
        mAssets.clear();
        loadPage(FIRST_PAGE);
    }

    /**
     * loads the next page for the list
     */
    private void onLoadMore(int page) {
        // Always requests the page after the last one requested, e.g. page 3 after pages 1 and 2.
        loadPage(mCurrentPage + 1);
    }

    /**
     * the user changed some filter options
     */
    private void onUserFilterChanged(List<AssetFilter> filters) {
        // The new filters apply to every later query, and results restart from page 1.
        mUserFilters = filters;
        mRequestSubscription.clear();
        mIsLoading = false;
        loadData();
    }

    /**
     * queries the filter api to load assets for the given page
     *
     * @param pageToLoad 1 for the first page
     */
    private void loadPage(int pageToLoad) {

        // While a request is running, this call does nothing. The page is neither queued nor
        // retried.
        if (mIsLoading) {
            return;
        }

        mIsLoading = true;

        // Set before the result arrives, so success compares against the page being loaded.
        mCurrentPage = pageToLoad;

        SearchQuery configuredQuery = configureQuery(mUserFilters);

        mRequestSubscription.add(mAssetInteractor.searchForAssets(configuredQuery, pageToLoad, PAGE_SIZE)
                .timeout(TIMEOUT_LOAD_PROSPECT_ASSETS_SEC, TimeUnit.SECONDS)
                .compose(AsyncHelper.applySchedulers())
                .subscribe(this::success, this::error));
    }


    /**
     * create a search query for the list
     */
    protected abstract SearchQuery configureQuery(List<AssetFilter> filterList);

    /**
     * the filter api was queried successfully. populate the list accordingly
     */
    protected void success(PagedCollection<Asset> result) {
        V view = getView();
        mIsLoading = false;

        // A missing or empty first page shows recommendations instead of appending.
        if (mCurrentPage == FIRST_PAGE && (result.getItems() == null || result.getItems().isEmpty())) {
            loadRecommendations();
        } else {
            mAssets.addAll(result.getItems());
            // The result carries the whole accumulated list, e.g. a second page of 30 is shown as
            // 60 items.
            result.setItems(mAssets);
        }
        view.setContent(result);
        view.showContent();
    }

    /**
     * there was problem querying the filter api
     */
    protected void error(Throwable error) {
        // Clearing the flag lets the next loadPage call start a request again.
        if (mIsLoading) {
            mCurrentPage--;
        }
        mIsLoading = false;
        Timber.v(error, "error loading search results");
        getView().showErrorMessage(R.string.error_internal);
    }


    /**
     * loads personalized recommendations
     */
    @SuppressWarnings("unchecked")
    private void loadRecommendations() {
        // Asks for 20 "personalized" recommendations. Failures go to the same error handler as
        // searches.
        mSubscription.add(mUserInteractor.loadRecommendations("personalized", 20).compose(AsyncHelper.applySchedulers()).subscribe(this::onLoadRecommendationsSuccess, this::error));
    }

    /**
     * callback method when recommendations were successfully loaded
     *
     * @param assets assets of loaded recommendations
     */
    @SuppressWarnings("unchecked")
    private void onLoadRecommendationsSuccess(List<Asset> assets) {
        getView().showRecommendations(assets);
    }
}
