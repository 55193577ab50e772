package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

public final class C1a_TeaserItemView_MembersInjector implements b_2<C1a_TeaserItemView> {
  private final a_2<j> glideProvider;

  public C1a_TeaserItemView_MembersInjector(a_2<j> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static b_2<C1a_TeaserItemView> create(a_2<j> glideProvider) {
    return new C1a_TeaserItemView_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(C1a_TeaserItemView instance) {
    injectGlide(instance, glideProvider.get());
  }

  /**
   * The field is assigned directly, so glide must not be private in the view.
   */
  public static void injectGlide(C1a_TeaserItemView instance, j glide) {
    instance.glide = glide;
  }
}
