/*
 * Connects C1a_TeaserCollectionComponent models to their UI. isResponsible accepts only that model
 * class, and createView inflates the mi_component_c1a_teaser_collection layout into an MVPView.
 * createPresenter takes a presenter from the injected Provider and gives it the component as its
 * model.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter;
import de.jallalio.app.android.domain.model.component.C1a_TeaserCollectionComponent;

import javax.inject.Provider;

/**
 * component factory for
 * {@link C1a_TeaserCollectionComponent}
 */
public class C1a_TeaserCollectionComponentFactory implements ComponentFactory<C1a_TeaserCollectionComponent> {
    /**
     * Consulted on every createPresenter call.
     */
    private Provider<C1a_TeaserCollectionPresenter> mPresenterProvider;

    public C1a_TeaserCollectionComponentFactory(Provider<C1a_TeaserCollectionPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_c1a_teaser_collection, parent);
    }

    @Override
    public MVPModelPresenter createPresenter(C1a_TeaserCollectionComponent component) {
        C1a_TeaserCollectionPresenter c1_TeaserContentPresenter = mPresenterProvider.get();

        // The model is set before returning, so the caller receives a presenter already bound to
        // this component.
        c1_TeaserContentPresenter.setModel(component);

        return c1_TeaserContentPresenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // A null model is rejected, since instanceof is false for null.
        return model instanceof C1a_TeaserCollectionComponent;
    }
}
