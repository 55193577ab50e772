/*
 * Saves and restores an asset overview presenter's state in two stores. Instance state (an int
 * asset count, the selected filter list and a serializable view state) is nested in one sub-bundle
 * under the key "AssetOverviewPresenterImpl", so it cannot clash with other entries in the outer
 * bundle. The model goes separately into a ModelState under its own "#model" key. Each freeze
 * writes directly from the presenter's fields, and each defrost writes back into them.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import android.os.Bundle;

import de.jallalio.app.android.common.icebox.ModelState;
import de.jallalio.app.android.common.icebox.impl.IceboxPresenter;
import de.jallalio.common.utilities.Preconditions;

class Icebox_AssetOverviewPresenterImpl extends IceboxPresenter<AssetOverviewPresenterImpl> {

    Icebox_AssetOverviewPresenterImpl(AssetOverviewPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public void freezeInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        bundle.putInt("totalAssetAmount", presenter.totalAssetAmount);
        // Freezing throws if the filter list or the view state is null, so both must be set before
        // the state is saved.
        bundle.putStringArrayList("selectedFilters", Preconditions.checkNotNull(presenter.selectedFilters));
        bundle.putSerializable("viewState", Preconditions.checkNotNull(presenter.viewState));
        outState.putBundle("AssetOverviewPresenterImpl", bundle);
    }

    @Override
    public void defrostInstanceState(Bundle inState) {
        Bundle bundle = inState.getBundle("AssetOverviewPresenterImpl");
        // A missing sub-bundle means nothing was saved, so the presenter keeps its current values
        // instead of being reset.
        if(bundle != null) {
            presenter.totalAssetAmount = bundle.getInt("totalAssetAmount");
            presenter.selectedFilters = Preconditions.checkNotNull(bundle.getStringArrayList("selectedFilters"));
            presenter.viewState = Preconditions.checkNotNull((AssetOverviewPresenterImpl.ViewState) bundle.getSerializable("viewState"));
        }
    }

    @Override
    protected void freezeModelState(ModelState modelState) {
        modelState.put("AssetOverviewPresenterImpl#model", presenter.getModel());
    }

    @Override
    protected void defrostModelState(ModelState modelState) {
        Object model = modelState.get("AssetOverviewPresenterImpl#model");
        // Only a stored AssetOverviewPresenterImpl.Model is applied; an absent entry or one of
        // another type leaves the presenter's model unchanged.
        if(model != null && model instanceof AssetOverviewPresenterImpl.Model) presenter.setModel((AssetOverviewPresenterImpl.Model) model);
    }

}
