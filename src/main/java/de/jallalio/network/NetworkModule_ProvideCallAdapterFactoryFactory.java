package de.jallalio.network;

import a.a.d;
import a.a.g;

import retrofit2.CallAdapter;

/**
 * Supplies the Retrofit call adapter factory from the module alone.
 */
public final class NetworkModule_ProvideCallAdapterFactoryFactory
  implements d<CallAdapter.Factory>
{
  private final NetworkModule module;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module)
  {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get()
  {
    return g.a(module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<CallAdapter.Factory> create(NetworkModule module)
  {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyProvideCallAdapterFactory(NetworkModule module)
  {
    return module.provideCallAdapterFactory();
  }
}
