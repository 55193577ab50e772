/*
 * Adapts AndroidServicesModule's ConnectivityManager method to a Dagger Factory. Each get() pulls
 * a Context from the held provider, passes it to the module and rejects a null result. The static
 * proxy calls the module method directly, with neither the provider nor the null check.
 */
package de.jallalio.app.android.clean.common.androidservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class AndroidServicesModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final AndroidServicesModule module;

  private final Provider<Context> applicationContextProvider;

  public AndroidServicesModule_ProvideConnectivityManagerFactory(
      AndroidServicesModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched anew on every get() instead of once at construction. A null manager
    // from the module throws NullPointerException carrying this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(applicationContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(
      AndroidServicesModule module, Provider<Context> applicationContextProvider) {
    return new AndroidServicesModule_ProvideConnectivityManagerFactory(
        module, applicationContextProvider);
  }

  /** Proxies {@link AndroidServicesModule#provideConnectivityManager(Context)}. */
  public static ConnectivityManager proxyProvideConnectivityManager(
      AndroidServicesModule instance, Context applicationContext) {
    return instance.provideConnectivityManager(applicationContext);
  }
}
