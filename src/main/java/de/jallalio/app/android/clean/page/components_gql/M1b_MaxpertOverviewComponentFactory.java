/*
 * Handles M1b_MaxpertOverviewComponent content for the component list: it decides which models and
 * presenters belong to it and builds both the view and the presenter. createView inflates the
 * mi_component_m1b_maxpert_overview layout into the given parent. createPresenter asks the
 * provider for a presenter, takes the component out of the container through CmsComponentExtractor
 * and sets it as the presenter's model. isResponsible runs the same extraction and checks the
 * component's type, while isResponsibleForCreation checks only the presenter's class.
 */
package de.jallalio.app.android.clean.page.components_gql;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter;
import de.jallalio.app.android.clean.page.components.MVPViewInflater;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.M1b_MaxpertOverviewComponent;

import javax.inject.Provider;

public class M1b_MaxpertOverviewComponentFactory implements ComponentFactory<ComponentContainer> {

    /**
     * A presenter is requested from this provider on every createPresenter call instead of being
     * held as a single instance.
     */
    private Provider<M1b_MaxpertOverviewPresenter> presenterProvider;

    public M1b_MaxpertOverviewComponentFactory(
            Provider<M1b_MaxpertOverviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup parent) {
        return MVPViewInflater.inflate(R.layout.mi_component_m1b_maxpert_overview, parent);
    }

    @Override
    public MVPModelPresenter createPresenter(ComponentContainer container) {
        M1b_MaxpertOverviewPresenter presenter = presenterProvider.get();
        // The cast throws ClassCastException when the container holds another component type, so
        // this must only be called for containers that isResponsible accepts.
        M1b_MaxpertOverviewComponent component = (M1b_MaxpertOverviewComponent) CmsComponentExtractor
                .extract(container);
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object model) {
        // instanceof is false for null, so a null extraction result counts as not responsible.
        return CmsComponentExtractor.extract(model) instanceof M1b_MaxpertOverviewComponent;
    }

    @Override
    public boolean isResponsibleForCreation(MVPModelPresenter presenter) {
        // Matching is by class, so a subclass of M1b_MaxpertOverviewPresenter is accepted as well.
        return presenter instanceof M1b_MaxpertOverviewPresenter;
    }
}
