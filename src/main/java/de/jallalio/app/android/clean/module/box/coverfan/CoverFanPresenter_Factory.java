package de.jallalio.app.android.clean.module.box.coverfan;

import a.a.d;

import de.jallalio.app.android.utils.imageloader.BitmapLoader;

import javax.a.a_2;

/**
 * Builds CoverFanPresenter instances. Each get call creates a new presenter with whatever
 * BitmapLoader the provider returns at that moment.
 */
public final class CoverFanPresenter_Factory implements d<CoverFanPresenter> {
  private final a_2<BitmapLoader> bitmapLoaderProvider;

  public CoverFanPresenter_Factory(a_2<BitmapLoader> bitmapLoaderProvider) {
    this.bitmapLoaderProvider = bitmapLoaderProvider;
  }

  @Override
  public CoverFanPresenter get() {
    return new CoverFanPresenter(bitmapLoaderProvider.get());
  }

  public static d<CoverFanPresenter> create(a_2<BitmapLoader> bitmapLoaderProvider) {
    return new CoverFanPresenter_Factory(bitmapLoaderProvider);
  }

  /**
   * Creates a presenter directly from a loader, without going through a provider.
   */
  public static CoverFanPresenter newCoverFanPresenter(BitmapLoader bitmapLoader) {
    return new CoverFanPresenter(bitmapLoader);
  }
}
