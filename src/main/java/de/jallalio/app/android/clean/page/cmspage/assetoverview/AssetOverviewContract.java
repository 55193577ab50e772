/*
 * Defines the two sides of the asset overview screen: the view the activity implements and the
 * presenter that drives it. The presenter, also a PageCallbacks, is started after attachView and
 * hands models to showAssets and showFilter, which return the child presenters built for them.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import de.jallalio.app.android.clean.common.mvp.MVPLceView;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterContract;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.common.mvp.ViewPresenter;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

interface AssetOverviewContract {

    interface View extends MVPLceView {

        /**
         * Returns the presenter of the grid bound to this model, so the caller can drive it.
         */
        AssetGridContract.AssetGridPresenter showAssets(C7d_CoverlaneComponent contentViewModel);

        MultipleChoiceFilterContract.MultipleChoicePresenter showFilter(FilterCollectionComponent filterViewModel);

        void showInternalErrorMessage();

        void showRefreshing();

        void showTotalAssetsAmount(int amount);

        void hideTotalAssetsAmount();

    }

    interface Presenter extends PageCallbacks, ViewPresenter<View> {

        void refreshAssets();

        void start();

    }

}
