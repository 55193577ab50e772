package de.jallalio.app.android.clean.common.navigation.internal;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Supplies AssetNavigationManager through NavigationModule.provideAssetNavigationManager.
 */
public final class NavigationModule_ProvideAssetNavigationManagerFactory implements d<AssetNavigationManager> {
  private final NavigationModule module;

  private final a_2<NavigationManager> navigationManagerProvider;

  public NavigationModule_ProvideAssetNavigationManagerFactory(
      NavigationModule module, a_2<NavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public AssetNavigationManager get() {
    // The NavigationManager provider is resolved on every get(). This class does not cache the
    // result.
    return g.a(
        module.provideAssetNavigationManager(navigationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<AssetNavigationManager> create(
      NavigationModule module, a_2<NavigationManager> navigationManagerProvider) {
    return new NavigationModule_ProvideAssetNavigationManagerFactory(module, navigationManagerProvider);
  }

  /** Proxies {@link NavigationModule#provideAssetNavigationManager(NavigationManager)}. */
  public static AssetNavigationManager proxyProvideAssetNavigationManager(
      NavigationModule instance, NavigationManager navigationManager) {
    // Calls the module directly with an instance the caller already holds, bypassing the
    // providers.
    return instance.provideAssetNavigationManager(navigationManager);
  }
}
