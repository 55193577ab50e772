/*
 * Connects C1c_ReviewComponent models to their UI. isResponsible accepts only that class, and
 * createView inflates the mi_component_c1c_review layout. createPresenter obtains a
 * C1c_SingleReviewPresenter from the Provider and sets the component as its model before returning
 * it.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

import javax.inject.Provider;

/**
 * component factory for
 * {@link C1c_ReviewComponent}
 */
public class C1c_SingleReviewComponentFactory implements ComponentFactory<C1c_ReviewComponent> {
    /**
     * Consulted on every createPresenter call.
     */
    private Provider<C1c_SingleReviewPresenter> mPresenterProvider;

    public C1c_SingleReviewComponentFactory(Provider<C1c_SingleReviewPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_c1c_review, parent);
    }

    @Override
    public MVPModelPresenter createPresenter(C1c_ReviewComponent component) {
        C1c_SingleReviewPresenter presenter = mPresenterProvider.get();
        // Binding the model here means callers never see an unbound presenter.
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // False for null, since instanceof rejects null.
        return model instanceof C1c_ReviewComponent;
    }
}
