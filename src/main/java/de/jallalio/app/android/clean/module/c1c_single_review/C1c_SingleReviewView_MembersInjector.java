/*
 * Assigns the mGlide field of a C1c_SingleReviewView from a provider.
 */
package de.jallalio.app.android.clean.module.c1c_single_review;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class C1c_SingleReviewView_MembersInjector implements MembersInjector<C1c_SingleReviewView> {
  private final Provider<j> mGlideProvider;

  public C1c_SingleReviewView_MembersInjector(Provider<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static MembersInjector<C1c_SingleReviewView> create(Provider<j> mGlideProvider) {
    return new C1c_SingleReviewView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(C1c_SingleReviewView instance) {
    // Each injectMembers call takes one value from the provider and writes it straight into the
    // view's package-private field.
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(C1c_SingleReviewView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
