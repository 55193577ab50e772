/*
 * Connects C3d_CollectionReviewComponent models to their UI. isResponsible accepts only that
 * class, and createView inflates the mi_component_c3d_collection_review layout. createPresenter
 * obtains a presenter from the Provider and sets the component as its model.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.domain.model.component.C3d_CollectionReviewComponent;

import javax.inject.Provider;

/**
 * component factory for
 * {@link C3d_CollectionReviewComponent}
 */
public class C3d_CollectionReviewComponentFactory implements ComponentFactory<C3d_CollectionReviewComponent> {
    private Provider<C3d_CollectionReviewPresenter> mPresenterProvider;

    public C3d_CollectionReviewComponentFactory(Provider<C3d_CollectionReviewPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_c3d_collection_review, parent);
    }

    @Override
    public C3d_CollectionReviewPresenter createPresenter(C3d_CollectionReviewComponent component) {
        C3d_CollectionReviewPresenter presenter = mPresenterProvider.get();
        // Binding the model here means callers never see an unbound presenter.
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // False for null, since instanceof rejects null.
        return model instanceof C3d_CollectionReviewComponent;
    }
}
