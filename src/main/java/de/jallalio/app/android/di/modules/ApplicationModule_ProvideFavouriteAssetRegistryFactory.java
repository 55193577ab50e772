/*
 * Dagger factory for FavouriteAssetRegistry that calls
 * ApplicationModule.provideFavouriteAssetRegistry with no dependencies; get rejects null, but the
 * static proxy does not.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;

public final class ApplicationModule_ProvideFavouriteAssetRegistryFactory
  implements Factory<FavouriteAssetRegistry>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideFavouriteAssetRegistryFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public FavouriteAssetRegistry get()
  {
    // Every get call reaches the module again, so whether the same registry comes back is up to
    // the module or an enclosing scope.
    return Preconditions.checkNotNull(module.provideFavouriteAssetRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavouriteAssetRegistry> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideFavouriteAssetRegistryFactory(module);
  }

  public static FavouriteAssetRegistry proxyProvideFavouriteAssetRegistry(ApplicationModule module)
  {
    return module.provideFavouriteAssetRegistry();
  }
}
