package de.jallalio.app.android.utils.imageloader.internal;

import a.a.d;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Builds a new BitmapLoaderImpl on each get(), taking the request manager from the provider at
 * that moment.
 */
public final class BitmapLoaderImpl_Factory implements d<BitmapLoaderImpl> {
  private final a_2<j> requestManagerProvider;

  public BitmapLoaderImpl_Factory(a_2<j> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public BitmapLoaderImpl get() {
    return new BitmapLoaderImpl(requestManagerProvider.get());
  }

  public static d<BitmapLoaderImpl> create(a_2<j> requestManagerProvider) {
    return new BitmapLoaderImpl_Factory(requestManagerProvider);
  }

  /**
   * Proxies {@link BitmapLoaderImpl#new}.
   */
  public static BitmapLoaderImpl newBitmapLoaderImpl(j requestManager) {
    return new BitmapLoaderImpl(requestManager);
  }
}
