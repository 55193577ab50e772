/*
 * Connects C1d_ReviewCollectionComponent models to their UI. isResponsible accepts only that
 * class, and createView inflates the mi_component_c1d_review_collection layout. createPresenter
 * gets a C1d_ReviewCollectionPresenter from the Provider and sets the component as its model
 * before returning it.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter;
import de.jallalio.app.android.domain.model.component.C1d_ReviewCollectionComponent;

import javax.inject.Provider;

/**
 * component factory for
 * {@link C1d_ReviewCollectionComponent}
 */
public class C1d_ReviewCollectionComponentFactory implements ComponentFactory<C1d_ReviewCollectionComponent> {

    /**
     * Consulted on every createPresenter call.
     */
    private Provider<C1d_ReviewCollectionPresenter> mPresenterProvider;

    public C1d_ReviewCollectionComponentFactory(Provider<C1d_ReviewCollectionPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }


    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_c1d_review_collection, parent);
    }

    @Override
    public MVPModelPresenter createPresenter(C1d_ReviewCollectionComponent component) {
        C1d_ReviewCollectionPresenter presenter = mPresenterProvider.get();
        // Binding the model here means callers never see an unbound presenter.
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // False for null, since instanceof rejects null.
        return model instanceof C1d_ReviewCollectionComponent;
    }
}
