package de.jallalio.app.android.clean.module.c7a_moodselector;

import a.b_2;

import javax.a.a_2;

@SuppressWarnings("UnnecessaryFullyQualifiedName")
public final class C7a_MoodSelectorView_MembersInjector implements b_2<C7a_MoodSelectorView> {
   private final a_2<C7a_MoodSelectorPagerAdapter> mViewPagerAdapterProvider;

   public C7a_MoodSelectorView_MembersInjector(
       a_2<C7a_MoodSelectorPagerAdapter> mViewPagerAdapterProvider) {
      this.mViewPagerAdapterProvider = mViewPagerAdapterProvider;
   }

   public static b_2<C7a_MoodSelectorView> create(
       a_2<C7a_MoodSelectorPagerAdapter> mViewPagerAdapterProvider) {
      return new C7a_MoodSelectorView_MembersInjector(mViewPagerAdapterProvider);
   }

   @Override
   public void injectMembers(C7a_MoodSelectorView instance) {
    injectMViewPagerAdapter(instance, mViewPagerAdapterProvider.get());
   }

   public static void injectMViewPagerAdapter(C7a_MoodSelectorView instance,
       C7a_MoodSelectorPagerAdapter mViewPagerAdapter) {
    instance.mViewPagerAdapter = mViewPagerAdapter;
   }
}
