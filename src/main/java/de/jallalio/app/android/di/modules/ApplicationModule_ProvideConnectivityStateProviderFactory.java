package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;
import android.net.ConnectivityManager;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Builds the ConnectivityStateProvider from a Context and a ConnectivityManager. Both come from
 * providers when get() runs, not when the factory is built.
 */
public final class ApplicationModule_ProvideConnectivityStateProviderFactory
  implements d<ConnectivityInteractor.ConnectivityStateProvider>
{
  private final a_2<ConnectivityManager> connectivityManagerProvider;
  private final a_2<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectivityStateProviderFactory(ApplicationModule module, a_2<Context> contextProvider, a_2<ConnectivityManager> connectivityManagerProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so contextProvider is resolved before
   * connectivityManagerProvider on every call. No result is cached.
   */
  @Override
  public ConnectivityInteractor.ConnectivityStateProvider get()
  {
    return g.a(module.provideConnectivityStateProvider(contextProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order must match the constructor: module, then context, then connectivity manager.
   */
  public static d<ConnectivityInteractor.ConnectivityStateProvider> create(ApplicationModule module, a_2<Context> contextProvider, a_2<ConnectivityManager> connectivityManagerProvider)
  {
    return new ApplicationModule_ProvideConnectivityStateProviderFactory(module, contextProvider, connectivityManagerProvider);
  }

  public static ConnectivityInteractor.ConnectivityStateProvider proxyProvideConnectivityStateProvider(ApplicationModule module, Context context, ConnectivityManager connectivityManager)
  {
    return module.provideConnectivityStateProvider(context, connectivityManager);
  }
}
