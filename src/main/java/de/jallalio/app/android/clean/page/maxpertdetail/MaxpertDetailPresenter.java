/*
 * Builds and runs the detail page for one maxpert. When a view attaches, it zips the maxpert with
 * its first publications page into an ordered component list, wraps each component in a child
 * presenter and hands the list to the view. Later publication pages are fetched on demand and
 * appended. mMaxpert, mLastDividerTitle and the paging flags are shared between the initial load
 * and paging, and requestPageData resets them all. setMaxpertId must be called before the view
 * attaches, because the attach immediately reads the id to load data.
 */
package de.jallalio.app.android.clean.page.maxpertdetail;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.model.IconTextDividerComponent;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponent;
import de.jallalio.app.android.clean.utils.NameUtils;
import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.C3d_CollectionReviewComponent;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.utils.TimeDateUtils;
import de.jallalio.business.catalog.maxpert.detail.MaxpertDetailMvp;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.MaxpertInteractor;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

@ActivityScope
public class MaxpertDetailPresenter extends BaseModelViewPresenter<Presenter, MaxpertDetail, MaxpertDetailMvp.Model> implements MaxpertDetail.Callbacks {

    /**
     * Narrowed to int for every interactor call.
     */
    private long mMaxpertId;
    private Maxpert mMaxpert;

    /**
     * True while a paging request is in flight, so overlapping load-more calls are ignored;
     * cleared on success, on error and on every full reload.
     */
    private boolean mAlreadyLoading;
    /**
     * Set once a page yields no presenters; after that, load-more calls return immediately until a
     * reload resets it.
     */
    private boolean mEndOfDataReached;

    private final Activity mContext;
    private final MaxpertInteractor mMaxpertInteractor;
    private final ComponentFactoryList mComponentFactoryList;

    /**
     * Text of the last date divider emitted, kept across the initial build and every appended page
     * so that a page starting on the same date as the previous one gets no duplicate divider.
     */
    private String mLastDividerTitle;
    /**
     * Next page to request on load-more; reset to 1 by each reload and advanced only when a page
     * yields presenters.
     */
    private int mCurrentPublicationsPage;
    /**
     * Presenters currently shown; null until the first load succeeds, then grown by appended
     * pages.
     */
    private List<MVPModelPresenter> mPresenterList;

    private Subscription mPageSubscription;
    private Subscription mPublicationsSubscription;

    public MaxpertDetailPresenter(Activity context,
                                  MaxpertInteractor maxpertInteractor,
                                  ComponentFactoryList componentFactoryList,
                                  PresenterCallbacksResolver callbacksResolver) {
        mContext = context;
        mMaxpertInteractor = maxpertInteractor;
        mComponentFactoryList = componentFactoryList;
        callbacksResolver.resolveCallbacks(this, MaxpertDetailMvp.class.getSimpleName());
    }

    @Override
    protected void onViewAttached(MaxpertDetail view) {
        super.onViewAttached(view);
        view.setCallbacks(this);
        // Every attach starts a full reload, so a re-attached view never reuses earlier results.
        requestPageData();
    }

    @Override
    protected void onViewDetached(MaxpertDetail view) {
        view.setCallbacks(null);
        // Cancels both streams so their results are not delivered after the view is gone.
        if (mPageSubscription != null) mPageSubscription.unsubscribe();
        if (mPublicationsSubscription != null) mPublicationsSubscription.unsubscribe();
        super.onViewDetached(view);
    }

    public long getMaxpertId() {
        return mMaxpertId;
    }

    public void setMaxpertId(long maxpertId) {
        mMaxpertId = maxpertId;
    }

    private void requestPageData() {
        requireView().showLoading();

        // Drops any in-flight load so stale results cannot land on the freshly reset state below.
        if (mPageSubscription != null) mPageSubscription.unsubscribe();
        if (mPublicationsSubscription != null) mPublicationsSubscription.unsubscribe();
        mAlreadyLoading = false;
        mPresenterList = null;
        mLastDividerTitle = null;
        mCurrentPublicationsPage = 1;
        mEndOfDataReached = false;

        // zip waits for both the maxpert and its first publications; createInitialComponents runs
        // on the emitting thread, and only wrapping and delivery move to the main thread.
        mPageSubscription = Observable.zip(mMaxpertInteractor.getMaxpert((int) mMaxpertId), mMaxpertInteractor.getPublications((int) mMaxpertId), this::createInitialComponents)
         .observeOn(AndroidSchedulers.mainThread())
         .map(this::componentsToPresenters)
         .subscribe(this::onSuccess, this::onError);
    }

