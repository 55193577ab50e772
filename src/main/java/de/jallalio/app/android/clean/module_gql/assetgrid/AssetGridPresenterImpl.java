/*
 * Drives a paged grid of assets for one cover-lane component: the first page comes from the
 * component passed in, while further pages, reloads and filtered reloads are fetched through the
 * CMS interactor in pages of 30. Each load is mapped to a new immutable StateModel off the main
 * thread, then on the main thread it replaces stateModel, updates the view and emits the total
 * count to completion subscribers. The paging and reload subscriptions act as in-progress flags
 * that keep requests from overlapping. viewState records which operation was running so start()
 * can resume it after stop().
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import android.support.v4.util.Pair;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.common.mvp.AbstractStaticViewPresenter;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.module_gql.assetgrid.di.AssetGridComponent;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.app.android.common.icebox.annotation.FreezableInstance;
import de.jallalio.app.android.common.icebox.annotation.FreezableModel;
import de.jallalio.interactors.CmsComponentInteractor;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;
import rx.Single;
import rx.Subscription;

@AssetGridComponent.AssetGridScope
public class AssetGridPresenterImpl extends AbstractStaticViewPresenter<AssetGridContract.View> implements AssetGridContract.AssetGridPresenter, AssetGridContract.ViewPresenter {

    /**
     * Page size passed to the interactor for every fetch.
     */
    static final int NUMBER_ASSETS_IN_SINGLE_PAGE = 30;
    /**
     * Sentinel stored in nextPageIndex once no further page should be requested.
     */
    private static final int NO_MORE_ASSETS_PAGE_INDEX = -1;

    /**
     * Receives the total available asset count after each successful load and the error of a
     * failed one; exposed by getLoadCompletionObservable.
     */
    private final PublishSubject<Integer> assetLoadingCompletionListener = PublishSubject.create();

    private final AssetGridContract.View view;
    private final CmsComponentInteractor cmsComponentInteractor;
    private final AssetNavigationManager assetNavigationManager;
    private final AssetsDecoratingVisitor<AssetViewModel> assetsDecoratingVisitor;
    private final PageFilter pageFilter;

    /**
     * These start unsubscribed so the in-progress checks pass before any request; a finished
     * request also leaves its subscription unsubscribed, so isUnsubscribed() reads as idle.
     */
    private Subscription nextPageSubscription = Subscriptions.unsubscribed();
    private Subscription filterSubscription = Subscriptions.unsubscribed();
    private Subscription reloadSubscription = Subscriptions.unsubscribed();

    /**
     * Never mutated: each load or filter change builds a replacement and assigns it here.
     */
    @FreezableModel
    StateModel stateModel;

    /**
     * Tells start() what to resume: presenting shows loaded assets, loading reruns refresh,
     * paginating re-requests the next page.
     */
    @FreezableInstance
    ViewState viewState = ViewState.VIEW_STATE_PRESENTING;

    AssetGridPresenterImpl(AssetGridContract.View view,
                           CmsComponentInteractor cmsComponentInteractor,
                           AssetNavigationManager assetNavigationManager,
                           C7d_CoverlaneComponent component,
                           AssetsDecoratingVisitor<AssetViewModel> assetsDecoratingVisitor,
                           PageFilter pageFilter,
                           AssetOverviewIcebox icebox) {
        super(view);

        this.view = view;
        this.cmsComponentInteractor = cmsComponentInteractor;
        this.assetNavigationManager = assetNavigationManager;
        this.assetsDecoratingVisitor = assetsDecoratingVisitor;
        this.pageFilter = pageFilter;

        // The component already carries its first page, so the grid can show assets before any
        // fetch.
        stateModel = createInitialState(component, assetsDecoratingVisitor);

        // Registered only after stateModel and viewState hold their initial values.
        icebox.register(this)
                .ready();
    }

    @Override
    public void start() {
        super.start();
        view.prepare();

        switch (viewState) {
            case VIEW_STATE_PRESENTING:
                view.setAssets(stateModel.getLoadedAssets());
                break;
            case VIEW_STATE_LOADING:
                refresh();
                break;
            // stop() cancelled the page request, so the loaded assets are shown again and the same
            // page index is requested anew.
            case VIEW_STATE_PAGINATING:
                view.setAssets(stateModel.getLoadedAssets());
                loadNextPage();
                break;
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Cancelling fires each request's doOnUnsubscribe, hiding its loading indicator before the
        // view is torn down.
        nextPageSubscription.unsubscribe();
        filterSubscription.unsubscribe();
        reloadSubscription.unsubscribe();
        view.tearDown();
    }

    @Override
    public void refresh() {
        if (!filterSubscription.isUnsubscribed()) {
            // skip refresh if there is a filter in progress
            return;
        }

        if (!reloadSubscription.isUnsubscribed()) {
            // skip refresh if there is another refresh in progress
            return;
        }

        // Any in-flight page is dropped so it cannot be appended to the list this reload replaces.
        nextPageSubscription.unsubscribe(); // cancel pagination
        // Page 1 is fetched and turned into a new state on the computation scheduler; only the
        // results are handled on the main thread.
        reloadSubscription = fetchAssetsForComponentByPage(1)
                .map(loadedPage -> createNewStateWithReloadedAssets(stateModel, loadedPage))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // Set at subscribe time, so a stop() during the request makes start() call
                    // refresh() again.
                    viewState = ViewState.VIEW_STATE_LOADING;
                    view.showLoading();
                })
                .doOnUnsubscribe(view::hideLoading)
                .subscribe(updatedState -> {
                    stateModel = updatedState;
                    assetLoadingCompletionListener.onNext(stateModel.getTotalAvailableAssetsNumber());
                    // After a reload the last page is the whole list, so setAssets replaces
                    // everything shown.
                    view.setAssets(stateModel.getLastLoadedPage());
                    viewState = ViewState.VIEW_STATE_PRESENTING;
                }, throwable -> {
                    // The failure goes to completion subscribers; stateModel and viewState are
                    // left unchanged.
                    assetLoadingCompletionListener.onError(throwable);
                    timber.log.Timber.e(throwable, "Failed to observe the refresh requests");
                });
    }

    @Override
    public void applyFilterChanges(List<String> filters) {
        // Unlike refresh(), a filter change does not wait: every in-flight request is cancelled
        // and superseded.
        nextPageSubscription.unsubscribe();
        filterSubscription.unsubscribe();
        reloadSubscription.unsubscribe();

        // Must happen before the fetch, which reads the filters from stateModel.
        stateModel = createNewStateWithUpdatedFilters(stateModel, filters);
        reloadSubscription = fetchAssetsForComponentByPage(1)
                .map(loadedPage -> createNewStateWithReloadedAssets(stateModel, loadedPage))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    viewState = ViewState.VIEW_STATE_LOADING;
                    // Covers from the previous filters are removed at once instead of staying up
                    // while the filtered page loads.
                    view.clearAssets();
                    view.showLoading();
                })
                .doOnUnsubscribe(view::hideLoading)
                .subscribe(updatedState -> {
                    stateModel = updatedState;
                    assetLoadingCompletionListener.onNext(stateModel.getTotalAvailableAssetsNumber());
                    view.setAssets(stateModel.getLastLoadedPage());
                    viewState = ViewState.VIEW_STATE_PRESENTING;
                }, throwable -> {
                    assetLoadingCompletionListener.onError(throwable);
                    timber.log.Timber.e(throwable, "Failed to observe the refresh requests");
                });
    }

    @Override
    public Observable<Integer> getLoadCompletionObservable() {
        return assetLoadingCompletionListener;
    }

    @Override
    public void onAssetClick(Asset asset) {
        assetNavigationManager.openAssetDetailsScreen(asset);
    }

    @Override
    public void loadNextPage() {
        // Set by the state builders once the loaded assets reach the total or an empty page
        // arrives.
        if (stateModel.getNextPageIndex() == NO_MORE_ASSETS_PAGE_INDEX) {
            // We've already loaded all possible pages - no need to try loading more
            return;
        }

        if (!nextPageSubscription.isUnsubscribed()) {
            // skip pagination if there is another in progress
            return;
        }

        if (!filterSubscription.isUnsubscribed()) {
            // skip pagination if there is a filter in progress
            return;
        }

        if (!reloadSubscription.isUnsubscribed()) {
            // skip pagination if there is a refresh in progress
            return;
        }

        nextPageSubscription = fetchAssetsForComponentByPage(stateModel.getNextPageIndex())
                .map(loadedPage -> createNewStateWithNextPageLoaded(stateModel, loadedPage))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    viewState = ViewState.VIEW_STATE_PAGINATING;
                    view.showNextPageLoading();
                })
                .doOnUnsubscribe(() -> view.hideNextPageLoading())
                .subscribe(updatedState -> {
                    stateModel = updatedState;
                    assetLoadingCompletionListener.onNext(stateModel.getTotalAvailableAssetsNumber());
                    // The mapped state already holds old plus new assets; the view only needs the
                    // new page appended.
                    view.addAssets(stateModel.getLastLoadedPage());
                    viewState = ViewState.VIEW_STATE_PRESENTING;
                }, throwable -> {
                    assetLoadingCompletionListener.onError(throwable);
                    // stateModel is unchanged on failure, so nextPageIndex still names the failed
                    // page and a later call retries it.
                    timber.log.Timber.w(throwable, "Failed to load cms component's page %s with id %s",
                            stateModel.getNextPageIndex(), stateModel.getComponentId());
                });
    }

    /**
     * Requests one page with the stored component id, page size 30 and the stored filters merged
     * by pageFilter, then yields the total available count paired with that page's assets,
     * decorated in their original order.
     */
    private Single<Pair<Integer, List<AssetViewModel>>> fetchAssetsForComponentByPage(int pageIndex) {
        return cmsComponentInteractor.getCmsComponent(
                stateModel.getComponentId(),
                AssetGridPresenterImpl.NUMBER_ASSETS_IN_SINGLE_PAGE,
                pageIndex,
                pageFilter.mergeFilters(stateModel.getCurrentFilters()))
                .observeOn(rx.schedulers.Schedulers.computation())
                .map(component -> (C7d_CoverlaneComponent) component)
                .flatMap((Func1<C7d_CoverlaneComponent, Single<? extends Pair<Integer, List<AssetViewModel>>>>) component -> {
                    PageInfo pageInfo = component.getPageInfo();
                    // Without page info the total counts as 0, which the initial and reload
                    // builders treat as no further pages.
                    int totalAvailableAssetsNumber = pageInfo == null ? 0 : pageInfo.getTotal();

                    return Observable.from(component.getAssets())
                            .map(asset -> asset.decorate(assetsDecoratingVisitor))
                            .toList()
                            .map(assets -> Pair.create(totalAvailableAssetsNumber, assets))
                            .toSingle();
                });
    }

    private static int extractTotalAssetsNumber(C7d_CoverlaneComponent component) {
        PageInfo pageInfo = component.getPageInfo();
        return pageInfo == null ? 0 : pageInfo.getTotal();
    }

    private static StateModel createInitialState(C7d_CoverlaneComponent component, AssetsDecoratingVisitor<AssetViewModel> visitor) {
        List<Asset> assets = component.getAssets();
        List<AssetViewModel> decoratedAssets = new ArrayList<>(assets.size());
        for (Asset asset : assets) decoratedAssets.add(asset.decorate(visitor));

        int totalAvailableAssetsNumber = extractTotalAssetsNumber(component);
        // For example, 30 assets of 100 give next page 2, 30 of 30 give -1, and missing page info
        // (total 0) gives -1.
        int nextPageIndex = assets.size() < totalAvailableAssetsNumber ? 2 : NO_MORE_ASSETS_PAGE_INDEX;
        
        return StateModel.builder()
                .setComponentId(component.getMetaId())
                .setTotalAvailableAssetsNumber(totalAvailableAssetsNumber)
                .setLoadedAssets(Collections.unmodifiableList(decoratedAssets))
                .setLastLoadedPage(Collections.unmodifiableList(decoratedAssets))
                .setNextPageIndex(nextPageIndex)
                .setCurrentFilters(Collections.emptyList())
                .build();
    }

    private static StateModel createNewStateWithReloadedAssets(StateModel lastState, Pair<Integer, List<AssetViewModel>> result) {
        int totalAvailableAssetsNumber = result.first;
        List<AssetViewModel> lastLoadedPage = result.second;
        // Same rule as the initial state: a first page shorter than the total means page 2 comes
        // next.
        int nextPageIndex = lastLoadedPage.size() < totalAvailableAssetsNumber ? 2 : NO_MORE_ASSETS_PAGE_INDEX;

        return lastState.toBuilder()
                .setNextPageIndex(nextPageIndex)
                .setLoadedAssets(Collections.unmodifiableList(lastLoadedPage))
                .setLastLoadedPage(Collections.unmodifiableList(lastLoadedPage))
                .setTotalAvailableAssetsNumber(totalAvailableAssetsNumber)
                .build();
    }

    private static StateModel createNewStateWithNextPageLoaded(StateModel lastState, Pair<Integer, List<AssetViewModel>> result) {
        int totalAvailableAssetsNumber = result.first;
        List<AssetViewModel> lastLoadedPage = result.second;

        // Old assets first, then the new page, keeping the grid order.
        List<AssetViewModel> allLoadedAssets = new ArrayList<AssetViewModel>() {{
            addAll(lastState.getLoadedAssets());
            addAll(lastLoadedPage);
        }};

        // With 30 loaded, a new page of 30 and a total of 75: 60 differs from 75, so page 2
        // becomes 3; a final page of 15 makes 75 and gives -1, as does any empty page.
        int nextPageIndex = lastLoadedPage.isEmpty() || allLoadedAssets.size() == totalAvailableAssetsNumber
                ? NO_MORE_ASSETS_PAGE_INDEX
                : lastState.getNextPageIndex() + 1;

        return lastState.toBuilder()
                .setNextPageIndex(nextPageIndex)
                .setLoadedAssets(allLoadedAssets)
                .setLastLoadedPage(Collections.unmodifiableList(lastLoadedPage))
                .setTotalAvailableAssetsNumber(totalAvailableAssetsNumber)
                .build();
    }

    /**
     * Only the filters change; assets and paging stay until the following reload replaces them.
     */
    private static StateModel createNewStateWithUpdatedFilters(StateModel lastState, List<String> updatedFilters) {
        return lastState.toBuilder()
                .setCurrentFilters(updatedFilters)
                .build();
    }

    /**
     * Which operation the presenter was running, saved so start() can resume it.
     */
    enum ViewState {
        VIEW_STATE_PRESENTING,
        VIEW_STATE_LOADING,
        VIEW_STATE_PAGINATING
    }

    /**
     * AutoValue generates the immutable implementation and its builder; toBuilder copies every
     * field so each transition sets only what changes.
     */
    @AutoValue
    abstract static class StateModel {
        abstract int getComponentId();

        abstract int getTotalAvailableAssetsNumber();

        abstract List<AssetViewModel> getLoadedAssets();

        abstract List<AssetViewModel> getLastLoadedPage();

        abstract int getNextPageIndex();

        abstract List<String> getCurrentFilters();

        abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_AssetGridPresenterImpl_StateModel.Builder();
        }

        @AutoValue.Builder
        @SuppressWarnings("unused")
        abstract static class Builder {
            abstract Builder setComponentId(int componentId);

            abstract Builder setTotalAvailableAssetsNumber(int totalAvailableAssetsNumber);

            abstract Builder setLoadedAssets(List<AssetViewModel> loadedAssets);

            abstract Builder setLastLoadedPage(List<AssetViewModel> lastLoadedPage);

            abstract Builder setNextPageIndex(int nextPageIndex);

            abstract Builder setCurrentFilters(List<String> currentFilters);

            abstract StateModel build();
        }
    }
}
