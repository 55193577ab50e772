/*
 * Builds the presenter, view and list decoration for a ComponentContainer whose first component is
 * a C7d_CoverlaneComponent. createPresenter combines three inputs into one CoverLaneModel: the
 * container's link URL, the current value of the injected PageFilter, and the extracted component.
 * isResponsible selects the factory for a container, createView inflates the cover lane layout
 * into the parent, and the bottom and top dividers are merged once in the constructor into the
 * decoration that getDecoration returns.
 */
package de.jallalio.app.android.clean.page.components_gql;

import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module_gql.viewdecoration.CompositeDividerImpl;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.DecoratableListItem;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;
import de.jallalio.app.android.clean.page.components.MVPViewInflater;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.model.domain.ComponentContainer;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;

import javax.inject.Provider;

public class C7d_CoverlaneComponentFactory implements DecoratableListItem, ComponentFactory<ComponentContainer> {
    private final Provider<C7d_CoverLanePresenter> presenterProvider;
    private final ListItemDecoration decoration;
    /**
     * Its value is read on each createPresenter call, so each presenter gets the value current at
     * its creation, not at factory construction.
     */
    private final PageFilter pageFilter;


    public C7d_CoverlaneComponentFactory(Provider<C7d_CoverLanePresenter> presenterProvider,
                                                @CmsComponentDecorationsModule.LastItemBottomDecoration ListItemDecoration bottomDivider,
                                                @CmsComponentDecorationsModule.FirstItemTopDecoration ListItemDecoration topMostDivider,
                                                PageFilter pageFilter) {

        this.presenterProvider = presenterProvider;
        decoration = new CompositeDividerImpl(bottomDivider, topMostDivider);
        this.pageFilter = pageFilter;
    }

    @Override
    public MVPView createView(ViewGroup container) {

        return MVPViewInflater.inflate(R.layout.gql_mi_component_c7d_coverlane, container);
    }

    @Override
    public C7d_CoverLanePresenter createPresenter(ComponentContainer model) {
        // A container without a link yields an empty page URL: if getLink() returns null, pageUrl
        // is "".
        String pageUrl = model.getLink() == null ? "" : model.getLink().getUrl();
        String filterUrl = pageFilter.getValue();
        // The extracted component goes through Preconditions.checkNotNull; a non-matching first
        // component type throws ClassCastException at the cast.
        C7d_CoverlaneComponent coverlaneModel = Preconditions.checkNotNull((C7d_CoverlaneComponent) CmsComponentExtractor.extract(model));
        C7d_CoverLanePresenter presenter = presenterProvider.get();
        presenter.setModel(C7d_CoverLanePresenter.CoverLaneModel.create(pageUrl, filterUrl, coverlaneModel));
        return presenter;
    }

    @Override
    public boolean isResponsible(Object modelItem){
        return CmsComponentExtractor.extract(modelItem) instanceof C7d_CoverlaneComponent;
    }

    @Override
    public boolean isResponsibleForCreation(MVPModelPresenter presenter) {
        return presenter instanceof C7d_CoverLanePresenter;
    }

    @Override
    public ListItemDecoration getDecoration() {
        return decoration;
    }
}
