package de.jallalio.app.android.clean.module.c7a_moodselector;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

@SuppressWarnings({"UnqualifiedFieldAccess", "UnusedDeclaration"})
public final class C7a_MoodSelectorPagePresenter_Factory implements d<C7a_MoodSelectorPagePresenter> {
   private final a_2<NavigationManager> navigationManagerProvider;

   public C7a_MoodSelectorPagePresenter_Factory(
         a_2<NavigationManager> navigationManagerProvider) {
      this.navigationManagerProvider = navigationManagerProvider;
   }

   // Builds a new presenter on every call and asks the provider for the navigation manager each
   // time, so each page gets its own presenter.
   @Override public C7a_MoodSelectorPagePresenter get() {
      return new C7a_MoodSelectorPagePresenter(
            navigationManagerProvider.get());
   }

   public static d<C7a_MoodSelectorPagePresenter> create(
         a_2<NavigationManager> navigationManagerProvider) {
      return new C7a_MoodSelectorPagePresenter_Factory(navigationManagerProvider);
   }
}
