/*
 * Maps a ComponentContainer whose first component is a C3d_CollectionReviewComponent to a
 * presenter, a view and a list decoration. A list wrapper chooses this factory through
 * isResponsible, then createPresenter pulls a presenter from the provider and sets the extracted
 * component as its model; createView inflates the matching layout into the parent. The bottom and
 * top dividers are merged in the constructor into one decoration returned by getDecoration, and
 * isResponsibleForCreation ties a C3d_CollectionReviewPresenter back to this factory.
 */
package de.jallalio.app.android.clean.page.components_gql;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.module_gql.viewdecoration.CompositeDividerImpl;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.DecoratableListItem;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;
import de.jallalio.app.android.clean.page.components.MVPViewInflater;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.C3d_CollectionReviewComponent;

import javax.inject.Provider;

public class C3d_CollectionReviewComponentFactory implements DecoratableListItem, ComponentFactory<ComponentContainer> {
    private final Provider<C3d_CollectionReviewPresenter> presenterProvider;
    private final ListItemDecoration decoration;

    /**
     * Package-private, so instances come from code in this package, such as the dagger factory
     * beside it.
     */
    C3d_CollectionReviewComponentFactory(Provider<C3d_CollectionReviewPresenter> presenterProvider,
                                                @CmsComponentDecorationsModule.LastItemBottomDecoration ListItemDecoration bottomDivider,
                                                @CmsComponentDecorationsModule.FirstItemTopDecoration ListItemDecoration topMostDivider) {

        this.presenterProvider = presenterProvider;
        decoration = new CompositeDividerImpl(bottomDivider, topMostDivider);
    }

    @Override
    public MVPView createView(ViewGroup container) {

        return MVPViewInflater.inflate(R.layout.gql_mi_component_c3d_collection_review, container);
    }

    @Override
    public C3d_CollectionReviewPresenter createPresenter(ComponentContainer componentContainer) {
        C3d_CollectionReviewPresenter presenter = presenterProvider.get();

        // Assumes isResponsible was true: with no components the model is null, with another first
        // component type ClassCastException.
        C3d_CollectionReviewComponent component = (C3d_CollectionReviewComponent) CmsComponentExtractor.extract(componentContainer);
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object modelItem){

        // False for non-containers and empty containers, because extract returns null and
        // instanceof on null is false.
        return CmsComponentExtractor.extract(modelItem) instanceof C3d_CollectionReviewComponent;
    }

    @Override
    public boolean isResponsibleForCreation(MVPModelPresenter presenter) {
        return presenter instanceof C3d_CollectionReviewPresenter;
    }

    @Override
    public ListItemDecoration getDecoration() {
        return decoration;
    }
}
