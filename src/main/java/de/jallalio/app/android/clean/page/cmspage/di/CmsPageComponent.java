/*
 * Declares the dependency graph for the CMS page screen and is marked with CmsPageScope. It
 * injects CmsPageActivity and creates builders for the single-choice filter subcomponent. Its
 * Builder needs the icebox lifecycle, the qualified page path and a page filter module before
 * build is called.
 */
package de.jallalio.app.android.clean.page.cmspage.di;

import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.di.SingleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.network.NetworkModule;

@CmsPageScope
public interface CmsPageComponent {

    SingleChoiceFilterComponent.Builder newSingleChoiceFilterComponentBuilder();

    void inject(CmsPageActivity cmsPageActivity);

    interface Builder {

        CmsPageComponent.Builder bindIceboxLifecycle(IceboxLifecycle iceboxLifecycle);

        CmsPageComponent.Builder bindPagePath(@NetworkModule.PagePath String pagePath);

        CmsPageComponent.Builder setPageFilterModule(PageFilterModule pageFilterModule);

        CmsPageComponent build();
    }

}
