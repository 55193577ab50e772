/*
 * Fills the mGlide field of a C1a_TeaserItemView from a Provider, under Dagger's MembersInjector
 * contract. injectMembers asks the provider for a value on every call. The static injectMGlide
 * writes the field directly, which works because the field is package-private in the same package.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class C1a_TeaserItemView_MembersInjector implements MembersInjector<C1a_TeaserItemView> {
  private final Provider<j> mGlideProvider;

  public C1a_TeaserItemView_MembersInjector(Provider<j> mGlideProvider) {
    this.mGlideProvider = mGlideProvider;
  }

  public static MembersInjector<C1a_TeaserItemView> create(Provider<j> mGlideProvider) {
    return new C1a_TeaserItemView_MembersInjector(mGlideProvider);
  }

  @Override
  public void injectMembers(C1a_TeaserItemView instance) {
    injectMGlide(instance, mGlideProvider.get());
  }

  public static void injectMGlide(C1a_TeaserItemView instance, j mGlide) {
    instance.mGlide = mGlide;
  }
}
