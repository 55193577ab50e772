/*
 * Keeps the wishlist overview's series and movies sections in step with wishlist changes by
 * observing the app's wishlist observable from initialize to destroy. Each change becomes a
 * section reload through reloadOrSchedule, or, while paused, a dirty entry that resume replays. A
 * loading set allows only one reload per section in flight. Sections with no results are hidden,
 * and when both cached results are empty the overview shows an empty message instead.
 */
package de.jallalio.app.android.clean.presenter;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.clean.AssetListResult;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.model.LoadWishlistOverviewDataUseCase;
import de.jallalio.app.android.clean.model.UseCase;
import de.jallalio.app.android.clean.view.WishlistOverviewView;
import de.jallalio.app.android.observable.ObservableInfo;
import de.jallalio.app.android.observable.WishlistObservable;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;

/**
 * Presenter for those stupid sections for movies and series.
 * Is observable, to reload the sections instantly, when wishlist has changed.
 */
public class WishlistOverviewPresenter extends OverviewPresenter<WishlistOverviewView> implements Observer {
    private static final String TAG = WishlistOverviewPresenter.class.getCanonicalName();
    /**
     * Sections changed while paused; an entry stays until a result for that section arrives, not
     * merely until its reload starts.
     */
    private HashSet<SectionType> mDirtySections;
    private HashSet<SectionType> mLoadingSections;
    private boolean mIsPaused;


    @Override
    public void initialize(int maxResults) {
        super.initialize(maxResults);
        mDirtySections = new HashSet<SectionType>();
        mLoadingSections = new HashSet<SectionType>();
        mIsPaused = false;
        // Registered after super.initialize and the two sets, so both sets and the cache exist
        // before any wishlist change arrives.
        JallalioApplication.getApp().getWishlistObservable().addObserver(this);
    }

    @Override
    public UseCase onCreateUseCase(int maxResults) {
        return new LoadWishlistOverviewDataUseCase(maxResults);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Runs after the whole overview load finishes, showing the empty message if both cached
        // results are empty by then.
        checkForEmpty();
    }

    @Override
    public void showAllLoading(final WishlistOverviewView view) {
        view.showSectionLoading(SectionType.WISHLIST_SERIES);
        view.showSectionLoading(SectionType.WISHLIST_MOVIES);
    }

    private void hideAllSections(final WishlistOverviewView view) {
        view.hideSection(SectionType.WISHLIST_SERIES);
        view.hideSection(SectionType.WISHLIST_MOVIES);
    }

    @Override
    public void pause() {
        super.pause();
        mIsPaused = true;
    }

    @Override
    public void resume() {
        super.resume();
        // The empty check uses whatever is cached before the replay; a dirty section already in
        // the loading set is skipped and keeps its entry.
        checkForEmpty();
        mIsPaused = false;
        for (SectionType section : mDirtySections) {
            if (!mLoadingSections.contains(section)) {
                mLoadingSections.add(section);
                reloadSectionData(section);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        JallalioApplication.getApp().getWishlistObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // A VideoAsset narrows the reload: a movie refreshes WISHLIST_MOVIES, any other asset
        // WISHLIST_SERIES; data without one refreshes both.
        if (observable instanceof WishlistObservable && data instanceof ObservableInfo) {
            ObservableInfo obsInfo = (ObservableInfo) data;
            if (obsInfo.identificationObject instanceof VideoAsset) {
                VideoAsset updatedAsset = (VideoAsset) obsInfo.identificationObject;
                reloadOrSchedule(updatedAsset.isMovie() ? SectionType.WISHLIST_MOVIES : SectionType.WISHLIST_SERIES);
            } else {
                reloadOrSchedule(SectionType.WISHLIST_MOVIES);
                reloadOrSchedule(SectionType.WISHLIST_SERIES);
            }
        }
    }

    /**
     * Example: two movie changes while resumed start one reload, because the second finds
     * WISHLIST_MOVIES in the loading set; while paused they leave one dirty entry.
     */
    private void reloadOrSchedule(final SectionType sectionToReload) {
        if (mIsPaused) {
            mDirtySections.add(sectionToReload);
        } else if (!mLoadingSections.contains(sectionToReload)) {
            mLoadingSections.add(sectionToReload);
            reloadSectionData(sectionToReload);
        }
    }

    @Override
    public void onSectionLoadCompleted(AssetListResult assetListResult) {
        super.onSectionLoadCompleted(assetListResult);
        // Reached through OverviewPresenter.onNext for every result, including error results from
        // the reload subscriber, so a failed load also frees the section.
        mDirtySections.remove(assetListResult.getType());
        mLoadingSections.remove(assetListResult.getType());
    }

    @Override
    public void onSectionUpdated(final AssetListResult assetListResult) {
        super.onSectionUpdated(assetListResult);
        // Only a successful result with a null or empty list hides the section. Example: series []
        // with movies holding one asset hides series, but checkForEmpty leaves the screen as is.
        if (!assetListResult.isError() && (assetListResult.getAssetList() == null || assetListResult.getAssetList().size() == 0)) {
            getView().hideSection(assetListResult.getType());
            checkForEmpty();
        }
    }

    private void checkForEmpty() {
        if (getCachedData().get(SectionType.WISHLIST_SERIES) != null && getCachedData().get(SectionType.WISHLIST_MOVIES) != null &&
                isEmptyResult(getCachedData().get(SectionType.WISHLIST_SERIES)) &&
                isEmptyResult(getCachedData().get(SectionType.WISHLIST_MOVIES))) {
            hideAllSections(getView());
            getView().showEmptyMessage();
        }
    }

    private static boolean isEmptyResult(final AssetListResult result) {
        // A null list counts as empty only for a successful result, as in onSectionUpdated.
        return result.getAssetList() == null ? !result.isError() : result.getAssetList().size() == 0;
    }
}
