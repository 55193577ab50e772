package de.jallalio.app.android.clean.page.cmspage.home;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;

import javax.a.a_2;

/**
 * Narrows the implementation to the MediaPortabilityNavigationManager interface through the
 * module. The implementation is fetched from navigationManagerProvider on each get, and the module
 * decides which object is returned.
 */
public final class MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityNavigationManagerFactory implements d<MediaPortabilityNavigationManager> {
  private final MediaPortabilityDialogComponent.MediaPortabilityDialogModule module;

  private final a_2<MediaPortabilityNavigationManagerImpl> navigationManagerProvider;

  public MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityNavigationManagerFactory(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, a_2<MediaPortabilityNavigationManagerImpl> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public MediaPortabilityNavigationManager get() {
    return g.a(
        module.mediaPortabilityNavigationManager(navigationManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<MediaPortabilityNavigationManager> create(MediaPortabilityDialogComponent.MediaPortabilityDialogModule module, a_2<MediaPortabilityNavigationManagerImpl> navigationManagerProvider) {
    return new MediaPortabilityDialogComponent_MediaPortabilityDialogModule_MediaPortabilityNavigationManagerFactory(module, navigationManagerProvider);
  }
}
