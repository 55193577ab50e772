/*
 * Dagger factory that calls NetworkModule.provideCallAdapterFactory on every get(), so any reuse
 * of the result is up to the module.
 */
package de.jallalio.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

/**
 * Supplies the Retrofit call adapter factory from the module alone.
 */
public final class NetworkModule_ProvideCallAdapterFactoryFactory
  implements Factory<CallAdapter.Factory>
{
  private final NetworkModule module;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module)
  {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get()
  {
    // A null result throws NullPointerException with this message instead of entering the graph.
    return Preconditions.checkNotNull(module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapter.Factory> create(NetworkModule module)
  {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static CallAdapter.Factory proxyProvideCallAdapterFactory(NetworkModule module)
  {
    return module.provideCallAdapterFactory();
  }
}
