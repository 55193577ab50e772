/*
 * Dagger members injector for C7a_MoodTileView: each injectMembers call takes an instance from the
 * provider and stores it in the package-visible mRequestManager field.
 */
package de.jallalio.app.android.clean.module.c7a_moodselector;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

@SuppressWarnings("UnnecessaryFullyQualifiedName")
public final class C7a_MoodTileView_MembersInjector implements MembersInjector<C7a_MoodTileView> {
   private final Provider<j> mRequestManagerProvider;

   public C7a_MoodTileView_MembersInjector(
       Provider<j> mRequestManagerProvider) {
      this.mRequestManagerProvider = mRequestManagerProvider;
   }

   public static MembersInjector<C7a_MoodTileView> create(
       Provider<j> mRequestManagerProvider) {
      return new C7a_MoodTileView_MembersInjector(mRequestManagerProvider);
   }

   @Override
   public void injectMembers(C7a_MoodTileView instance) {
    injectMRequestManager(instance, mRequestManagerProvider.get());
   }

   /**
    * Plain field assignment, so it depends on mRequestManager not being private.
    */
   public static void injectMRequestManager(C7a_MoodTileView instance,
       j mRequestManager) {
    instance.mRequestManager = mRequestManager;
   }
}