    /**
     * After wrapping, review presenters are told to hide the maxpert face and to show the
     * published date in the subheadline; other presenter types pass through unchanged.
     */
    private List<MVPModelPresenter> componentsToPresenters(List<Component> components) {
        List<MVPModelPresenter> mvpPresenters = mComponentFactoryList.wrap(components);
        for (MVPModelPresenter presenter : mvpPresenters) {
            if (presenter instanceof C3d_CollectionReviewPresenter) {
                C3d_CollectionReviewPresenter c3d = (C3d_CollectionReviewPresenter) presenter;
                c3d.setMaxpertFaceVisible(false);
                c3d.setPublishedDateInSubheadline(true);
            } else if (presenter instanceof C1c_SingleReviewPresenter) {
                C1c_SingleReviewPresenter c1c = (C1c_SingleReviewPresenter) presenter;
                c1c.setMaxpertFaceVisible(false);
                c1c.setPublishedDateInSubheadline(true);
            }
        }
        return mvpPresenters;
    }

    private void onSuccess(List<MVPModelPresenter> presenterList) {
        mPresenterList = presenterList;
        MaxpertDetail view = requireView();

        // mMaxpert was set by createInitialComponents earlier in the same chain, so it is
        // available here.
        view.setTitle(mMaxpert.getFullName());

        view.present(mPresenterList);
        view.showContent();
    }

    private void onError(Throwable t) {
        requireView().showError(t);
    }

    /**
     * Output order is: info, highlights divider and highlights (if any), recently-watched
     * coverlane (if it has assets), up to 5 publications, the maxperts collection, then the rest.
     * With 8 publications, 5 come before the collection and 3 after; with 3 publications, all come
     * before and none after.
     */
    private List<Component> createInitialComponents(Maxpert maxpert, PagedCollection<CmsComponent> publicationCollection) {
        mMaxpert = maxpert;
        setModel(new MaxpertDetailModelAdapter(maxpert));

        ArrayList<Component> newComponents = new ArrayList<>();

        // maxpert info
        newComponents.add(new MaxpertDetailInfoComponent(maxpert));

        // Highlights
        List<CmsComponent> highlights = maxpert.getHighlights();
        // An empty highlights list adds neither the divider nor any items.
        if (highlights.size() > 0) {
            String title = mContext.getString(R.string.highlight, NameUtils.getApostrophedName(maxpert.getFirstname()));
            newComponents.add(new IconTextDividerComponent(title, R.drawable.icon_mobile_special_small_star, R.color.mi_cold_gray));
            addSupportedComponentsFrom(highlights, newComponents, maxpert);
        }

        // Recently viewed
        if (maxpert.getRecentlyWatched() != null && !maxpert.getRecentlyWatched().getAssets().isEmpty()) {
            C7d_CoverlaneComponent coverlane = new C7d_CoverlaneComponent(false, 0, ContextCompat.getColor(mContext, R.color.mi_cold_gray));
            String headline = mContext.getString(R.string.maxpert_details_recently_viewed, maxpert.getFullName());
            coverlane.setHeadline(headline);
            coverlane.setAssets(maxpert.getRecentlyWatched().getAssets());
            newComponents.add(coverlane);
        }

        List<CmsComponent> publications = publicationCollection.getItems();

        // First X publications
        int maxInitialPublications = Math.min(5, publications.size());
        if (publications.size() > 0) {
            enrichComponentsWithDividers(publications.subList(0, maxInitialPublications), newComponents, maxpert);
        }

        // Maxperts Collection list
        newComponents.add(maxpert.getMaxpertsCollection());

        // Rest of publications
        if (publications.size() > maxInitialPublications) {
            enrichComponentsWithDividers(publications.subList(maxInitialPublications, publications.size()), newComponents, maxpert);
        }
        return newComponents;
    }

