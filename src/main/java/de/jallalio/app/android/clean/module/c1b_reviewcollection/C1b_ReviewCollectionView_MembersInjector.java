/*
 * Sets the mGlide field of a C1b_ReviewCollectionView from a Provider, fetching a value on each
 * injectMembers call. The static injectMGlide writes the package-private field directly. The
 * view's init runs this injection before building its BinderHelper, which copies the field.
 */
package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class C1b_ReviewCollectionView_MembersInjector implements MembersInjector<C1b_ReviewCollectionView> {
  private final Provider<j> mGlideProvider;

  public C1b_ReviewCollectionView_MembersInjector(Provider<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static MembersInjector<C1b_ReviewCollectionView> create(Provider<j> mGlideProvider) {
    return new C1b_ReviewCollectionView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(C1b_ReviewCollectionView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(C1b_ReviewCollectionView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
