/*
 * Loads a CMS page through the interactor and drops containers whose first component fails
 * validation. It splits off a leading filter collection and exposes the result as a CmsPageModel
 * to an attached view. loadPage runs the request, then filters and builds the model on the
 * computation thread, then switches to the main thread to set viewState and the model.
 * onModelAndViewReady draws the filter bar and, in PRESENTING or REFRESHING, the list. A child
 * filter presenter feeds each selection back into loadPage. viewState and selectionFilter are
 * saved and restored through the icebox, so start() can resume the right step after recreation.
 */
package de.jallalio.app.android.clean.page.cmspage;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterContract;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.clean.page.cmspage.CmsPageContract.CmsPageModel;
import de.jallalio.app.android.clean.page.cmspage.CmsPageContract.CmsPagePresenter;
import de.jallalio.app.android.clean.page.cmspage.CmsPageContract.CmsPageView;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageScope;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;
import de.jallalio.app.android.common.icebox.annotation.FreezableInstance;
import de.jallalio.app.android.common.icebox.annotation.FreezableModel;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.CmsComponentVisitor;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;
import de.jallalio.network.NetworkModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Observable;
import rx.subscriptions.Subscriptions;
import rx.Single;
import rx.Subscription;

import static de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl.ViewState.VIEW_STATE_ERROR;
import static de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl.ViewState.VIEW_STATE_LOADING;
import static de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl.ViewState.VIEW_STATE_PRESENTING;
import static de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl.ViewState.VIEW_STATE_REFRESHING;

