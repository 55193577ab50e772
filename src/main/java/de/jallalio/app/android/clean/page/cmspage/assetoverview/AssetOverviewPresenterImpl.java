/*
 * Loads one CMS page's component containers and turns them into a Model holding an optional filter
 * bar and an optional asset grid, each then handed to a nested presenter created by the view.
 * start() picks its action from viewState, a small state machine kept across configuration changes
 * together with selectedFilters and totalAssetAmount. Loads run through the single
 * SequentialSubscription, build the Model on the computation scheduler and update state on the
 * main thread. Once a model and view meet, onModelAndViewReady shows the nested presenters and
 * binds to their streams, so later filter choices and grid reloads flow back into this presenter.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterContract;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.di.AssetOverviewComponent;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.app.android.common.icebox.ReadyState;
import de.jallalio.app.android.common.icebox.annotation.FreezableInstance;
import de.jallalio.business.catalog.asset.overview.AssetOverviewMvp;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.LayoutType;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.PageInfo;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.internal.subscriptions.SequentialSubscription;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

/**
 * Presenter for the "ALLE" link which loads all assets contained within a cms page.
 * <p />
 * Displays a list of all assets, that match the given filter choice.
 */
@AssetOverviewComponent.AssetOverviewScope
public final class AssetOverviewPresenterImpl
        extends BaseModelViewPresenter<AssetOverviewContract.Presenter, AssetOverviewContract.View, AssetOverviewPresenterImpl.Model>
        implements AssetOverviewContract.Presenter {

    private final CmsPageInteractor cmsPageInteractor;
    private final PageFilter        pageFilter;
    private final String            headline;
    /**
     * update() on this holder unsubscribes the previous load, so a newer start or refresh cancels
     * an older one still in flight.
     */
    private       SequentialSubscription               subscription                         = new SequentialSubscription();
    /**
     * Both start unsubscribed so the isUnsubscribed checks in bindNestedPresenterEvents pass on
     * the first bind; detaching unsubscribes them again so a later bind subscribes afresh.
     */
    private       Subscription                 filterSelectionSubscription          = Subscriptions.unsubscribed();
    private       Subscription                 loadCompletionSubscription           = Subscriptions.unsubscribed();
    /**
     * Obtained by registering with the icebox in the constructor and marked ready at the end of
     * onModelAndViewReady.
     */
    private       ReadyState        readyState;
    private final long              menuItemId;

    /**
     * how many objects per page should be fetched
     */
    static final int PAGE_SIZE = 30;

    /**
     * filters selected in the multiple choice filter
     */
    @FreezableInstance
    ArrayList<String> selectedFilters = new ArrayList<>();

    /**
     * keep the UI state when configuration changes happens
     */
    @FreezableInstance
    ViewState viewState          = ViewState.IDLE;
    /**
     * Set from the page info of the loaded coverlane, or 0 when that is absent, and overwritten by
     * each grid load completion.
     */
    @FreezableInstance
    int       totalAssetAmount;

    AssetOverviewPresenterImpl(CmsPageInteractor cmsPageInteractor, PageFilter pageFilter,
                               AssetOverviewIcebox assetOverviewIcebox, PresenterCallbacksResolver presenterCallbacksResolver,
                               long menuItemId, String headline) {
        this.cmsPageInteractor = cmsPageInteractor;
        this.pageFilter = pageFilter;
        // Passing this selects the AssetOverviewPresenterImpl overload, so the icebox wraps this
        // presenter in its matching Icebox_ type.
        readyState = assetOverviewIcebox.register(this);
        this.menuItemId = menuItemId;
        this.headline = headline;
        // Hands this presenter to the resolver under the name "AssetOverviewMvp".
        presenterCallbacksResolver.resolveCallbacks(this, "AssetOverviewMvp");
    }

    /**
     * Set the first time a filter bar is displayed and not reset by this class, so while it is
     * non-null onModelAndViewReady keeps the existing filter bar instead of building another.
     */
    private MultipleChoiceFilterContract.MultipleChoicePresenter filterPresenter;
    private AssetGridContract.AssetGridPresenter
            assetGridPresenter;

    @Override
    protected void onViewDetached(AssetOverviewContract.View view) {
        // Unsubscribing a SequentialSubscription also unsubscribes anything later passed to
        // update(), so a fresh holder is needed for loads started after the view returns.
        subscription.unsubscribe();
        subscription = new SequentialSubscription();
        filterSelectionSubscription.unsubscribe();
        loadCompletionSubscription.unsubscribe();

        // The nested presenters are stopped but kept, so refreshAssets and the filter bar check
        // still see them after the view is attached again.
        if (filterPresenter != null) {
            filterPresenter.stop();
        }
        if (assetGridPresenter != null) {
            assetGridPresenter.stop();
        }
    }

    @Override
    public void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }

    @Override
    public void start() {
        // After a configuration change the state may say PRESENTING or REFRESHING while no model
        // survived; e.g. a restored PRESENTING with a null model becomes LOADING, so the switch
        // below shows the loading view and fetches again.
        if (viewState == ViewState.PRESENTING || viewState == ViewState.REFRESHING) {
            // configuration change has happened and we might need a refresh if model is null
            if (getModel() == null) {
                viewState = ViewState.LOADING;
            }
        }

        switch (viewState) {
            case REFRESHING: {
                requireView().showRefreshing();
                refreshAssets();
                break;
            }
            case PRESENTING: {
                // model will be displayed when view is attached
                break;
            }
            // IDLE falls through into LOADING: the first start records LOADING and then runs the
            // same fetch.
            case IDLE:
                viewState = ViewState.LOADING;
            case LOADING: {
                requireView().showLoading();

                // The user's selectedFilters are merged with the page filter and wrapped read-only
                // before the interactor is asked for PAGE_SIZE (30) items.
                List<String> filterMerged = Collections.unmodifiableList(pageFilter.mergeFilters(selectedFilters));

                // The Model is built on the computation scheduler and the result handled on the
                // main thread, where viewState and the view are touched. A null headline or page
                // filter value makes Model.create throw inside map, which RxJava routes to the
                // error callback, so the state becomes ERROR.
                subscription.update(cmsPageInteractor.getPageComponentContainers(PAGE_SIZE, filterMerged)
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .map(componentContainers ->
                            Model.create(
                                extractFilterContent(componentContainers),
                                extractObjectiveCollection(componentContainers),
                                pageFilter.getValue(),
                                headline,
                                getPrevPageIdentifier(menuItemId)
                            )
                        )
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                            model -> {
                                // Total and state are set before setModel so both are already
                                // current when the model reaches onModelAndViewReady, which
                                // returns early unless the state is PRESENTING or REFRESHING.
                                totalAssetAmount = extractTotalAssetsAmount(model.getCoverlaneComponent());
                                viewState = ViewState.PRESENTING;
                                setModel(model);
                            }, Subscriptions -> {
                                viewState = ViewState.ERROR;
                                timber.log.Timber.v(Subscriptions, "error loading ALLE link for page");
                                requireView().showInternalErrorMessage();
                            }
                        ));
                break;
            }
            // A stored ERROR state only shows the error message again; no new load starts from
            // here.
            case ERROR: {
                requireView().showInternalErrorMessage();
                break;
            }
        }
    }

    @Override
    public void refreshAssets() {
        // With a grid presenter already shown, the refresh is delegated to it, and its load
        // completion later sets PRESENTING and shows the total again; without one, the whole page
        // is fetched again.
        viewState = ViewState.REFRESHING;
        requireView().hideTotalAssetsAmount();
        if (assetGridPresenter != null) {
            assetGridPresenter.refresh();
            return;
        }

        List<String> filterMerged = Collections.unmodifiableList(pageFilter.mergeFilters(selectedFilters));

        // The previous model's filter component is reused instead of the fetched one, so a refresh
        // never changes the filter content; with no earlier model it is null.
        subscription.update(cmsPageInteractor.getPageComponentContainers(PAGE_SIZE, filterMerged)
                .observeOn(rx.schedulers.Schedulers.computation())
                .map(componentContainers ->
                    Model.create(
                        getModel() != null ? getModel().getFilterCollectionComponent() : null,
                        extractObjectiveCollection(componentContainers),
                        pageFilter.getValue(),
                        headline,
                        getPrevPageIdentifier(menuItemId)
                    )
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    model -> {
                        totalAssetAmount = extractTotalAssetsAmount(model.getCoverlaneComponent());
                        viewState = ViewState.PRESENTING;
                        setModel(model);
                    }, Subscriptions -> {
                        viewState = ViewState.ERROR;
                        timber.log.Timber.v(Subscriptions, "error loading ALLE link for page");
                        requireView().showInternalErrorMessage();
                    }
                ));
    }

    @Override
    protected void onModelAndViewReady(Model model, AssetOverviewContract.View view) {
        // Models arriving in any other state, such as LOADING or ERROR, are not displayed.
        if (!(viewState == ViewState.PRESENTING || viewState == ViewState.REFRESHING)) {
            return;
        }

        requireView().showContent();
        requireView().showTotalAssetsAmount(totalAssetAmount);

        // The filter bar is built only while no filter presenter exists, whereas the asset grid is
        // rebuilt from every model delivered here.
        boolean shouldReloadFilterBar = filterPresenter != null;
        if (!shouldReloadFilterBar) {
            displayFilterBar(model.getFilterCollectionComponent());
        }

        displayAssetGrid(model.getCoverlaneComponent());
        bindNestedPresenterEvents();
        // Readiness is reported only after the nested presenters are shown and their streams
        // bound.
        readyState.ready();
    }

    /**
     * Only the first container is examined: it must have the FILTER_CHECKBOX layout and its first
     * component must be a FilterCollectionComponent, otherwise null is returned and no filter bar
     * is shown. E.g. a page whose first container is a grid yields null even if a filter container
     * follows.
     */
    private FilterCollectionComponent extractFilterContent(List<ComponentContainer> componentContainers) {
        if (componentContainers.isEmpty()) {
            return null;
        }

        final ComponentContainer filterContainer = componentContainers.get(0);
        if (!LayoutType.FILTER_CHECKBOX.equals(filterContainer.getLayout())) {
            return null;
        }

        List<CmsComponent> filterComponents = filterContainer.getComponents();
        if (filterComponents.isEmpty()) {
            return null;
        }

        CmsComponent filterComponent = filterComponents.get(0);
        if (!(filterComponent instanceof FilterCollectionComponent)) {
            return null;
        }

        return (FilterCollectionComponent) filterComponent;
    }

    /**
     * Returns the first component of the first container with OBJECTIVE_COLLECTION_GRID layout;
     * the search stops at that container, so if its first component is missing or of another type
     * the result is null even when a later grid container would match.
     */
    private C7d_CoverlaneComponent extractObjectiveCollection(List<ComponentContainer> componentContainers) {
        for (ComponentContainer componentContainer : componentContainers) {
            if (LayoutType.OBJECTIVE_COLLECTION_GRID.equals(componentContainer.getLayout())) {
                List<CmsComponent> components = componentContainer.getComponents();
                if (components.isEmpty()) {
                    return null;
                }

                CmsComponent cmsComponent = components.get(0);
                if (!(cmsComponent instanceof C7d_CoverlaneComponent)) {
                    return null;
                }

                return (C7d_CoverlaneComponent) cmsComponent;
            }
        }

        return null;
    }

    private void displayFilterBar(FilterCollectionComponent filterCollectionComponent) {
        if (filterCollectionComponent == null) {
            return;
        }

        // The view creates the nested presenter for the component; it is started here and
        // remembered so later models skip this step.
        filterPresenter = requireView().showFilter(filterCollectionComponent);
        filterPresenter.start();
    }

    private void displayAssetGrid(C7d_CoverlaneComponent coverlaneComponent) {
        if (coverlaneComponent == null) {
            return;
        }

        // A new grid presenter replaces the stored one on every call.
        assetGridPresenter = requireView().showAssets(coverlaneComponent);
        assetGridPresenter.start();
    }

    // on success for data callback
    private int extractTotalAssetsAmount(C7d_CoverlaneComponent coverlaneComponent) {
        // A missing coverlane or page info counts as zero assets rather than failing.
        if (coverlaneComponent == null) {
            return 0;
        }

        PageInfo pageInfo = coverlaneComponent.getPageInfo();
        if (pageInfo == null) {
            return 0;
        }

        return pageInfo.getTotal();
    }

    private void bindNestedPresenterEvents() {
        // Without a filter presenter the method returns here, so neither stream is observed,
        // including the grid's completions.
        if (filterPresenter == null) {
            return;
        }

        if (filterSelectionSubscription.isUnsubscribed()) {
            filterSelectionSubscription = filterPresenter.getFilterSelectionListener().subscribe(
                filterChoices -> {
                    // The new choice list replaces selectedFilters so the next full load merges
                    // it. The grid applies the choices itself and the total stays hidden until its
                    // completion arrives; with no grid the whole page is refreshed.
                    selectedFilters.clear();
                    selectedFilters.addAll(filterChoices);

                    if (assetGridPresenter != null) {
                        assetGridPresenter.applyFilterChanges(filterChoices);
                        requireView().hideTotalAssetsAmount();
                    } else {
                        refreshAssets();
                    }
                },
                Subscriptions -> {
                    timber.log.Timber.e(Subscriptions, "Failed to observe filter changes");
                }
            );
        }

        if (assetGridPresenter == null) {
            return;
        }

        if (loadCompletionSubscription.isUnsubscribed()) {
            // Each grid load completion delivers the new total, shows it with the content and
            // returns the state to PRESENTING; an error in that stream sets ERROR.
            loadCompletionSubscription = assetGridPresenter.getLoadCompletionObservable().subscribe(
                totalAmountOfAssets -> {
                    totalAssetAmount = totalAmountOfAssets;
                    requireView().showTotalAssetsAmount(totalAssetAmount);
                    requireView().showContent();
                    viewState = ViewState.PRESENTING;
                },
                Subscriptions -> {
                    viewState = ViewState.ERROR;
                    timber.log.Timber.e(Subscriptions, "Failed to observe loading completions");
                    requireView().showInternalErrorMessage();
                }
            );
        }
    }

    private String getPrevPageIdentifier(long menuItemId) {
        // Maps the menu item the overview was opened from to a prefix, e.g. MOVIES gives
        // "movies-"; unknown ids and other items give an empty string, never null, since the Model
        // rejects a null prevPageIdentifier.
        final MainMenuHelper.MenuItem menuItem = MainMenuHelper.MenuItem.findByIdentifier(menuItemId);
        if (menuItem == null) {
            return "";
        }

        switch (menuItem) {
            case SERIES_AND_TV:
                return "series-";
            case MOVIES:
                return "movies-";
            case KIDS:
                return "kids-";
            case HOME:
                return "home-";
            default:
                return "";
        }
    }

    /**
     * IDLE holds only until the first start; LOADING and REFRESHING cover full loads and
     * refreshes, PRESENTING means a model is shown, and ERROR makes start show the error message
     * again.
     */
    enum ViewState {
        IDLE,
        PRESENTING,
        LOADING,
        REFRESHING,
        ERROR
    }

    @AutoValue
    static abstract class Model implements AssetOverviewMvp.Model {
        public abstract FilterCollectionComponent getFilterCollectionComponent();

        public abstract C7d_CoverlaneComponent getCoverlaneComponent();

        /**
         * create takes the two components first, while the constructor it calls expects
         * pageFilter, headline and prevPageIdentifier first; the headline becomes
         * componentHeadline. The components may be null, the three strings may not.
         */
        public static Model create(FilterCollectionComponent filterCollectionComponent, C7d_CoverlaneComponent coverlaneComponent,
                                   String pageFilter, String headline, String prevPageIdentifier) {
            return new AutoValue_AssetOverviewPresenterImpl_Model(
                pageFilter,
                headline,
                prevPageIdentifier,
                filterCollectionComponent,
                coverlaneComponent
            );
        }
    }
}
