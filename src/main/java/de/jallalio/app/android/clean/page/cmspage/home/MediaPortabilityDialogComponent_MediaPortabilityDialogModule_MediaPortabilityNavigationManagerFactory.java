/*
 * Dagger factory that adapts a MediaPortabilityNavigationManagerImpl to the
 * MediaPortabilityNavigationManager interface through the module and rejects a null result.
 */
package de.jallalio.app.android.clean.page.cmspage.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;

import javax.inject.Provider;

public final class MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityNavigationManagerFactory implements Factory<MediaPortabilityNavigationManager> {
  private final MediaPortabilityDialogComponent.MediaPortabilityDialogModule module;

  /**
   * Read on each get; in DaggerMediaPortabilityDialogComponent this provider is memoized, so every
   * get passes the same implementation.
   */
  private final Provider<MediaPortabilityNavigationManagerImpl> navigationManagerProvider;

  public MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityNavigationManagerFactory(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, Provider<MediaPortabilityNavigationManagerImpl> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public MediaPortabilityNavigationManager get() {
    // A null from the module fails with a NullPointerException and the fixed message, so the
    // dialog resolver factory never receives null from here.
    return Preconditions.checkNotNull(
        module.mediaPortabilityNavigationManager(navigationManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component's initialize, which wraps the result in DoubleCheck.
   */
  public static Factory<MediaPortabilityNavigationManager> create(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, Provider<MediaPortabilityNavigationManagerImpl> navigationManagerProvider) {
    return new MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityNavigationManagerFactory(module, navigationManagerProvider);
  }
}
