package de.jallalio.app.android.clean.presenter;

import de.jallalio.app.android.clean.AssetListResult;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.model.DefaultSubscriber;
import de.jallalio.app.android.clean.model.LoadSectionDataUseCase;
import de.jallalio.app.android.clean.model.UseCase;
import de.jallalio.app.android.clean.view.OverviewView;

import java.util.HashMap;

import rx.Subscriber;

/**
 * Presenter providing logic for showing data inside an OverviewView. This is a overview of sections.
 */
public abstract class OverviewPresenter<T extends OverviewView> extends DefaultSubscriber<AssetListResult> implements Presenter {
    private static final String TAG = OverviewPresenter.class.getCanonicalName();
    private T mOverviewView;
    private UseCase mLoadDataUseCase;
    private HashMap<SectionType, AssetListResult> mAssetListCache;
    private int mMaxResults;

    public abstract void showAllLoading(final T view);

    public abstract UseCase onCreateUseCase(final int maxResults);

    public void setView(final T view) {
        mOverviewView = view;
    }

    /**
     * Must run before loadAllData or reloadSectionData. It replaces the cache with an empty map,
     * so any earlier results are dropped.
     */
    public void initialize(final int maxResults) {
        mMaxResults = maxResults;
        mLoadDataUseCase = onCreateUseCase(mMaxResults);
        mAssetListCache = new HashMap<SectionType, AssetListResult>();
    }

    public void loadAllData(boolean isRefresh) {
        // A refresh keeps the current section content on screen instead of showing spinners.
        if (!isRefresh) {
            showAllLoading(mOverviewView);
        }

        // Cached results are shown at once, before the new load delivers fresh ones.
        for (AssetListResult assetListResult : mAssetListCache.values()) {
            showAssetResult(assetListResult);
        }

        mLoadDataUseCase.execute(this);
    }

    public void reloadSectionData(final SectionType sectionType) {
        mOverviewView.showSectionLoading(sectionType);

        UseCase useCase = new LoadSectionDataUseCase(sectionType, mMaxResults);
        Subscriber subscriber = createReloadSectionDataSubscriber(sectionType);
        useCase.execute(subscriber);
    }

    private Subscriber createReloadSectionDataSubscriber(final SectionType sectionType) {
        return new Subscriber<AssetListResult>() {
            @Override
            public void onCompleted() {
                //do nothing here
            }

            // An error becomes an error result for this section, so it goes through the same
            // caching and display path as data. This subscriber's onCompleted does nothing, so a
            // single-section reload never calls hideRefreshing.
            @Override
            public void onError(Throwable throwable) {
                onNext(new AssetListResult(throwable, sectionType));
            }

            @Override
            public void onNext(final AssetListResult assetListResult) {
                OverviewPresenter.this.onNext(assetListResult);
            }
        };
    }

    /**
     * Only the overview use case is unsubscribed here. Use cases started by reloadSectionData are
     * not kept and are not unsubscribed.
     */
    @Override
    public void destroy() {
        mLoadDataUseCase.unsubscribe();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Order matters: the result is cached first, then onSectionLoadCompleted runs, then the view
     * update and onSectionUpdated. Subclasses therefore already see this result in the cache. A
     * later result for the same type replaces the earlier one.
     */
    @Override
    public void onNext(final AssetListResult assetListResult) {
        mAssetListCache.put(assetListResult.getType(), assetListResult);
        onSectionLoadCompleted(assetListResult);
        showAssetResult(assetListResult);
    }

    @Override
    public void onCompleted() {
        mOverviewView.hideRefreshing();
    }

    T getView() {
        return mOverviewView;
    }

    /**
     * Returns the live map, not a copy, so callers see later updates.
     */
    HashMap<SectionType, AssetListResult> getCachedData() {
        return mAssetListCache;
    }

    private void showAssetResult(final AssetListResult assetListResult) {
        if (assetListResult.isError()) {
            mOverviewView.showSectionError(assetListResult.getType());
        } else {
            mOverviewView.showSectionData(assetListResult.getType(), assetListResult.getAssetList());
        }
        onSectionUpdated(assetListResult);
    }

    /**
     * This method is called, when data received from load data usecase.
     * Can be overwritten, to perform operations with it.
     * @param assetListResult
     */
    public void onSectionLoadCompleted(final AssetListResult assetListResult) {
        //do nothing here by default, override for extra logic
    }

    /**
     * This method is called, when data was processed and ui is already updated.
     * Can be overwritten, to perform operations with it.
     * @param assetListResult
     */
    public void onSectionUpdated(final AssetListResult assetListResult) {
        //do nothing here by default, override for extra logic
    }
}
