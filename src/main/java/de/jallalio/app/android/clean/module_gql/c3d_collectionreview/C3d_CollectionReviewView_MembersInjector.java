/*
 * Sets the view's two injected fields, the image loader and the tablet flag, from providers.
 * injectMembers reads each provider once per call and writes the fields directly, so those fields
 * in the view must stay non-private. The static inject methods perform the same assignments
 * without needing an instance of this class.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class C3d_CollectionReviewView_MembersInjector implements MembersInjector<C3d_CollectionReviewView> {
  private final Provider<j> glideProvider;
  private final Provider<Boolean> isTabletScreenSizeProvider;

  public C3d_CollectionReviewView_MembersInjector(Provider<j> glideProvider,
      Provider<Boolean> isTabletScreenSizeProvider) {
    this.glideProvider = glideProvider;
    this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
  }

  @Override
  public void injectMembers(C3d_CollectionReviewView instance) {
    injectGlide(instance, glideProvider.get());
    // A null Boolean from the provider would throw when it is unboxed into the boolean parameter.
    injectIsTabletScreenSize(instance, isTabletScreenSizeProvider.get());
  }

  public static MembersInjector<C3d_CollectionReviewView> create(
      Provider<j> glideProvider,
      Provider<Boolean> isTabletScreenSizeProvider) {
    return new C3d_CollectionReviewView_MembersInjector(glideProvider, isTabletScreenSizeProvider);
  }

  public static void injectGlide(C3d_CollectionReviewView instance, j glide) {
    instance.glide = glide;
  }

  public static void injectIsTabletScreenSize(C3d_CollectionReviewView instance, boolean isTabletScreenSize) {
    instance.isTabletScreenSize = isTabletScreenSize;
  }
}
