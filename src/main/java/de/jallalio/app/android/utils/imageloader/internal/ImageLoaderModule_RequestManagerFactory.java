package de.jallalio.app.android.utils.imageloader.internal;

import a.a.d;
import a.a.g;

import android.content.Context;

import com.bumptech.glide.j;

import javax.a.a_2;

public final class ImageLoaderModule_RequestManagerFactory implements d<j> {
  private final a_2<Context> contextProvider;

  public ImageLoaderModule_RequestManagerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public j get() {
    // A null from requestManager fails here with this message instead of reaching
    // BitmapLoaderImpl.
    return g.a(ImageLoaderModule.requestManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<j> create(a_2<Context> contextProvider) {
    return new ImageLoaderModule_RequestManagerFactory(contextProvider);
  }

  /** Proxies {@link ImageLoaderModule#requestManager}. */
  public static j proxyRequestManager(Context context) {
    // Unlike get(), this returns a null result unchecked.
    return ImageLoaderModule.requestManager(context);
  }
}
