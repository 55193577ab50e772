/*
 * Dagger factory that builds a ConnectivityInteractor.ConnectivityStateProvider from two inputs, a
 * Context and a ConnectivityManager, each fetched from its own provider and handed to
 * ApplicationModule.provideConnectivityStateProvider. get enforces a non-null result, and the
 * static proxy skips that check and takes the inputs directly.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.net.ConnectivityManager;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConnectivityStateProviderFactory
  implements Factory<ConnectivityInteractor.ConnectivityStateProvider>
{
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  private final Provider<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectivityStateProviderFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<ConnectivityManager> connectivityManagerProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityInteractor.ConnectivityStateProvider get()
  {
    // Java evaluates arguments left to right, so Context is fetched before ConnectivityManager; a
    // provider that throws stops the call before the module runs.
    return Preconditions.checkNotNull(module.provideConnectivityStateProvider(contextProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityInteractor.ConnectivityStateProvider> create(ApplicationModule module, Provider<Context> contextProvider, Provider<ConnectivityManager> connectivityManagerProvider)
  {
    return new ApplicationModule_ProvideConnectivityStateProviderFactory(module, contextProvider, connectivityManagerProvider);
  }

  /**
   * For callers that already hold both values; a null from the module is passed back as is.
   */
  public static ConnectivityInteractor.ConnectivityStateProvider proxyProvideConnectivityStateProvider(ApplicationModule module, Context context, ConnectivityManager connectivityManager)
  {
    return module.provideConnectivityStateProvider(context, connectivityManager);
  }
}
