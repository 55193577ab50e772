/*
 * Dagger factory that builds a new C7a_MoodSelectorPagerAdapter on each get, resolving the
 * Activity right away but passing the presenter provider itself rather than a single presenter.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

@SuppressWarnings({"UnqualifiedFieldAccess", "UnusedDeclaration"})
public final class C7a_MoodSelectorPagerAdapter_Factory implements Factory<C7a_MoodSelectorPagerAdapter> {
   private final Provider<Activity> contextProvider;
   private final Provider<C7a_MoodSelectorPagePresenter> pagePresenterProvider;

   public C7a_MoodSelectorPagerAdapter_Factory(
         Provider<Activity> contextProvider,
         Provider<C7a_MoodSelectorPagePresenter> pagePresenterProvider) {
      this.contextProvider = contextProvider;
      this.pagePresenterProvider = pagePresenterProvider;
   }

   @Override public C7a_MoodSelectorPagerAdapter get() {
      // Handing over the provider is what lets the adapter call get once for every page it
      // instantiates.
      return new C7a_MoodSelectorPagerAdapter(
            contextProvider.get(),
            pagePresenterProvider);
   }

   public static Factory<C7a_MoodSelectorPagerAdapter> create(
         Provider<Activity> contextProvider,
         Provider<C7a_MoodSelectorPagePresenter> pagePresenterProvider) {
      return new C7a_MoodSelectorPagerAdapter_Factory(contextProvider, pagePresenterProvider);
   }
}
