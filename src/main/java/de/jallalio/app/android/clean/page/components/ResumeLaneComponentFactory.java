/*
 * Supplies the resume lane component. It inflates mi_component_resume_lane through MVPViewInflater
 * and pairs a ResumeLaneComponent with a presenter from the injected provider. In isResponsible it
 * accepts only models of that type.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.objectivecollection.resumelane.ResumeLanePresenter;
import de.jallalio.app.android.domain.model.component.ResumeLaneComponent;

import javax.inject.Provider;

public class ResumeLaneComponentFactory implements ComponentFactory<ResumeLaneComponent> {

    private Provider<ResumeLanePresenter> mPresenterProvider;

    public ResumeLaneComponentFactory(Provider<ResumeLanePresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parentViewGroup) {
        return MVPViewInflater.inflate(R.layout.mi_component_resume_lane, parentViewGroup);
    }

    /**
     * Declares ResumeLanePresenter as its return type, so callers that hold this factory directly
     * get the concrete presenter without a cast.
     */
    @Override
    public ResumeLanePresenter createPresenter(ResumeLaneComponent model) {
        ResumeLanePresenter presenter = mPresenterProvider.get();
        // The model is bound before the presenter is returned.
        presenter.setModel(model);

        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        return model instanceof ResumeLaneComponent;
    }
}
