/*
 * Saves and restores AssetGridPresenterImpl state: the serializable viewState goes into a nested
 * Bundle for instance state, and stateModel goes into a ModelState entry. Each restore writes the
 * presenter field only when the saved entry is found.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import android.os.Bundle;

import de.jallalio.app.android.common.icebox.ModelState;
import de.jallalio.app.android.common.icebox.impl.IceboxPresenter;
import de.jallalio.common.utilities.Preconditions;

public class Icebox_AssetGridPresenterImpl extends IceboxPresenter<AssetGridPresenterImpl> {

    public Icebox_AssetGridPresenterImpl(AssetGridPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public void freezeInstanceState(Bundle bundle) {
        // Nesting under one key keeps this presenter's entries apart from other keys in the same
        // bundle.
        Bundle data = new Bundle();
        data.putSerializable("viewState", presenter.viewState);
        bundle.putBundle("AssetGridPresenterImpl", data);
    }

    @Override
    public void defrostInstanceState(Bundle bundle) {
        Bundle data = bundle.getBundle("AssetGridPresenterImpl");
        // A bundle saved without this key leaves the presenter's current viewState untouched.
        if (data != null) {
            presenter.viewState = Preconditions.checkNotNull((AssetGridPresenterImpl.ViewState) data.getSerializable("viewState"));
        }
    }

    @Override
    protected void freezeModelState(ModelState modelState) {
        modelState.put("AssetGridPresenterImpl#model", presenter.stateModel);
    }

    @Override
    protected void defrostModelState(ModelState modelState) {
        Object model = modelState.get("AssetGridPresenterImpl#model");
        // A missing entry or an object of another type fails the instanceof check, leaving the
        // presenter's current stateModel in place.
        if (model instanceof AssetGridPresenterImpl.StateModel) {
            presenter.stateModel = (AssetGridPresenterImpl.StateModel) model;
        }
    }
}
