/*
 * Connects C1b_ReviewCollectionComponent models to their UI. isResponsible accepts only that
 * class, and createView builds a C1b_ReviewCollectionView from the parent's context.
 * createPresenter takes a presenter from the Provider and sets the component as its model.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView;
import de.jallalio.app.android.domain.model.component.C1b_ReviewCollectionComponent;

import javax.inject.Provider;

/**
 * component factory for
 * {@link C1b_ReviewCollectionComponent}
 */
public class C1b_ReviewCollectionComponentFactory implements ComponentFactory<C1b_ReviewCollectionComponent> {
    private Provider<C1b_ReviewCollectionPresenter> mPresenterProvider;

    public C1b_ReviewCollectionComponentFactory(Provider<C1b_ReviewCollectionPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parent) {
        // Built directly from the context; parent supplies nothing else.
        return new C1b_ReviewCollectionView(parent.getContext());
    }

    @Override
    public C1b_ReviewCollectionPresenter createPresenter(C1b_ReviewCollectionComponent component) {
        C1b_ReviewCollectionPresenter presenter = mPresenterProvider.get();
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // False for null, since instanceof rejects null.
        return  model instanceof C1b_ReviewCollectionComponent;
    }
}
