/*
 * Builds BitmapLoaderImpl instances for Dagger. get asks the stored Provider for a fresh j on
 * every call and passes it to a new BitmapLoaderImpl. create wraps a provider in this factory, and
 * newBitmapLoaderImpl skips the provider and takes the j value directly.
 */
package de.jallalio.app.android.utils.imageloader.internal;

import dagger.internal.Factory;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class BitmapLoaderImpl_Factory implements Factory<BitmapLoaderImpl> {
  private final Provider<j> requestManagerProvider;

  public BitmapLoaderImpl_Factory(Provider<j> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public BitmapLoaderImpl get() {
    return new BitmapLoaderImpl(requestManagerProvider.get());
  }

  public static Factory<BitmapLoaderImpl> create(Provider<j> requestManagerProvider) {
    return new BitmapLoaderImpl_Factory(requestManagerProvider);
  }

  /**
   * Proxies {@link BitmapLoaderImpl#new}.
   */
  public static BitmapLoaderImpl newBitmapLoaderImpl(j requestManager) {
    return new BitmapLoaderImpl(requestManager);
  }
}
