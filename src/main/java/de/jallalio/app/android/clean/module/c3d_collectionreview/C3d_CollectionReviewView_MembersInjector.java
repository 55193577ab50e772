package de.jallalio.app.android.clean.module.c3d_collectionreview;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Assigns the view's package-visible mGlide field, fetching from the provider on each
 * injectMembers call.
 */
public final class C3d_CollectionReviewView_MembersInjector implements b_2<C3d_CollectionReviewView> {
  private final a_2<j> mGlideProvider;

  public C3d_CollectionReviewView_MembersInjector(a_2<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static b_2<C3d_CollectionReviewView> create(a_2<j> mGlideProvider) {
    return new C3d_CollectionReviewView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(C3d_CollectionReviewView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance. It overwrites any earlier value.
   */
  public static void injectMGlide(C3d_CollectionReviewView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
