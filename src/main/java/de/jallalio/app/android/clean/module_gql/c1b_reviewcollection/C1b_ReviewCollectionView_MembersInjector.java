package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import a.b_2;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Each injectMembers call assigns glide on the view from a fresh glideProvider.get().
 */
public final class C1b_ReviewCollectionView_MembersInjector implements b_2<C1b_ReviewCollectionView> {
  private final a_2<j> glideProvider;

  public C1b_ReviewCollectionView_MembersInjector(a_2<j> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static b_2<C1b_ReviewCollectionView> create(a_2<j> glideProvider) {
    return new C1b_ReviewCollectionView_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(C1b_ReviewCollectionView instance) {
    injectGlide(instance, glideProvider.get());
  }

  /**
   * glide must stay non-private in the view for this direct field write to compile.
   */
  public static void injectGlide(C1b_ReviewCollectionView instance, j glide) {
    instance.glide = glide;
  }
}
