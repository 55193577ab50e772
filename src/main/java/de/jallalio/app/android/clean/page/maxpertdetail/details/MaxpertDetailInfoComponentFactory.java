/*
 * Builds the view and presenter for a MaxpertDetailInfoComponent. isResponsible lets a caller pick
 * this factory for matching objects, createView inflates the component layout into an MVPView
 * under the given parent, and createPresenter takes a presenter from the provider and gives it the
 * component as its model.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.components.ComponentFactory;
import de.jallalio.app.android.clean.page.components.MVPViewInflater;

import javax.inject.Provider;

public class MaxpertDetailInfoComponentFactory implements ComponentFactory<MaxpertDetailInfoComponent> {

    private Provider<MaxpertDetailInfoPresenter> mPresenterProvider;

    public MaxpertDetailInfoComponentFactory(Provider<MaxpertDetailInfoPresenter> aPresenterProvider) {
        mPresenterProvider = aPresenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup aParent) {
        return MVPViewInflater.inflate(R.layout.mi_component_maxpert_detail_view, aParent);
    }

    @Override
    public MVPModelPresenter createPresenter(MaxpertDetailInfoComponent aComponent) {
        MaxpertDetailInfoPresenter presenter = mPresenterProvider.get();
        // setModel runs before returning, so the presenter already has a model when it later
        // populates a view.
        presenter.setModel(aComponent);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object aObject) {
        return aObject instanceof MaxpertDetailInfoComponent;
    }
}
