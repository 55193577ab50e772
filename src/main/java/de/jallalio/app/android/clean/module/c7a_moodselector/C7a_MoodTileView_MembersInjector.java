package de.jallalio.app.android.clean.module.c7a_moodselector;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

@SuppressWarnings("UnnecessaryFullyQualifiedName")
public final class C7a_MoodTileView_MembersInjector implements b_2<C7a_MoodTileView> {
   private final a_2<j> mRequestManagerProvider;

   public C7a_MoodTileView_MembersInjector(
       a_2<j> mRequestManagerProvider) {
      this.mRequestManagerProvider = mRequestManagerProvider;
   }

   public static b_2<C7a_MoodTileView> create(
       a_2<j> mRequestManagerProvider) {
      return new C7a_MoodTileView_MembersInjector(mRequestManagerProvider);
   }

   @Override
   public void injectMembers(C7a_MoodTileView instance) {
    injectMRequestManager(instance, mRequestManagerProvider.get());
   }

   public static void injectMRequestManager(C7a_MoodTileView instance,
       j mRequestManager) {
    instance.mRequestManager = mRequestManager;
   }
}
