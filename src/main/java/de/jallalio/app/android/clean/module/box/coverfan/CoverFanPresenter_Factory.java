/*
 * Builds CoverFanPresenter instances for dependency injection. Each get call takes a BitmapLoader
 * from the provider, so every presenter receives whatever loader the provider returns at that
 * moment, while newCoverFanPresenter builds one directly from a given loader.
 */
package de.jallalio.app.android.clean.module.box.coverfan;

import dagger.internal.Factory;

import de.jallalio.app.android.utils.imageloader.BitmapLoader;

import javax.inject.Provider;

public final class CoverFanPresenter_Factory implements Factory<CoverFanPresenter> {
  private final Provider<BitmapLoader> bitmapLoaderProvider;

  public CoverFanPresenter_Factory(Provider<BitmapLoader> bitmapLoaderProvider) {
    this.bitmapLoaderProvider = bitmapLoaderProvider;
  }

  @Override
  public CoverFanPresenter get() {
    return new CoverFanPresenter(bitmapLoaderProvider.get());
  }

  public static Factory<CoverFanPresenter> create(Provider<BitmapLoader> bitmapLoaderProvider) {
    return new CoverFanPresenter_Factory(bitmapLoaderProvider);
  }

  public static CoverFanPresenter newCoverFanPresenter(BitmapLoader bitmapLoader) {
    return new CoverFanPresenter(bitmapLoader);
  }
}
