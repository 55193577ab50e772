/*
 * Factory that builds an AssetNavigationManager on each get() call. It fetches a NavigationManager
 * from its provider and passes it to the module's provide method. A null result is rejected with a
 * fixed message rather than returned.
 */
package de.jallalio.app.android.clean.common.navigation.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class NavigationModule_ProvideAssetNavigationManagerFactory implements Factory<AssetNavigationManager> {
  /**
   * The module instance whose provide method does the construction.
   */
  private final NavigationModule module;

  /**
   * Queried anew on every get(), so whether the same NavigationManager is reused depends on that
   * provider.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  public NavigationModule_ProvideAssetNavigationManagerFactory(
      NavigationModule module, Provider<NavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public AssetNavigationManager get() {
    // Fails with the given message if provideAssetNavigationManager returns null.
    return Preconditions.checkNotNull(
        module.provideAssetNavigationManager(navigationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the same factory under the Factory interface.
   */
  public static Factory<AssetNavigationManager> create(
      NavigationModule module, Provider<NavigationManager> navigationManagerProvider) {
    return new NavigationModule_ProvideAssetNavigationManagerFactory(module, navigationManagerProvider);
  }

  /** Proxies {@link NavigationModule#provideAssetNavigationManager(NavigationManager)}. */
  public static AssetNavigationManager proxyProvideAssetNavigationManager(
      NavigationModule instance, NavigationManager navigationManager) {
    // Calls the module directly with an already-built NavigationManager, bypassing providers and
    // the null check.
    return instance.provideAssetNavigationManager(navigationManager);
  }
}
