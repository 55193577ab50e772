/*
 * Builds presenters and views for list entries whose first contained CMS component is a
 * C1a_TeaserCollectionComponent. A list wrapper calls isResponsible to choose this factory for a
 * container, then createPresenter, which fetches a presenter and hands it the extracted component.
 * createView inflates the matching layout into the given parent, and isResponsibleForCreation maps
 * a presenter back to this factory by its type.
 */
package de.jallalio.app.android.clean.page.components_gql;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter;
import de.jallalio.app.android.clean.page.components.MVPViewInflater;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.C1a_TeaserCollectionComponent;

import javax.inject.Provider;

public class C1a_TeaserCollectionComponentFactory implements ComponentFactory<ComponentContainer> {

    /**
     * Held as a provider rather than a single presenter, so each createPresenter call asks it
     * anew.
     */
    private final Provider<C1a_TeaserCollectionPresenter> presenterProvider;

    public C1a_TeaserCollectionComponentFactory(Provider<C1a_TeaserCollectionPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    @Override
    public MVPView createView(ViewGroup container) {
        return MVPViewInflater.inflate(R.layout.gql_mi_component_c1a_teaser_collection, container);
    }

    @Override
    public MVPModelPresenter createPresenter(ComponentContainer modelItem) {
        C1a_TeaserCollectionPresenter presenter = presenterProvider.get();

        // The cast relies on isResponsible being checked first: an empty container yields a null
        // model, while another first component type throws ClassCastException.
        C1a_TeaserCollectionComponent component = (C1a_TeaserCollectionComponent) CmsComponentExtractor.extract(modelItem);
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object modelItem){
        return CmsComponentExtractor.extract(modelItem) instanceof C1a_TeaserCollectionComponent;
    }

    @Override
    public boolean isResponsibleForCreation(MVPModelPresenter presenter) {
        return presenter instanceof C1a_TeaserCollectionPresenter;
    }

}
