package de.jallalio.app.android.clean.module.c1c_single_review;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Writes the mGlide field directly, which is why that field cannot be private.
 */
public final class C1c_SingleReviewView_MembersInjector implements b_2<C1c_SingleReviewView> {
  private final a_2<j> mGlideProvider;

  public C1c_SingleReviewView_MembersInjector(a_2<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static b_2<C1c_SingleReviewView> create(a_2<j> mGlideProvider) {
    return new C1c_SingleReviewView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(C1c_SingleReviewView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  /**
   * Static so the field can be set without creating an injector.
   */
  public static void injectMGlide(C1c_SingleReviewView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
