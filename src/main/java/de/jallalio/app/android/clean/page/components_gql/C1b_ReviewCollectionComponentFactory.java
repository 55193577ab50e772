/*
 * Produces the presenter, view and list decoration for a ComponentContainer whose first component
 * is a C1b_ReviewCollectionComponent. isResponsible selects the factory, createPresenter fetches a
 * presenter from the provider and sets the extracted component as its model, and
 * isResponsibleForCreation recognises such presenters by type. The two injected dividers, one for
 * the last item's bottom and one for the first item's top, are merged once in the constructor into
 * a single decoration that getDecoration hands out.
 */
package de.jallalio.app.android.clean.page.components_gql;

import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView;
import de.jallalio.app.android.clean.module_gql.viewdecoration.CompositeDividerImpl;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.DecoratableListItem;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.C1b_ReviewCollectionComponent;

import javax.inject.Provider;

public class C1b_ReviewCollectionComponentFactory implements DecoratableListItem, ComponentFactory<ComponentContainer> {

    private final ListItemDecoration decoration;
    private Provider<C1b_ReviewCollectionPresenter> presenterProvider;

    public C1b_ReviewCollectionComponentFactory(Provider<C1b_ReviewCollectionPresenter> presenterProvider,
                                                @CmsComponentDecorationsModule.LastItemBottomDecoration ListItemDecoration bottomDivider,
                                                @CmsComponentDecorationsModule.FirstItemTopDecoration ListItemDecoration topMostDivider) {
        this.presenterProvider = presenterProvider;
        // Built once here, so every getDecoration call returns the same combined object; the
        // bottom divider goes first.
        decoration = new CompositeDividerImpl(bottomDivider, topMostDivider);
    }

    @Override
    public MVPView createView(ViewGroup container) {
        // The view is constructed in code from the parent's context rather than inflated from a
        // layout; the parent itself is not passed on.
        return new C1b_ReviewCollectionView(container.getContext());
    }

    @Override
    public C1b_ReviewCollectionPresenter createPresenter(ComponentContainer modelItem) {
        C1b_ReviewCollectionPresenter presenter = presenterProvider.get();

        // Null model if the container has no components; a different first component type throws
        // ClassCastException, so isResponsible must be checked first.
        C1b_ReviewCollectionComponent component = (C1b_ReviewCollectionComponent) CmsComponentExtractor.extract(modelItem);
        presenter.setModel(component);
        return presenter;
    }

    @Override
    public boolean isResponsible(Object modelItem){
        return CmsComponentExtractor.extract(modelItem) instanceof C1b_ReviewCollectionComponent;
    }

    @Override
    public boolean isResponsibleForCreation(MVPModelPresenter presenter) {
        return presenter instanceof C1b_ReviewCollectionPresenter;
    }

    @Override
    public ListItemDecoration getDecoration() {
        return decoration;
    }
}