    /**
     * Unsupported components are dropped before any divider is considered. For reviews published
     * today, today and yesterday, the output is: divider "today", review, review, divider
     * "yesterday", review.
     */
    private void enrichComponentsWithDividers(List<? extends Component> components, ArrayList<Component> newComponents, Maxpert maxpert) {
        for (Component component : components) {
            Component newComponent = enrichWithMaxpert(maxpert, component);
            if (newComponent == null) continue;

            // Add divider (date) only if it is not of the same date like last divider added
            String title = null;
            // The instance check is on component but the cast is on newComponent; both are the
            // same object because enrichWithMaxpert returns its input.
            if (component instanceof C3d_CollectionReviewComponent) {
                title = TimeDateUtils.formatPastTimeHumanreadable(mContext, ((C3d_CollectionReviewComponent) newComponent).getPublished());
            } else
                if (component instanceof C1c_ReviewComponent) {
                    title = TimeDateUtils.formatPastTimeHumanreadable(mContext, ((C1c_ReviewComponent) newComponent).getPublished());
                }
            if (!TextUtils.isEmpty(title)
                && !title.equals(mLastDividerTitle)) {
                newComponents.add(new IconTextDividerComponent(title, R.drawable.icon_mobile_special_timestamp, R.color.mi_cold_gray));
                mLastDividerTitle = title;
            }

            newComponents.add(newComponent);
        }
    }

    /**
     * Same filtering as enrichComponentsWithDividers but without date dividers; used for
     * highlights.
     */
    private void addSupportedComponentsFrom(List<? extends Component> components, ArrayList<Component> newComponents, Maxpert maxpert) {
        for (Component component : components) {
            Component newComponent = enrichWithMaxpert(maxpert, component);
            if (newComponent != null) {
                newComponents.add(newComponent);
            }
        }
    }

    /**
     * Only the two review types are supported; they are mutated in place and returned. Anything
     * else, including null, is logged and returns null so callers skip it.
     */
    private Component enrichWithMaxpert(Maxpert maxpert, Component component) {
        if (component instanceof C3d_CollectionReviewComponent) {
            ((C3d_CollectionReviewComponent) component).setMaxpert(maxpert);
            return component;
        } else
            if (component instanceof C1c_ReviewComponent) {
                ((C1c_ReviewComponent) component).setMaxpert(maxpert);
                return component;
            }
        Timber.e("Unknown component, ignoring: %s", (component!=null? component.toString(): "null"));
        return null;
    }

    @Override
    public void onLoadMoreComponents() {
        if (mAlreadyLoading) return;
        if (mEndOfDataReached) return;
        // Paging depends on the initial load having set mMaxpert.
        Preconditions.checkState(mMaxpert != null, "maxpert must not be null");

        mAlreadyLoading = true;
        // Enrichment and wrapping run before observeOn, on whatever thread the interactor emits
        // on; only the callbacks run on the main thread.
        mPublicationsSubscription = mMaxpertInteractor
            .getPublications((int) mMaxpertId, mCurrentPublicationsPage)
            .map(pagedCollection -> enrichPublications(mMaxpert, pagedCollection.getItems()))
            .map(this::componentsToPresenters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onPublicationsLoaded, this::onPublicationsError);
    }

    private void onPublicationsLoaded(List<MVPModelPresenter> mvpPresenters) {
        mAlreadyLoading = false;
        appendItems(mvpPresenters);
    }

    private void onPublicationsError(Throwable t) {
        mAlreadyLoading = false;
        presentPagingError(t);
    }

    private List<Component> enrichPublications(Maxpert maxpert, List<CmsComponent> publications) {
        ArrayList<Component> newComponents = new ArrayList<>();
        enrichComponentsWithDividers(publications, newComponents, maxpert);
        return newComponents;
    }

    @Override
    public void onRetryClicked() {
        requestPageData();
    }

    @Override
    public void onRefresh() {
        requestPageData();
    }

    private void presentPagingError(Throwable t) {
        requireView().showPagingError(t);
    }

    private void appendItems(List<MVPModelPresenter> presenters) {
        // An empty page marks the end of data and leaves the page counter unchanged; a non-empty
        // page is appended and advances the counter.
        if (presenters.size() > 0) {
            mPresenterList.addAll(presenters);
            ((MaxpertDetail) requireView()).append(presenters);
            mCurrentPublicationsPage++;
        } else {
            mEndOfDataReached = true;
        }
    }

    @Override
    public void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }

    /**
     * Exposes the loaded maxpert's full name as the MVP model.
     */
    private static class MaxpertDetailModelAdapter implements MaxpertDetailMvp.Model {
        private Maxpert maxpert;

        private MaxpertDetailModelAdapter(Maxpert maxpert) {
            this.maxpert = maxpert;
        }

        @Override
        public String getFullName() {
            return maxpert.getFullName();
        }
    }
}
