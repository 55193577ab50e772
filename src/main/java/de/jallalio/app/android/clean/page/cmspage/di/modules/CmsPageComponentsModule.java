package de.jallalio.app.android.clean.page.cmspage.di.modules;

import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageScope;
import de.jallalio.app.android.clean.page.components_gql.C1a_TeaserCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.C3d_CollectionReviewComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactory;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components_gql.M1b_MaxpertOverviewComponentFactory;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;

import java.util.Arrays;

/**
 * Builds the page-scoped ComponentFactoryList from five injected component factories: C1a teaser
 * collection, C1b review collection, C3d collection review, C7d coverlane and M1b. Their positions
 * in the list match the order of the method's parameters. The nested Binder maps the
 * AssetsDecoratingVisitor interface for AssetViewModel to its implementation. Adding a new kind of
 * component factory means adding a parameter here, placing it in the list and updating the
 * matching generated factory.
 */
public class CmsPageComponentsModule {

    @CmsPageScope
    ComponentFactoryList provideComponentFactoryList(
        C1a_TeaserCollectionComponentFactory teaserCollectionFactory,
        C1b_ReviewCollectionComponentFactory reviewCollectionFactory,
        C3d_CollectionReviewComponentFactory collectionReviewFactory,
        C7d_CoverlaneComponentFactory coverlaneFactory,
        M1b_MaxpertOverviewComponentFactory maxpertOverviewFactory) {
        // The explicit type argument on asList lets five unrelated factory classes share one
        // List<ComponentFactory<ComponentContainer>>; the list's order is the parameter order.
        return new ComponentFactoryList(
            Arrays.<ComponentFactory<de.jallalio.model.domain.ComponentContainer>>asList(
                teaserCollectionFactory,
                reviewCollectionFactory,
                collectionReviewFactory,
                coverlaneFactory,
                maxpertOverviewFactory));
    }

    /**
     * Requests for AssetsDecoratingVisitor<AssetViewModel> receive AssetsDecoratingVisitorImpl.
     */
    public interface Binder {
        AssetsDecoratingVisitor<AssetViewModel> bind(AssetsDecoratingVisitorImpl assetsDecoratingVisitor);
    }
}
