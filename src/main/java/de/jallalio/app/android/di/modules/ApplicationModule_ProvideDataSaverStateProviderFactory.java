/*
 * Dagger factory for ConnectivityInteractor.DataSaverStateProvider, built the same way as the
 * connectivity state provider: it fetches a Context and a ConnectivityManager from providers and
 * passes both to ApplicationModule.provideDataSaverStateProvider. Only get checks the result for
 * null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.net.ConnectivityManager;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataSaverStateProviderFactory
  implements Factory<ConnectivityInteractor.DataSaverStateProvider>
{
  /**
   * Both providers are held rather than resolved values, so each get call reads them afresh.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  private final Provider<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideDataSaverStateProviderFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<ConnectivityManager> connectivityManagerProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityInteractor.DataSaverStateProvider get()
  {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException carrying
    // the fixed message instead of letting null reach the injection site.
    return Preconditions.checkNotNull(module.provideDataSaverStateProvider(contextProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityInteractor.DataSaverStateProvider> create(ApplicationModule module, Provider<Context> contextProvider, Provider<ConnectivityManager> connectivityManagerProvider)
  {
    return new ApplicationModule_ProvideDataSaverStateProviderFactory(module, contextProvider, connectivityManagerProvider);
  }

  /**
   * Static entry point with no null check on the module result.
   */
  public static ConnectivityInteractor.DataSaverStateProvider proxyProvideDataSaverStateProvider(ApplicationModule module, Context context, ConnectivityManager connectivityManager)
  {
    return module.provideDataSaverStateProvider(context, connectivityManager);
  }
}
