/*
 * Dagger factory that calls the activity module's provideGeoRestrictionsDialogFactory with six
 * dependencies fetched from providers when get runs. The class caches nothing, so every get reads
 * all six providers in argument order and runs the module method again. A null result is turned
 * into a failure by Dagger's checkNotNull with a fixed message.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.res.Resources;

import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

/**
 * A {@link Factory} for
 * {@link MediaPortabilityModule.ForActivity#provideGeoRestrictionsDialogFactory(DialogManager, MediaPortabilityNavigationManager, LoginInteractor, Resources, MediaPortabilityInteractor, MediaPortabilityLoadingIndicator)}.
 */
public final class MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory implements Factory<GeoRestrictionDialogResolverFactory> {
  /**
   * Providers are stored instead of values, so nothing is resolved while the factory is being
   * wired up.
   */
  private final Provider<DialogManager> dialogManagerProvider;
  private final Provider<MediaPortabilityNavigationManager> navigationManagerProvider;
  /**
   * The login interactor is passed whole, and the module method reads the customer from its
   * session only when get runs.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<MediaPortabilityInteractor> mediaPortabilityInteractorProvider;
  private final Provider<MediaPortabilityLoadingIndicator> mediaPortabilityLoadingIndicatorProvider;

  public MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory(
      Provider<DialogManager> dialogManagerProvider,
      Provider<MediaPortabilityNavigationManager> navigationManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MediaPortabilityInteractor> mediaPortabilityInteractorProvider,
      Provider<MediaPortabilityLoadingIndicator> mediaPortabilityLoadingIndicatorProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.mediaPortabilityInteractorProvider = mediaPortabilityInteractorProvider;
    this.mediaPortabilityLoadingIndicatorProvider = mediaPortabilityLoadingIndicatorProvider;
  }

  @Override
  public GeoRestrictionDialogResolverFactory get() {
    // All provider reads happen in parameter order before the call, so if any provider throws, the
    // module method is never reached. A session without a customer fails inside the module method,
    // not at this null check, which only guards the returned factory.
    return checkNotNull(MediaPortabilityModule.ForActivity.provideGeoRestrictionsDialogFactory(dialogManagerProvider.get(), navigationManagerProvider.get(), loginInteractorProvider.get(), resourcesProvider.get(), mediaPortabilityInteractorProvider.get(), mediaPortabilityLoadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoRestrictionDialogResolverFactory> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<MediaPortabilityNavigationManager> navigationManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MediaPortabilityInteractor> mediaPortabilityInteractorProvider,
      Provider<MediaPortabilityLoadingIndicator> mediaPortabilityLoadingIndicatorProvider) {
    // create only stores the six providers and reads none of them until get.
    return new MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory(dialogManagerProvider, navigationManagerProvider, loginInteractorProvider, resourcesProvider, mediaPortabilityInteractorProvider, mediaPortabilityLoadingIndicatorProvider);
  }

  /**
   * Proxies
   * {@link MediaPortabilityModule.ForActivity#provideGeoRestrictionsDialogFactory(DialogManager, MediaPortabilityNavigationManager, LoginInteractor, Resources, MediaPortabilityInteractor, MediaPortabilityLoadingIndicator)}.
   */
  public static GeoRestrictionDialogResolverFactory proxyProvideGeoRestrictionsDialogFactory(DialogManager dialogManager, MediaPortabilityNavigationManager navigationManager, LoginInteractor loginInteractor, Resources resources, MediaPortabilityInteractor mediaPortabilityInteractor, MediaPortabilityLoadingIndicator mediaPortabilityLoadingIndicator) {
    // Calls the module method directly with ready values and, unlike get, applies no null check to
    // its result.
    return MediaPortabilityModule.ForActivity.provideGeoRestrictionsDialogFactory(dialogManager, navigationManager, loginInteractor, resources, mediaPortabilityInteractor, mediaPortabilityLoadingIndicator);
  }
}
