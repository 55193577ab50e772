/*
 * Dagger factory that yields a new MaxpertDetailInfoComponentFactory on each get, handing over the
 * presenter Provider itself rather than a presenter, so presenters are only created later, one per
 * createPresenter call.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link MaxpertDetailInfoComponentFactory}.
 */
public final class MaxpertDetailInfoComponentFactory_Factory
    implements Factory<MaxpertDetailInfoComponentFactory> {
  private final Provider<MaxpertDetailInfoPresenter> presenterProvider;

  public MaxpertDetailInfoComponentFactory_Factory(
      Provider<MaxpertDetailInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MaxpertDetailInfoComponentFactory get() {
    return new MaxpertDetailInfoComponentFactory(presenterProvider);
  }

  /** Create a factory for {@link MaxpertDetailInfoComponentFactory}. */
  public static Factory<MaxpertDetailInfoComponentFactory> create(
      Provider<MaxpertDetailInfoPresenter> presenterProvider) {
    // create only wraps the provider; nothing is built until get is called.
    return new MaxpertDetailInfoComponentFactory_Factory(presenterProvider);
  }
}
