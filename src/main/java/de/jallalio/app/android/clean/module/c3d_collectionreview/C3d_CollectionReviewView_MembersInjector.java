/*
 * Fills the mGlide field of a C3d_CollectionReviewView from a provider. injectMembers fetches one
 * value per call and stores it through the static injectMGlide, which writes the package-private
 * field directly and can also be called on its own.
 */
package de.jallalio.app.android.clean.module.c3d_collectionreview;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class C3d_CollectionReviewView_MembersInjector implements MembersInjector<C3d_CollectionReviewView> {
  private final Provider<j> mGlideProvider;

  public C3d_CollectionReviewView_MembersInjector(Provider<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static MembersInjector<C3d_CollectionReviewView> create(Provider<j> mGlideProvider) {
    return new C3d_CollectionReviewView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(C3d_CollectionReviewView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(C3d_CollectionReviewView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
