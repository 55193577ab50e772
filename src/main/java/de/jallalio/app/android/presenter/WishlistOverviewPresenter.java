/*
 * Specializes the overview for the two wishlist sections, series and movies, and keeps them in
 * step with changes announced through the application's WishlistObservable. A change naming a
 * video asset reloads only the matching section; any other change reloads both. While paused,
 * changes only mark sections dirty and resume reloads them; mLoadingSections allows one reload in
 * flight per section. Each arriving result clears its section from both sets. Once both sections
 * are cached with empty lists, the sections are hidden and an empty message is shown.
 */
package de.jallalio.app.android.presenter;

import de.jallalio.app.android.AssetListResult;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.legacymodel.LoadWishlistOverviewDataUseCase;
import de.jallalio.app.android.legacymodel.UseCase;
import de.jallalio.app.android.observable.ObservableInfo;
import de.jallalio.app.android.observable.WishlistObservable;
import de.jallalio.app.android.view.WishlistOverviewView;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;

public class WishlistOverviewPresenter extends OverviewPresenter<WishlistOverviewView> implements Observer {

    private static final String TAG = WishlistOverviewPresenter.class.getCanonicalName();
    /**
     * Sections changed while paused, waiting for a reload on resume.
     */
    private HashSet<SectionType> mDirtySections;
    /**
     * Sections with a reload in flight. Entries are removed in onSectionLoadCompleted, and error
     * results remove them too, because errors also arrive through onNext.
     */
    private HashSet<SectionType> mLoadingSections;
    private boolean mIsPaused;

    public WishlistOverviewPresenter() {
    }

    @Override
    public void initialize(OverviewPresenterCompat overviewPresenterCompat, int pMaxResults) {
        super.initialize(overviewPresenterCompat, pMaxResults);
        mDirtySections = new HashSet<>();
        mLoadingSections = new HashSet<>();
        mIsPaused = false;
        // The presenter stays registered as a wishlist observer until destroy removes it.
        JallalioApplication.getApp().getWishlistObservable().addObserver(this);
    }

    @Override
    public UseCase onCreateUseCase(int pMaxResults) {
        return new LoadWishlistOverviewDataUseCase(pMaxResults);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Runs after super has hidden refreshing and handed the cache to the compat presenter.
        checkForEmpty();
    }

    @Override
    public void showAllLoading(WishlistOverviewView pWishlistOverviewView) {
        pWishlistOverviewView.showSectionLoading(SectionType.WISHLIST_SERIES);
        pWishlistOverviewView.showSectionLoading(SectionType.WISHLIST_MOVIES);
    }

    private void hideAllSections(WishlistOverviewView pWishlistOverviewView) {
        pWishlistOverviewView.hideSection(SectionType.WISHLIST_SERIES);
        pWishlistOverviewView.hideSection(SectionType.WISHLIST_MOVIES);
    }

    @Override
    public void pause() {
        super.pause();
        mIsPaused = true;
    }

    @Override
    public void resume() {
        super.resume();
        checkForEmpty();
        mIsPaused = false;

        // Dirty sections are not removed here but only when their result arrives. A section that
        // is already loading is skipped, and it stays dirty until that load's result lands.
        for (SectionType sectionType : mDirtySections) {
            if (!mLoadingSections.contains(sectionType)) {
                mLoadingSections.add(sectionType);
                reloadSectionData(sectionType);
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
        // Other observables or payload types are ignored.
        if (observable instanceof WishlistObservable && data instanceof ObservableInfo) {
            ObservableInfo info = (ObservableInfo) data;
            if (info.identificationObject instanceof VideoAsset) {
                VideoAsset videoAsset = (VideoAsset) info.identificationObject;
                // A VideoAsset whose isMovie() is true reloads only WISHLIST_MOVIES; false maps to
                // WISHLIST_SERIES.
                final SectionType sectionType = videoAsset.isMovie() ? SectionType.WISHLIST_MOVIES  : SectionType.WISHLIST_SERIES;
                reloadOrSchedule(sectionType);
            } else {
                reloadOrSchedule(SectionType.WISHLIST_MOVIES);
                reloadOrSchedule(SectionType.WISHLIST_SERIES);
            }
        }
    }

    /**
     * For example, two movie changes while running start one reload: the second call finds
     * WISHLIST_MOVIES in mLoadingSections and does nothing.
     */
    private void reloadOrSchedule(SectionType sectionType) {
        if (mIsPaused) {
            mDirtySections.add(sectionType);
        } else {
            if(!mLoadingSections.contains(sectionType)) {
                mLoadingSections.add(sectionType);
                reloadSectionData(sectionType);
            }
        }
    }

    @Override
    public void onSectionLoadCompleted(AssetListResult result) {
        super.onSectionLoadCompleted(result);
        mDirtySections.remove(result.getType());
        mLoadingSections.remove(result.getType());
    }

    @Override
    public void onSectionUpdated(AssetListResult result) {
        super.onSectionUpdated(result);

        // An error result never counts as empty. A null or zero-size list hides just that section,
        // and checkForEmpty then decides whether the whole screen shows the empty message.
        if (!result.isError() && (result.getAssetList() == null || result.getAssetList().size() == 0)) {
            getView().hideSection(result.getType());
            checkForEmpty();
        }
    }
    
    private void checkForEmpty() {
        // Both sections need a cached result with a non-null list before anything happens, so one
        // empty section alone never triggers the empty message.
        if (getCachedData().get(SectionType.WISHLIST_SERIES) == null || getCachedData().get(SectionType.WISHLIST_MOVIES) == null) {
            return;
        }
        if (getCachedData().get(SectionType.WISHLIST_SERIES).getAssetList() == null || getCachedData().get(SectionType.WISHLIST_MOVIES).getAssetList() == null) {
            return;
        }

        if (getCachedData().get(SectionType.WISHLIST_SERIES).getAssetList().size() == 0 &&
                getCachedData().get(SectionType.WISHLIST_MOVIES).getAssetList().size() == 0) {
            hideAllSections(getView());
            getView().showEmptyMessage();
        }
    }

    public static class WishlistPresenterCompat extends OverviewPresenterCompat {

    }
}
