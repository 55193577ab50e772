/*
 * Builds the view and the presenter for a CastDetailInformationComponent. The view is inflated
 * from the information layout, and the presenter taken from the provider gets the component as its
 * model. isResponsible accepts only objects of that component type, so this factory is picked just
 * for information components.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.components.ComponentFactory;
import de.jallalio.app.android.clean.page.components.MVPViewInflater;

import javax.inject.Provider;

public class CastDetailInformationComponentFactory implements ComponentFactory<CastDetailInformationComponent> {

    private Provider<CastDetailInformationPresenter> mPresenterProvider;

    public CastDetailInformationComponentFactory(Provider<CastDetailInformationPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_cast_detail_information, parent);
    }

    @Override
    public MVPModelPresenter createPresenter(CastDetailInformationComponent presentable) {
        // The provider is asked on every call, so whether presenters are shared depends on how the
        // provider is bound.
        CastDetailInformationPresenter presenter = mPresenterProvider.get();
        presenter.setModel(presentable);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object presentable) {
        return presentable instanceof CastDetailInformationComponent;
    }
}
