package de.jallalio.app.android.clean.module.c7a_moodselector;

import a.a.d;

import android.app.Activity;

import javax.a.a_2;

@SuppressWarnings({"UnqualifiedFieldAccess", "UnusedDeclaration"})
public final class C7a_MoodSelectorPagerAdapter_Factory implements d<C7a_MoodSelectorPagerAdapter> {
   private final a_2<Activity> contextProvider;
   private final a_2<C7a_MoodSelectorPagePresenter> pagePresenterProvider;

   public C7a_MoodSelectorPagerAdapter_Factory(
         a_2<Activity> contextProvider,
         a_2<C7a_MoodSelectorPagePresenter> pagePresenterProvider) {
      this.contextProvider = contextProvider;
      this.pagePresenterProvider = pagePresenterProvider;
   }

   // The activity is resolved once per adapter. The page presenter provider is passed on as it is,
   // so the adapter can build a fresh presenter for each page.
   @Override public C7a_MoodSelectorPagerAdapter get() {
      return new C7a_MoodSelectorPagerAdapter(
            contextProvider.get(),
            pagePresenterProvider);
   }

   public static d<C7a_MoodSelectorPagerAdapter> create(
         a_2<Activity> contextProvider,
         a_2<C7a_MoodSelectorPagePresenter> pagePresenterProvider) {
      return new C7a_MoodSelectorPagerAdapter_Factory(contextProvider, pagePresenterProvider);
   }
}
