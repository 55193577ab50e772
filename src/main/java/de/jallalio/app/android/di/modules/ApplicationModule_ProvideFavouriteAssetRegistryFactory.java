package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;

/**
 * Supplies FavouriteAssetRegistry with no inputs of its own. Every get() calls
 * module.provideFavouriteAssetRegistry again, and this class keeps no instance.
 */
public final class ApplicationModule_ProvideFavouriteAssetRegistryFactory
  implements d<FavouriteAssetRegistry>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideFavouriteAssetRegistryFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public FavouriteAssetRegistry get()
  {
    return g.a(module.provideFavouriteAssetRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<FavouriteAssetRegistry> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideFavouriteAssetRegistryFactory(module);
  }

  public static FavouriteAssetRegistry proxyProvideFavouriteAssetRegistry(ApplicationModule module)
  {
    return module.provideFavouriteAssetRegistry();
  }
}
