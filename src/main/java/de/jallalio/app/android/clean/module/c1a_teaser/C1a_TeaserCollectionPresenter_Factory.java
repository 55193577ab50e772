/*
 * Dagger factory for C1a_TeaserCollectionPresenter; with no constructor dependencies one static
 * instance is shared, while get() still returns a new presenter on each call.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import dagger.internal.Factory;

public final class C1a_TeaserCollectionPresenter_Factory implements Factory<C1a_TeaserCollectionPresenter> {
  private static final C1a_TeaserCollectionPresenter_Factory INSTANCE = new C1a_TeaserCollectionPresenter_Factory();

  @Override
  public C1a_TeaserCollectionPresenter get() {
    return new C1a_TeaserCollectionPresenter();
  }

  public static Factory<C1a_TeaserCollectionPresenter> create() {
    return INSTANCE;
  }
}
