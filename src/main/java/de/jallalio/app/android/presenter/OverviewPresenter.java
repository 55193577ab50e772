/*
 * Drives an overview screen with several sections. One shared use case emits one AssetListResult
 * per section; each result is cached by section type and shown in the view as data or as an error.
 * initialize must run before setView, because setView hands the view to the compat presenter
 * stored there, and both must run before loadAllData. reloadSectionData refetches one section and
 * feeds its results and errors into the same onNext path, so the cache and the view stay in step.
 * Subclasses supply the use case and the loading display, and can hook into each section result.
 */
package de.jallalio.app.android.presenter;

import de.jallalio.app.android.AssetListResult;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.legacymodel.DefaultSubscriber;
import de.jallalio.app.android.legacymodel.LoadSectionDataUseCase;
import de.jallalio.app.android.legacymodel.UseCase;
import de.jallalio.app.android.view.OverviewView;

import java.util.HashMap;

import rx.Subscriber;

public abstract class OverviewPresenter<T extends OverviewView> extends DefaultSubscriber<AssetListResult> implements Presenter {

    private T mOverviewView;

    private UseCase mLoadDataUseCase;

    private int mMaxResults;

    /**
     * Holds one result per section type. A newer result for the same type replaces the older one,
     * and error results are cached as well.
     */
    private HashMap<SectionType, AssetListResult> mAssetListCache;

    private OverviewPresenterCompat mOverviewPresenterCompat;

    public OverviewPresenter() {

    }

    public void setView(T pOverviewView) {
        mOverviewView = pOverviewView;
        mOverviewPresenterCompat.attachView(mOverviewView);
    }

    public void initialize(OverviewPresenterCompat overviewPresenterCompat, int pMaxResults) {
        mMaxResults = pMaxResults;
        // The use case is created once here with the max result count, and every later loadAllData
        // call reuses it.
        mLoadDataUseCase = onCreateUseCase(mMaxResults);
        mAssetListCache = new HashMap<>();
        mOverviewPresenterCompat = overviewPresenterCompat;
        
    }

    public abstract UseCase onCreateUseCase(int pMaxResults);

    /**
     * Cached results are shown first so the view has content at once, then the shared use case
     * runs with this presenter as subscriber. On a swipe refresh the per-section loading state is
     * skipped.
     */
    public void loadAllData(boolean pIsSwipeRefresh) {
        if (!pIsSwipeRefresh) {
            showAllLoading(mOverviewView);
        }

        for (AssetListResult cachedData : mAssetListCache.values()) {
            showAssetResult(cachedData);
        }

        mLoadDataUseCase.execute(this);
    }

    public abstract void showAllLoading(T pOverviewView);

    public void reloadSectionData(SectionType pSectionType) {
        mOverviewView.showSectionLoading(pSectionType);
        // Each reload gets its own use case instance, separate from the shared mLoadDataUseCase.
        UseCase loadSectionDataUseCase = new LoadSectionDataUseCase(pSectionType, mMaxResults);
        loadSectionDataUseCase.execute(createReloadSectionDataSubscriber(pSectionType));
    }

    /**
     * Errors are turned into an error-flagged AssetListResult for the section and passed to
     * onNext, so a failed reload shows a section error. The empty onCompleted means a section
     * reload never calls hideRefreshing or setModel.
     */
    private Subscriber createReloadSectionDataSubscriber(final SectionType pSectionType) {
        return new Subscriber<AssetListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                OverviewPresenter.this.onNext(new AssetListResult(e, pSectionType));
            }

            @Override
            public void onNext(AssetListResult result) {
                OverviewPresenter.this.onNext(result);
            }
        };
    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        if (mAssetListCache.size() > 0) {
            // Forward the resume to the compat presenter once data has been loaded
            mOverviewPresenterCompat.onResume();
        }
    }

    @Override
    public void destroy() {
        mLoadDataUseCase.unsubscribe();
    }

    /**
     * The cache is updated before both hooks run, so subclasses read the new result through
     * getCachedData in onSectionLoadCompleted and in onSectionUpdated.
     */
    @Override
    public void onNext(AssetListResult pAssetListResult) {
        mAssetListCache.put(pAssetListResult.getType(), pAssetListResult);
        
        onSectionLoadCompleted(pAssetListResult);

        showAssetResult(pAssetListResult);
    }

    public void onSectionLoadCompleted(AssetListResult result) {

    }

    /**
     * Only the shared use case reaches here, since the reload subscriber's onCompleted is empty;
     * the whole cache map becomes the compat presenter's model.
     */
    @Override
    public void onCompleted() {
        mOverviewView.hideRefreshing();
        mOverviewPresenterCompat.setModel(mAssetListCache);
    }

    /**
     * onSectionUpdated runs after every display, including cached replays from loadAllData, while
     * onSectionLoadCompleted runs only for results arriving in onNext.
     */
    private void showAssetResult(AssetListResult pAssetListResult) {
        if (pAssetListResult.isError()) {
            mOverviewView.showSectionError(pAssetListResult.getType());
        } else {
            mOverviewView.showSectionData(pAssetListResult.getType(), pAssetListResult.getAssetList());
        }


        onSectionUpdated(pAssetListResult);
    }

    public void onSectionUpdated(AssetListResult result) {

    }


    T getView() {
        return mOverviewView;
    }

    /**
     * Returns the live map rather than a copy, so callers see later updates.
     */
    HashMap<SectionType, AssetListResult> getCachedData() {
        return mAssetListCache;
    }
}
