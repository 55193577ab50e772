/*
 * Supplies WebInfoModel instances by reading the info-type string from its provider and passing it
 * to WebInfoModule.provideWebInfoModel on every get().
 */
package de.jallalio.app.android.webinfo.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.webinfo.WebInfoContract;

import javax.inject.Provider;

public final class WebInfoModule_ProvideWebInfoModelFactory implements Factory<WebInfoContract.WebInfoModel> {
  private final Provider<String> infoTypeProvider;

  public WebInfoModule_ProvideWebInfoModelFactory(Provider<String> infoTypeProvider) {
    this.infoTypeProvider = infoTypeProvider;
  }

  @Override
  public WebInfoContract.WebInfoModel get() {
    // A null from the module method fails here with the message below, rather than reaching
    // injection sites as a null model.
    return Preconditions.checkNotNull(
        WebInfoModule.provideWebInfoModel(infoTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebInfoContract.WebInfoModel> create(Provider<String> infoTypeProvider) {
    return new WebInfoModule_ProvideWebInfoModelFactory(infoTypeProvider);
  }

  /** Proxies {@link WebInfoModule#provideWebInfoModel(String)}. */
  public static WebInfoContract.WebInfoModel proxyProvideWebInfoModel(String infoType) {
    return WebInfoModule.provideWebInfoModel(infoType);
  }
}
