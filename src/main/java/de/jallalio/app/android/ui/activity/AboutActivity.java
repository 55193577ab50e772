/*
 * Sets up a settings-area screen with up navigation. It locks phones to portrait, inflates the
 * layout and builds a fragment from the builder in createLibsBuilder. It swaps that fragment into
 * the container and then hides the window background. The search and connection-restriction
 * helpers are dropped from the inherited helper list.
 */
package de.jallalio.app.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.mikepenz.aboutlibraries.d;
import com.mikepenz.aboutlibraries.ui.a_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;

import java.util.List;

public class AboutActivity extends BaseActivity {

  @Override
  protected void onActivitySetUp(final Bundle savedInstanceState) {
    screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
    setContentView(R.layout.activity_about);

    final a_2 fragment = createLibsBuilder()
      .a();

    // Replace rather than add, so the container ends up with only this fragment even when a
    // restored one is already there.
    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // fragment open transition
    ft.setTransition(4097);
    ft.replace(R.id.about_fragment_container, fragment);
    ft.commit();

    hideWindowBackground();
  }

  @Override
  protected List<Class<? extends BaseHelper>> getHelpers() {
    // The inherited list is changed in place, so the superclass must return a mutable list;
    // removing a class it does not hold leaves it unchanged.
    List<Class<? extends BaseHelper>> helpers = super.getHelpers();
    // No search and dialog handling on this screen
    helpers.remove(SearchHelper.class);
    helpers.remove(ConnectionRestrictionDialogHelper.class);
    return helpers;
  }

  /**
   * Every string resource field is handed over by reflection along with two app strings, four
   * names and several flags; a() on the result builds the fragment.
   */
  private d createLibsBuilder() {
    return new d()
      .a(true)
      .b("AndroidIconics", "gson", "materialize", "okio")
      .a(R.string.class.getFields())
      .e(true)
      .f(true)
      .a(getString(R.string.about_app_name))
      .b(getString(R.string.about_firstline))
      .b(true)
      .c(true)
      .d(true);
  }


  @Override
  public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
    return MainMenuHelper.MenuItem.SETTINGS;
  }

  @Override
  public boolean hasUpNavigation() {
    return true;
  }
}
