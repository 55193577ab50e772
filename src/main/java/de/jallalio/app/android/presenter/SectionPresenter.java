/*
 * Drives a screen showing a single section: it loads one section type through a use case, keeps
 * the latest result and shows it as a list or an error. initialize must run before loadData, and
 * loadData replays any cached result before fetching again. destroy clears the view, and results
 * arriving after that are dropped.
 */
package de.jallalio.app.android.presenter;

import de.jallalio.app.android.AssetListResult;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.legacymodel.DefaultSubscriber;
import de.jallalio.app.android.legacymodel.LoadSectionDataUseCase;
import de.jallalio.app.android.legacymodel.UseCase;
import de.jallalio.app.android.view.SectionView;

import java.util.ArrayList;

public class SectionPresenter<T extends SectionView> extends DefaultSubscriber<AssetListResult> implements Presenter {
    
    private static final String TAG = SectionPresenter.class.getCanonicalName();
    private T mView;
    private UseCase mLoadDataUseCase;

    private SectionType mType;

    private AssetListResult mAssetListCache;

    /**
     * Passes 0 as the second argument; subclasses can override this to supply another use case.
     */
    public UseCase onCreateUseCase(SectionType pType) {
        return new LoadSectionDataUseCase(pType, 0);
    }

    public void setView(T pSectionView) {
        mView = pSectionView;
    }

    public void initialize(SectionType pSectionType) {
        mType = pSectionType;
        mLoadDataUseCase = onCreateUseCase(mType);
        // Clearing the cache means a re-initialized presenter never shows a result from an earlier
        // section type.
        mAssetListCache = null;
    }

    public void loadData(boolean pIsSwipeRefresh) {
        if (!pIsSwipeRefresh) {
            mView.showLoading();
        }

        if (mAssetListCache != null) {
            showAssetResult(mAssetListCache);
        }

        mLoadDataUseCase.execute(this);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mLoadDataUseCase.unsubscribe();
        mView = null;
    }

    @Override
    public void onNext(AssetListResult pAssetListResult) {
        // destroy sets mView to null, so late results are discarded here instead of reaching a
        // view that is gone.
        if(mView == null) {
            return;
        }

        mAssetListCache = pAssetListResult;

        showAssetResult(pAssetListResult);
        mView.hideRefreshing();
    }

    @Override
    public void onCompleted() {
        mView.hideRefreshing();
    }


    private void showAssetResult(AssetListResult pAssetListResult) {

        if (pAssetListResult.isError()) {
            mView.showError();
        } else {
            mView.showData(pAssetListResult.getAssetList());
        }

        onSectionLoadFinished(pAssetListResult);
    }

    public void onSectionLoadFinished(AssetListResult result) {

    }


    T getView() {
        return mView;
    }

    public SectionType getSectionType() {
        return mType;
    }

    /**
     * Never returns null: before any result arrives it builds an empty list for the current type,
     * so callers can read getAssetList().size() directly.
     */
    AssetListResult getCachedData() {
        if (mAssetListCache == null) {
            return new AssetListResult(new ArrayList(), mType);
        }

        return mAssetListCache;
    }
}
