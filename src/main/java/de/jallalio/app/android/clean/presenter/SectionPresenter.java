package de.jallalio.app.android.clean.presenter;

import de.jallalio.app.android.clean.AssetListResult;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.model.DefaultSubscriber;
import de.jallalio.app.android.clean.model.LoadSectionDataUseCase;
import de.jallalio.app.android.clean.model.UseCase;
import de.jallalio.app.android.clean.view.SectionView;

import java.util.ArrayList;

/**
 * Presenter for SectionFragment.
 *
 * <T extends SectionView> View type.
 */
public class SectionPresenter<T extends SectionView> extends DefaultSubscriber<AssetListResult> implements Presenter {
    private static final String TAG = SectionPresenter.class.getCanonicalName();
    private T mView;
    private SectionType mType;
    private UseCase mLoadDataUseCase;
    private AssetListResult mAssetListCache;

    /**
     * Override this method if you need a different use case to load the section.
     * @param type This will be the Section to load the data.
     * @return Returns the UseCase for loading data, and you are working with.
     */
    public UseCase onCreateUseCase(final SectionType type) {
        // The default use case passes 0 as the result limit.
        return new LoadSectionDataUseCase(type, 0);
    }

    public void setView(final T view) {
        mView = view;
    }

    public void initialize(final SectionType sectionType) {
        mType = sectionType;
        mLoadDataUseCase = onCreateUseCase(mType);
        // Clears the cached result so a newly set section type never shows the previous type's
        // data.
        mAssetListCache = null;
    }

    public void loadData(boolean isRefresh) {
        if (!isRefresh) {
            mView.showLoading();
        }
        // Shows the last result immediately while the reload runs.
        if (null != mAssetListCache) {
            showAssetResult(mAssetListCache);
        }
        mLoadDataUseCase.execute(this);
    }

    @Override
    public void destroy() {
        mLoadDataUseCase.unsubscribe();
        mView = null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Caches before showing, so onSectionLoadFinished and getCachedData see the new result.
     * Refreshing is hidden after every result, not only on completion.
     */
    @Override
    public void onNext(final AssetListResult assetListResult) {
        mAssetListCache = assetListResult;
        showAssetResult(assetListResult);
        getView().hideRefreshing();
    }

    @Override
    public void onCompleted() {
        mView.hideRefreshing();
    }

    T getView() {
        return mView;
    }

    /**
     * Returns currently loaded sectiontype.
     * @return
     */
    public SectionType getSectionType() {
        return mType;
    }

    AssetListResult getCachedData() {
        // Before any result arrives, this returns an empty, non-error result for the current type,
        // so callers never get null.
        return mAssetListCache == null ? new AssetListResult(new ArrayList(), mType) : mAssetListCache;
    }

    /**
     * Is called when a section is finished with loading data. Can be overwritten to do more logic with the data.
     * @param assetListResult Model with the result inside.
     */
    public void onSectionLoadFinished(final AssetListResult assetListResult) {
        //do nothing here by default, can be used to implement more logic
    }

    /**
     * onSectionLoadFinished runs for both data and error results, after the view has been updated.
     */
    private void showAssetResult(final AssetListResult assetListResult) {
        if (assetListResult.isError()) {
            mView.showError();
        } else {
            mView.showData(assetListResult.getAssetList());
        }
        onSectionLoadFinished(assetListResult);
    }
}
