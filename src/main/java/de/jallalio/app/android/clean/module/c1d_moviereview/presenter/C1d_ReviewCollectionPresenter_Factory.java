/*
 * C1d_ReviewCollectionPresenter needs no dependencies, so create() hands out one shared factory,
 * while each get() still builds a new presenter.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.presenter;

import dagger.internal.Factory;

public final class C1d_ReviewCollectionPresenter_Factory implements Factory<C1d_ReviewCollectionPresenter> {
  private static final C1d_ReviewCollectionPresenter_Factory INSTANCE = new C1d_ReviewCollectionPresenter_Factory();

  @Override
  public C1d_ReviewCollectionPresenter get() {
    return new C1d_ReviewCollectionPresenter();
  }

  public static Factory<C1d_ReviewCollectionPresenter> create() {
    return INSTANCE;
  }
}
