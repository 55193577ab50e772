/*
 * Dagger members injector for C7a_MoodSelectorView: each injectMembers call takes an adapter from
 * the provider and assigns it straight to mViewPagerAdapter, which works because that field is
 * package-visible.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnnecessaryFullyQualifiedName")
public final class C7a_MoodSelectorView_MembersInjector implements MembersInjector<C7a_MoodSelectorView> {
   private final Provider<C7a_MoodSelectorPagerAdapter> mViewPagerAdapterProvider;

   public C7a_MoodSelectorView_MembersInjector(
       Provider<C7a_MoodSelectorPagerAdapter> mViewPagerAdapterProvider) {
      this.mViewPagerAdapterProvider = mViewPagerAdapterProvider;
   }

   public static MembersInjector<C7a_MoodSelectorView> create(
       Provider<C7a_MoodSelectorPagerAdapter> mViewPagerAdapterProvider) {
      return new C7a_MoodSelectorView_MembersInjector(mViewPagerAdapterProvider);
   }

   @Override
   public void injectMembers(C7a_MoodSelectorView instance) {
    injectMViewPagerAdapter(instance, mViewPagerAdapterProvider.get());
   }

   /**
    * Plain field assignment, so it depends on the field not being private.
    */
   public static void injectMViewPagerAdapter(C7a_MoodSelectorView instance,
       C7a_MoodSelectorPagerAdapter mViewPagerAdapter) {
    instance.mViewPagerAdapter = mViewPagerAdapter;
   }
}