@CmsPageScope
public final class CmsPagePresenterImpl
        extends BaseModelViewPresenter<Presenter, CmsPageView, CmsPageModel>
        implements CmsPagePresenter, PageCallbacks {

    /**
     * Passed as the count argument of getPageComponentContainers on every load.
     */
    private static final int NUMBER_ASSETS_IN_MODULE = 20;

    private final CmsPageInteractor pageInteractor;
    private final ComponentFactoryList componentFactoryList;
    /**
     * Built once in the constructor from the validation visitor and applied to each loaded
     * container list before the model is built.
     */
    private final Single.Transformer<List<ComponentContainer>, List<ComponentContainer>> filteringTransformer;
    private final String pagePath;

    private final FavouriteAssetRegistry assetRegistry;
    /**
     * Created the first time the filter bar is presented for an attached view, and stopped and
     * cleared on detach; null means no filter bar is active.
     */
    private  SingleChoiceFilterContract.SingleChoiceFilterPresenter childFilterPresenter;

    @FreezableInstance
    String selectionFilter = "";

    /**
     * Drives start(). IDLE and LOADING load with the loading indicator, REFRESHING loads with the
     * refresh indicator, ERROR only shows the error again, and PRESENTING does nothing.
     */
    enum ViewState {
        VIEW_STATE_IDLE,
        VIEW_STATE_PRESENTING,
        VIEW_STATE_LOADING,
        VIEW_STATE_REFRESHING,
        VIEW_STATE_ERROR
    }

    @FreezableInstance
    ViewState viewState = ViewState.VIEW_STATE_IDLE;

    /**
     * Both start as empty subscriptions, so the unsubscribe calls in loadPage and onViewDetached
     * work before any request or filter listener exists.
     */
    private Subscription filterUpdatesSubscription = Subscriptions.empty();
    private Subscription subscription = Subscriptions.empty();

    CmsPagePresenterImpl(
            CmsPageInteractor pageInteractor,
            ComponentFactoryList componentFactoryList,
            CmsComponentVisitor<Boolean> cmsComponentValidationVisitor,
            @NetworkModule.PagePath String pagePath,
            PresenterCallbacksResolver presenterCallbacksResolver,
            CmsPageIcebox icebox, FavouriteAssetRegistry favouriteAssetRegistry) {
        // Fields are assigned before the callback and icebox registrations that follow, so those
        // registrations see a fully built presenter.
        this.pagePath = pagePath;
        this.pageInteractor = pageInteractor;
        this.componentFactoryList = componentFactoryList;
        this.filteringTransformer = new FilterInvalidContainersTransformer(cmsComponentValidationVisitor);
        this.assetRegistry = favouriteAssetRegistry;

        // register callbacks in parent class
        presenterCallbacksResolver.resolveCallbacks(this, "CmsPageMvp");
        // icebox
        icebox.register(this).updateReadyStateUsingPresenterCallbacks();
    }

    @Override
    @FreezableModel
    public CmsPageModel getModel() {
        return super.getModel();
    }

    @Override
    @FreezableModel
    public void setModel(CmsPageModel model) {
        super.setModel(model);
    }

    @Override
    protected void onViewDetached(CmsPageView view) {
        // Dropping the load subscription keeps a late result from reaching a detached view;
        // dropping the filter subscription stops selection updates.
        subscription.unsubscribe();
        filterUpdatesSubscription.unsubscribe();

        if (childFilterPresenter != null) childFilterPresenter.stop();
        // presentFilterBar returns early while a child exists, so clearing it lets the next attach
        // build a fresh filter bar.
        childFilterPresenter = null;
    }

    @Override
    protected void onModelAndViewReady(CmsPageModel model, CmsPageView view) {
        // The filter bar is presented whatever the viewState, so it stays visible while a filtered
        // reload is still loading.
        presentFilterBar(view, model.getFilterCollectionModel());

        // The list is drawn only after a load has delivered; in LOADING or ERROR the view keeps
        // its indicator or error.
        if (viewState == VIEW_STATE_PRESENTING || viewState == VIEW_STATE_REFRESHING)
            presentListContent(view, model.getComponents());
    }

    @Override
    public void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }

    @Override
    public void start() {
        // A restored PRESENTING or REFRESHING state without a restored model would show nothing.
        // It is therefore downgraded: for example, PRESENTING with getModel() null becomes LOADING
        // and reloads below.
        if ((viewState == VIEW_STATE_PRESENTING || viewState == VIEW_STATE_REFRESHING) &&
                getModel() == null ) {
            viewState = VIEW_STATE_LOADING;
        }
        switch (viewState) {
            case VIEW_STATE_IDLE:
                // No break: IDLE becomes LOADING and falls through to show the loading indicator
                // and start the first load.
                viewState = VIEW_STATE_LOADING;
            case VIEW_STATE_LOADING:
                requireView().showLoading();
                loadPage(selectionFilter);
                break;
            case VIEW_STATE_REFRESHING:
                requireView().showRefreshing();
                loadPage(selectionFilter);
                break;
            case VIEW_STATE_ERROR:
                // Shows the error again after recreation without retrying; handleError already
                // logged the throwable, so none is passed.
                requireView().showError(null); // error is already logged
                break;
            case VIEW_STATE_PRESENTING:
            default: // no-op
        }
    }

    @Override
    public void onRefresh() {
        // The state is set before the load so that a recreation mid-refresh resumes through the
        // REFRESHING case of start(). The favourites registry is cleared before data is reloaded.
        viewState = VIEW_STATE_REFRESHING;
        assetRegistry.clear();
        loadPage(selectionFilter);
    }

    @Override
    public void onRetryClicked() {
        // Same steps as the LOADING case of start(), but forced regardless of the current state.
        viewState = VIEW_STATE_LOADING;
        requireView().showLoading();
        loadPage(selectionFilter);
    }

    private void loadPage(String selectionFilter) {

        // For example, "" gives an empty list and "x" gives ["x"].
        List<String> filterParameters = "".equals(selectionFilter) ?
                Collections.emptyList() : Collections.singletonList(selectionFilter);

        // Cancelling the previous request first means only the latest load can set the model or
        // state, for example when a filter selection arrives while an earlier load is still
        // running.
        subscription.unsubscribe();
        subscription = pageInteractor
                .getPageComponentContainers(NUMBER_ASSETS_IN_MODULE, filterParameters)
                .observeOn(rx.schedulers.Schedulers.computation())
                .compose(filteringTransformer)
                .flatMap((Func1<List<ComponentContainer>, Single<CmsPageModel>>) (containers) -> {

                    // Runs after filteringTransformer has removed containers without components,
                    // so the first container, if any, has a component for getFilterAtFirstPosition
                    // to read.
                    final FilterCollectionComponent filterAtFirstPosition =
                            getFilterAtFirstPosition(containers);

                    if (filterAtFirstPosition != null) { // filter collection model found
                        // as filters are applied in the background, filter selection model has to be saved
                        // (in addition to the normal page model) for re-attachment
                        return Observable.from(containers)
                                .skip(1) // skip the container holding the filter at position 0
                                .toList()
                                .toSingle()
                                .map((remainingContainers) -> {
                                    // Uses this load's selectionFilter argument rather than the
                                    // field, so the model records the filter the data was actually
                                    // requested with.
                                    return CmsPageModel.create(selectionFilter, pagePath, filterAtFirstPosition, remainingContainers);
                                });
                    } else {
                        // Without a leading filter, all containers stay in the list and the filter
                        // model is null, so presentFilterBar does nothing.
                        return Single.fromCallable(() -> {
                            return CmsPageModel.create(selectionFilter, pagePath, null, containers);
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model -> {
                    // The state is set before setModel because onModelAndViewReady draws the list
                    // only in PRESENTING or REFRESHING.
                    this.viewState = VIEW_STATE_PRESENTING;
                    this.setModel(model);
                }), (throwable) -> {
                    handleError(throwable);
                });
    }

    private void handleError(Throwable throwable) {
        // Moving to ERROR makes start() after recreation re-show the error instead of reloading.
        requireView().showError(throwable);
        viewState = VIEW_STATE_ERROR;
        timber.log.Timber.e(throwable, "Error while loading CMS page");
    }

    /**
     * Runs once per view attach: a null filter means nothing to show, and an existing child means it
     * was already presented.
     */
    private void presentFilterBar(CmsPageView view, FilterCollectionComponent filterModel) {
        if (filterModel == null) return;
        if (childFilterPresenter != null) return; // prevent double handling

        childFilterPresenter = view.presentFilterCollection(filterModel);
        childFilterPresenter.start();

        // Each selection from the child arrives on the main thread, clears the shown list, shows
        // loading and reloads with that filter. The field is updated so that it is saved and
        // reused by start(), onRefresh and onRetryClicked.
        filterUpdatesSubscription = childFilterPresenter.getFilterSelectionListener()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                (selectionFilter) -> {
                    this.viewState = VIEW_STATE_LOADING;
                    this.selectionFilter = selectionFilter;
                    requireView().present(Collections.emptyList()); // reset displayed component models
                    requireView().showLoading();
                    loadPage(selectionFilter);
                },
                (throwable) -> timber.log.Timber.e(throwable, "Error while observing filter updates")
        );
    }

    private void presentListContent(CmsPageView view, List<ComponentContainer> containers) {
        // componentFactoryList.wrap decides how many presenters result; the container count only
        // sizes the list.
        List<MVPModelPresenter> mvpModelPresenters = new ArrayList<>(containers.size());
        mvpModelPresenters.addAll(componentFactoryList.wrap(containers));

        // If no container yields a presenter, the view shows an error instead of an empty list,
        // and showContent is not called.
        if (mvpModelPresenters.isEmpty()) {
            view.showError(new IllegalStateException("No supported CMS components"));
            return;
        }

        view.present(mvpModelPresenters);
        view.showContent();
    }

    /**
     * @return The first filter collection component found at the first position of the list.
     * It should only occur there.
     */
    private static FilterCollectionComponent getFilterAtFirstPosition(List<ComponentContainer> containers) {
        // Only the first component of the first container is inspected, and an empty list yields
        // null. In loadPage the first container is never empty, because the transformer has
        // already removed such containers.
        if (containers.isEmpty()) return null;

        final List<CmsComponent> containerComponents = containers
                .get(0) // check first container
                .getComponents();

        // check first component
        final CmsComponent component = containerComponents.get(0);
        return (component instanceof FilterCollectionComponent) ?
                ((FilterCollectionComponent) component) : null;
    }

    /**
     * Keeps a container only if it has at least one component and the visitor returns true for its
     * first component; later components are not checked. With ComponentValidationVisitorImpl, [a
     * container with no components, one starting with a C1a_TeaserCollectionComponent that has no
     * slots, one starting with a C1c_ReviewComponent] keeps only the last.
     */
    static class FilterInvalidContainersTransformer implements Single.Transformer<List<ComponentContainer>, List<ComponentContainer>> {

        private final CmsComponentVisitor<Boolean> cmsComponentValidationVisitor;

        FilterInvalidContainersTransformer(CmsComponentVisitor<Boolean> cmsComponentValidationVisitor) {
            this.cmsComponentValidationVisitor = cmsComponentValidationVisitor;
        }

        @Override
        public Single<List<ComponentContainer>> call(Single<List<ComponentContainer>> listObservable) {
            // The list is flattened, filtered and collected back into a Single in its original
            // order; an empty input list gives an empty list.
            return listObservable.flatMapObservable((list) -> {
                return Observable.from(list)
                        .filter((container) -> {
                            final List<CmsComponent> componentModels = container.getComponents();
                            if (componentModels.isEmpty()) return Boolean.FALSE;

                            final CmsComponent cmsComponent = componentModels.get(0);
                            return cmsComponent.accept(cmsComponentValidationVisitor);
                        });
            })
                    .toList()
                    .toSingle();
        }
    }

}
