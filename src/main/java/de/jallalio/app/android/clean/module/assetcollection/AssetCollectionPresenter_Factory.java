/*
 * Dagger factory that creates AssetCollectionPresenter instances. Each get call reads a navigation
 * manager from its provider and wraps the glide provider with DoubleCheck.lazy. Under Dagger's
 * Lazy contract, the wrapped value is only resolved the first time populateView calls get(), and
 * that same instance is returned on later calls for that presenter.
 */
package de.jallalio.app.android.clean.module.assetcollection;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class AssetCollectionPresenter_Factory implements Factory<AssetCollectionPresenter> {
  private final Provider<j> glideProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public AssetCollectionPresenter_Factory(
      Provider<j> glideProvider, Provider<NavigationManager> navigationManagerProvider) {
    this.glideProvider = glideProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public AssetCollectionPresenter get() {
    // The navigation manager is read from its provider here, once per presenter. The glide
    // provider is passed through DoubleCheck.lazy.
    return new AssetCollectionPresenter(DoubleCheck.lazy(glideProvider), navigationManagerProvider.get());
  }

  public static Factory<AssetCollectionPresenter> create(
      Provider<j> glideProvider, Provider<NavigationManager> navigationManagerProvider) {
    // Creates a factory holding the providers. Nothing is resolved until get is called.
    return new AssetCollectionPresenter_Factory(glideProvider, navigationManagerProvider);
  }
}
