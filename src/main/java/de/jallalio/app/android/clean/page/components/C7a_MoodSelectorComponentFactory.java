/*
 * Lets the component list show C7a_MoodSelectorComponent models. ComponentFactoryList picks this
 * factory through isResponsible. createView inflates the row view, and createPresenter takes a
 * presenter from the injected provider and gives it the model before ComponentPresenterAdapter
 * attaches it to that view.
 */
package de.jallalio.app.android.clean.page.components;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPresenter;
import de.jallalio.app.android.domain.model.component.C7a_MoodSelectorComponent;

import javax.inject.Provider;

public class C7a_MoodSelectorComponentFactory implements ComponentFactory<C7a_MoodSelectorComponent> {

    private Provider<C7a_MoodSelectorPresenter> mPresenterProvider;

    public C7a_MoodSelectorComponentFactory(Provider<C7a_MoodSelectorPresenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_c7a_mood_selector, parent);
    }

    @Override
    public MVPModelPresenter createPresenter(C7a_MoodSelectorComponent model) {
        // The provider is asked once per call. setModel has to happen before the presenter is
        // returned, because the adapter derives each row's view type from the presenter's
        // getModel().
        C7a_MoodSelectorPresenter presenter = mPresenterProvider.get();
        presenter.setModel(model);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // instanceof also accepts subclasses of the model class and rejects null, so a null model
        // never selects this factory.
        return model instanceof C7a_MoodSelectorComponent;
    }
}
