/*
 * Fills the glide field of a C1a_TeaserItemView from a provider. injectGlide assigns the field
 * directly, so the field must stay visible within this package.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class C1a_TeaserItemView_MembersInjector implements MembersInjector<C1a_TeaserItemView> {
  private final Provider<j> glideProvider;

  public C1a_TeaserItemView_MembersInjector(Provider<j> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<C1a_TeaserItemView> create(Provider<j> glideProvider) {
    return new C1a_TeaserItemView_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(C1a_TeaserItemView instance) {
    injectGlide(instance, glideProvider.get());
  }

  public static void injectGlide(C1a_TeaserItemView instance, j glide) {
    instance.glide = glide;
  }
}
