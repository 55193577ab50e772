/*
 * Home screen activity: a CMS page activity set up with the home page path, an empty page filter
 * and three extra helpers, with the home menu item highlighted.
 */
package de.jallalio.app.android.clean.page.cmspage.home;

import android.content.Context;
import android.content.Intent;

import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.di.components.ActivityComponent;

import java.util.List;

public final class HomeActivity extends CmsPageActivity {

    /**
     * Explicit intent for this activity from any Context; no extras are added.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // Extends the parent's list in place, so super must return a modifiable list; the three
        // helpers are appended after the parent's.
        List<Class<? extends BaseHelper>> helpers = super.getHelpers();
        helpers.add(OnboardHelper.class);
        helpers.add(MediaPortabilityDialogsHelper.class);
        helpers.add(RemovingSvodHelper.class);
        return helpers;
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.HOME;
    }

    @Override
    protected CmsPageComponent createCmsPageComponent(ActivityComponent component) {
        // The no-argument PageFilterModule gives the empty filter, so mergeFilters returns this
        // page's filter lists unchanged.
        return component.newCmsPageComponentBuilder()
            .setPageFilterModule(new PageFilterModule())
            .bindPagePath("/home_2018")
            .bindIceboxLifecycle(this)
            .build();
    }
}
