/*
 * Dagger factory that builds a fresh C7a_MoodSelectorPagePresenter on each get call, taking the
 * NavigationManager from its provider at that moment.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

@SuppressWarnings({"UnqualifiedFieldAccess", "UnusedDeclaration"})
public final class C7a_MoodSelectorPagePresenter_Factory implements Factory<C7a_MoodSelectorPagePresenter> {
   private final Provider<NavigationManager> navigationManagerProvider;

   public C7a_MoodSelectorPagePresenter_Factory(
         Provider<NavigationManager> navigationManagerProvider) {
      this.navigationManagerProvider = navigationManagerProvider;
   }

   @Override public C7a_MoodSelectorPagePresenter get() {
      return new C7a_MoodSelectorPagePresenter(
            navigationManagerProvider.get());
   }

   // create only wraps the provider in a new factory; nothing is resolved until get is called.
   public static Factory<C7a_MoodSelectorPagePresenter> create(
         Provider<NavigationManager> navigationManagerProvider) {
      return new C7a_MoodSelectorPagePresenter_Factory(navigationManagerProvider);
   }
}
