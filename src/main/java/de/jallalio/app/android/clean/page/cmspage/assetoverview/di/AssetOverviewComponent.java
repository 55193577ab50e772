/*
 * Declares the dependency graph for the asset overview screen. It injects AssetOverviewActivity
 * and hands out builders for the asset grid and multiple-choice filter subcomponents, which then
 * build on this graph. Its Builder must receive the icebox lifecycle, page path, headline, menu
 * item id and a page filter module before build is called. Bindings maps the icebox and page
 * interactor interfaces to their concrete implementations.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview.di;

import de.jallalio.app.android.clean.module_gql.assetgrid.di.AssetGridComponent;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.di.MultipleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewActivity;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.Icebox_AssetOverviewIceboxImpl;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl;
import de.jallalio.network.NetworkModule;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AssetOverviewComponent.AssetOverviewScope
public interface AssetOverviewComponent {

    void inject(AssetOverviewActivity assetOverviewActivity);

    AssetGridComponent.Builder newAssetGridComponent();

    MultipleChoiceFilterComponent.Builder newMultipleChoiceFilterComponentBuilder();

    /**
     * Runtime-retained marker annotation placed on this component and on the icebox binding below.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface AssetOverviewScope {}

    interface Bindings {

        @AssetOverviewScope
        AssetOverviewIcebox bindAssetOverviewIcebox(Icebox_AssetOverviewIceboxImpl assetOverviewIcebox);

        /**
         * Carries no scope annotation, unlike the icebox binding above it.
         */
        CmsPageInteractor bindCmsPageInteractor(GraphQlPageInteractorImpl graphQlPageInteractor);
    }

    interface Builder {

        AssetOverviewComponent.Builder bindIceboxLifecycle(IceboxLifecycle iceboxLifecycle);

        /**
         * The PagePath qualifier separates this String from the plain headline String bound on the
         * next method, so the two values cannot be mixed up.
         */
        AssetOverviewComponent.Builder bindPagePath(@NetworkModule.PagePath String pagePath);

        AssetOverviewComponent.Builder bindComponentHeadline(String componentHeadline);

        AssetOverviewComponent.Builder bindMenuItemId(long menuItemId);

        AssetOverviewComponent.Builder setPageFilterModule(PageFilterModule pageFilterModule);

        AssetOverviewComponent build();
    }

}
