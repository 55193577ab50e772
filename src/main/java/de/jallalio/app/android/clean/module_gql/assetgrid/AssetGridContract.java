/*
 * Groups the interfaces linking the asset grid's view and presenter: View receives loading, paging
 * and asset-list updates; ViewPresenter takes clicks and next-page requests; AssetGridPresenter
 * lets outside code refresh, apply filters and observe load completion.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.common.mvp.Presenter;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;

import java.util.List;

import rx.Observable;

/**
 * Contract for carpet asset grid view and presenter.
 */
public interface AssetGridContract {
    interface View extends MVPView {
        void prepare();

        void tearDown();

        void showLoading();

        void hideLoading();

        void addAssets(List<AssetViewModel> assets);

        void setAssets(List<AssetViewModel> assets);

        void clearAssets();

        void hideNextPageLoading();

        void showNextPageLoading();
    }

    interface ViewPresenter extends AssetClickListener {
        void loadNextPage();
    }

    interface AssetGridPresenter extends Presenter {
        void refresh();

        void applyFilterChanges(List<String> currentFilters);

        /**
         * In the implementation, emits the total available asset count after each successful load.
         */
        Observable<Integer> getLoadCompletionObservable();
    }
}
