package de.jallalio.app.android.webinfo.internal;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.webinfo.WebInfoContract;

import javax.a.a_2;

public final class WebInfoModule_ProvideWebInfoModelFactory implements d<WebInfoContract.WebInfoModel> {
  private final a_2<String> infoTypeProvider;

  public WebInfoModule_ProvideWebInfoModelFactory(a_2<String> infoTypeProvider) {
    this.infoTypeProvider = infoTypeProvider;
  }

  @Override
  public WebInfoContract.WebInfoModel get() {
    // provideWebInfoModel is not marked @Nullable, so a null model here is treated as an error,
    // with the message below.
    return g.a(
        WebInfoModule.provideWebInfoModel(infoTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<WebInfoContract.WebInfoModel> create(a_2<String> infoTypeProvider) {
    return new WebInfoModule_ProvideWebInfoModelFactory(infoTypeProvider);
  }

  /** Proxies {@link WebInfoModule#provideWebInfoModel(String)}. */
  public static WebInfoContract.WebInfoModel proxyProvideWebInfoModel(String infoType) {
    return WebInfoModule.provideWebInfoModel(infoType);
  }
}
