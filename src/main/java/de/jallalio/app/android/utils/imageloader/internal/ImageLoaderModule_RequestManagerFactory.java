/*
 * Wraps ImageLoaderModule.requestManager as a Factory of j. get pulls a Context from the stored
 * provider and delegates to the module method. create builds the factory from a Context provider,
 * and proxyRequestManager calls the module method with a Context already in hand.
 */
package de.jallalio.app.android.utils.imageloader.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class ImageLoaderModule_RequestManagerFactory implements Factory<j> {
  private final Provider<Context> contextProvider;

  public ImageLoaderModule_RequestManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public j get() {
    // Unlike proxyRequestManager, this path passes the result through checkNotNull with a message,
    // so a null from the module method is not handed on.
    return Preconditions.checkNotNull(ImageLoaderModule.requestManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<j> create(Provider<Context> contextProvider) {
    return new ImageLoaderModule_RequestManagerFactory(contextProvider);
  }

  /** Proxies {@link ImageLoaderModule#requestManager}. */
  public static j proxyRequestManager(Context context) {
    return ImageLoaderModule.requestManager(context);
  }
}
