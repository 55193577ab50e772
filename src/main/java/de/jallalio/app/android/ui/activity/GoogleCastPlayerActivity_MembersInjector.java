/*
 * Fills the two package-private fields of GoogleCastPlayerActivity, the cast manager and the blur
 * image cache, from Dagger providers. injectMembers asks each provider for an instance on every
 * call, cast manager first. The static inject methods let callers set a single field directly.
 */
package de.jallalio.app.android.ui.activity;

import dagger.MembersInjector;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.assetdetail.BlurImageCache;

import javax.inject.Provider;

public final class GoogleCastPlayerActivity_MembersInjector implements MembersInjector<GoogleCastPlayerActivity> {
  private final Provider<e> mCastManagerProvider;
  private final Provider<BlurImageCache> mBlurImageCacheProvider;

  public GoogleCastPlayerActivity_MembersInjector(Provider<e> mCastManagerProvider,
      Provider<BlurImageCache> mBlurImageCacheProvider) {
    this.mCastManagerProvider = mCastManagerProvider;
    this.mBlurImageCacheProvider = mBlurImageCacheProvider;
  }

  public static MembersInjector<GoogleCastPlayerActivity> create(
      Provider<e> mCastManagerProvider,
      Provider<BlurImageCache> mBlurImageCacheProvider) {
    return new GoogleCastPlayerActivity_MembersInjector(mCastManagerProvider, mBlurImageCacheProvider);
  }

  @Override
  public void injectMembers(GoogleCastPlayerActivity instance) {
    // The fields are assigned directly, which is why neither is private in the activity.
    injectMCastManager(instance, mCastManagerProvider.get());
    injectMBlurImageCache(instance, mBlurImageCacheProvider.get());
  }

  public static void injectMCastManager(GoogleCastPlayerActivity instance, e mCastManager) {
    instance.mCastManager = mCastManager;
  }

  public static void injectMBlurImageCache(GoogleCastPlayerActivity instance,
      BlurImageCache mBlurImageCache) {
    instance.mBlurImageCache = mBlurImageCache;
  }
}
