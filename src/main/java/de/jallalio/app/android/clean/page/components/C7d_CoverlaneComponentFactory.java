/*
 * Lets the component list show C7d_CoverlaneComponent models. isResponsible selects this factory
 * in ComponentFactoryList, createView inflates the row view, and createPresenter hands a provided
 * C7d_CoverLanePresenter its model so the adapter can attach it to that view.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;

import javax.inject.Provider;

public class C7d_CoverlaneComponentFactory implements ComponentFactory<C7d_CoverlaneComponent> {

    private Provider<C7d_CoverLanePresenter> mPresenterProvider;

    public C7d_CoverlaneComponentFactory(Provider<C7d_CoverLanePresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_c7d_coverlane, parent);
    }

    /**
     * The covariant return type lets callers that hold this concrete factory use the presenter
     * without a cast. The ComponentFactory contract still sees an MVPModelPresenter.
     */
    @Override
    public C7d_CoverLanePresenter createPresenter(C7d_CoverlaneComponent model) {
        // A presenter is requested from the provider on every call and receives its model before
        // it leaves this method.
        C7d_CoverLanePresenter presenter = mPresenterProvider.get();
        presenter.setModel(model);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        return model instanceof C7d_CoverlaneComponent;
    }
}
