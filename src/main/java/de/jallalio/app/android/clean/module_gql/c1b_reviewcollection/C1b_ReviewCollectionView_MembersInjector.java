/*
 * Dagger MembersInjector that fills the view's glide field from the provider, fetching a value on
 * each injectMembers call; injectGlide lets callers assign the field directly without a provider.
 */
package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class C1b_ReviewCollectionView_MembersInjector implements MembersInjector<C1b_ReviewCollectionView> {
  private final Provider<j> glideProvider;

  public C1b_ReviewCollectionView_MembersInjector(Provider<j> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<C1b_ReviewCollectionView> create(Provider<j> glideProvider) {
    return new C1b_ReviewCollectionView_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(C1b_ReviewCollectionView instance) {
    injectGlide(instance, glideProvider.get());
  }

  public static void injectGlide(C1b_ReviewCollectionView instance, j glide) {
    // Writes the package-visible field directly, which only works because glide in the view is not
    // private.
    instance.glide = glide;
  }
}
