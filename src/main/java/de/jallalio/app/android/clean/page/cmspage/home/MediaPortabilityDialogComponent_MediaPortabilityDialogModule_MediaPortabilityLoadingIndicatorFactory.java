/*
 * Dagger factory that supplies the MediaPortabilityLoadingIndicator from the module, which needs
 * no other inputs.
 */
package de.jallalio.app.android.clean.page.cmspage.home;

import dagger.internal.Factory;

import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;

/**
 * Unlike its sibling factories, get returns module.mediaPortabilityLoadingIndicator() without the
 * Preconditions.checkNotNull wrapping and its non-null message.
 */
public final class MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityLoadingIndicatorFactory implements Factory<MediaPortabilityLoadingIndicator> {
  private final MediaPortabilityDialogComponent.MediaPortabilityDialogModule module;

  public MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityLoadingIndicatorFactory(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module) {
    this.module = module;
  }

  @Override
  public MediaPortabilityLoadingIndicator get() {
    // Whatever the module returns, null included, goes on unchanged to the dialog resolver factory
    // that consumes it.
    return module.mediaPortabilityLoadingIndicator();
  }

  /**
   * Called once in the component's initialize, where the result is memoized with DoubleCheck.
   */
  public static Factory<MediaPortabilityLoadingIndicator> create(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module) {
    return new MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityLoadingIndicatorFactory(module);
  }
}
