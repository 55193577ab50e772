/*
 * Screen for the series CMS page. It fills in CmsPageActivity's hooks: a page component bound to
 * the "/serien" path, the SERIES_AND_TV entry as the highlighted main-menu item, and a fixed
 * toolbar title from resources.
 */
package de.jallalio.app.android.clean.page.cmspage.series;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.di.components.ActivityComponent;

public class SeriesActivity extends CmsPageActivity {

  public static Intent buildIntent(Context context) {
    return new Intent(context, SeriesActivity.class);
  }

  /**
   * Each call builds a new component with a fresh PageFilterModule and binds this activity as the
   * icebox lifecycle. The path string is the only value here that differs from the kids and movies
   * screens.
   */
  @Override protected CmsPageComponent createCmsPageComponent(ActivityComponent component) {
    return component.newCmsPageComponentBuilder()
        .setPageFilterModule(new PageFilterModule())
        .bindPagePath("/serien")
        .bindIceboxLifecycle(this)
        .build();
  }

  @Override public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
    return MainMenuHelper.MenuItem.SERIES_AND_TV;
  }

  @Override protected void setUpToolbar(Toolbar toolbar) {
    toolbar.setTitle(R.string.series_screen_default_title);
  }
}
