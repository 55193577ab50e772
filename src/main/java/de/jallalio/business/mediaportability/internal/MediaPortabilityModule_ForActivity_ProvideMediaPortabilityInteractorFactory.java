/*
 * Dagger factory for the activity module's interactor binding. Each get reads the service provider
 * and passes the service to provideMediaPortabilityInteractor, which wraps it in a new interactor.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;

import javax.inject.Provider;

/**
 * A {@link Factory} for
 * {@link MediaPortabilityModule.ForActivity#provideMediaPortabilityInteractor(MediaPortabilityService)}.
 */
public final class MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory implements Factory<MediaPortabilityInteractor> {
  /**
   * The provider is read only when get runs, so the service is resolved lazily.
   */
  private final Provider<MediaPortabilityService> mediaPortabilityServiceProvider;

  public MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory(
      Provider<MediaPortabilityService> mediaPortabilityServiceProvider) {
    this.mediaPortabilityServiceProvider = mediaPortabilityServiceProvider;
  }

  @Override
  public MediaPortabilityInteractor get() {
    // checkNotNull with Dagger's fixed message turns a null from the module method into an error,
    // although the shown module method always constructs a new object.
    return checkNotNull(MediaPortabilityModule.ForActivity.provideMediaPortabilityInteractor(mediaPortabilityServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaPortabilityInteractor> create(
      Provider<MediaPortabilityService> mediaPortabilityServiceProvider) {
    // Only stores the provider.
    return new MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory(mediaPortabilityServiceProvider);
  }

  /**
   * Proxies
   * {@link MediaPortabilityModule.ForActivity#provideMediaPortabilityInteractor(MediaPortabilityService)}.
   */
  public static MediaPortabilityInteractor proxyProvideMediaPortabilityInteractor(MediaPortabilityService mediaPortabilityService) {
    // Direct call with a ready service, and unlike get it applies no null check.
    return MediaPortabilityModule.ForActivity.provideMediaPortabilityInteractor(mediaPortabilityService);
  }
}
