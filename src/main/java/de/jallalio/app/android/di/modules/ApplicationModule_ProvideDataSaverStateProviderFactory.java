package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;
import android.net.ConnectivityManager;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Takes the same Context and ConnectivityManager inputs as the connectivity state factory but
 * calls provideDataSaverStateProvider.
 */
public final class ApplicationModule_ProvideDataSaverStateProviderFactory
  implements d<ConnectivityInteractor.DataSaverStateProvider>
{
  private final a_2<ConnectivityManager> connectivityManagerProvider;
  private final a_2<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideDataSaverStateProviderFactory(ApplicationModule module, a_2<Context> contextProvider, a_2<ConnectivityManager> connectivityManagerProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Both providers are asked on every get(), context first, so any reuse of the result depends on
   * the providers and the module.
   */
  @Override
  public ConnectivityInteractor.DataSaverStateProvider get()
  {
    return g.a(module.provideDataSaverStateProvider(contextProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ConnectivityInteractor.DataSaverStateProvider> create(ApplicationModule module, a_2<Context> contextProvider, a_2<ConnectivityManager> connectivityManagerProvider)
  {
    return new ApplicationModule_ProvideDataSaverStateProviderFactory(module, contextProvider, connectivityManagerProvider);
  }

  /**
   * Direct call with no check on the returned value.
   */
  public static ConnectivityInteractor.DataSaverStateProvider proxyProvideDataSaverStateProvider(ApplicationModule module, Context context, ConnectivityManager connectivityManager)
  {
    return module.provideDataSaverStateProvider(context, connectivityManager);
  }
}
