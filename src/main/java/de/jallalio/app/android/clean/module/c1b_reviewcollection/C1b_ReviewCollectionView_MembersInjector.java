package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Assigns mGlide directly, so that field in the view must stay non-private.
 */
public final class C1b_ReviewCollectionView_MembersInjector implements b_2<C1b_ReviewCollectionView> {
  private final a_2<j> mGlideProvider;

  public C1b_ReviewCollectionView_MembersInjector(a_2<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static b_2<C1b_ReviewCollectionView> create(a_2<j> mGlideProvider) {
    return new C1b_ReviewCollectionView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(C1b_ReviewCollectionView instance) {
    // The provider is asked once per injection. The view passes that value on to BinderHelper.
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(C1b_ReviewCollectionView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
