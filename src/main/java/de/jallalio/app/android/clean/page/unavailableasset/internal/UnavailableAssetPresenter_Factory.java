/*
 * Dagger factory for UnavailableAssetPresenter: it holds a provider for the navigation manager and
 * builds a presenter from it on request.
 */
package de.jallalio.app.android.clean.page.unavailableasset.internal;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class UnavailableAssetPresenter_Factory implements Factory<UnavailableAssetPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public UnavailableAssetPresenter_Factory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public UnavailableAssetPresenter get() {
    // Builds a new presenter on every call, fetching the navigation manager from the provider each
    // time; any sharing comes from the provider's scope.
    return new UnavailableAssetPresenter(navigationManagerProvider.get());
  }

  public static Factory<UnavailableAssetPresenter> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new UnavailableAssetPresenter_Factory(navigationManagerProvider);
  }

  public static UnavailableAssetPresenter newUnavailableAssetPresenter(
      NavigationManager navigationManager) {
    return new UnavailableAssetPresenter(navigationManager);
  }
}
