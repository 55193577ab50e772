/*
 * Creates WebInfoPresenterImpl instances for the injection graph from four providers: the web-info
 * interactor, the user-privacy interactor, the model and the callbacks resolver. Each get() pulls
 * a value from every provider and calls the constructor, which sets the model and resolves
 * callbacks, so every call yields a separately initialised presenter. create() wraps the providers
 * in a factory, and newWebInfoPresenterImpl() builds one from already resolved values.
 */
package de.jallalio.app.android.webinfo.internal;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.webinfo.WebInfoContract;
import de.jallalio.app.android.webinfo.WebInfoInteractor;
import de.jallalio.interactors.userdata.UserPrivacyInteractor;

import javax.inject.Provider;

public final class WebInfoPresenterImpl_Factory implements Factory<WebInfoPresenterImpl> {
  private final Provider<WebInfoInteractor> webInfoInteractorProvider;

  private final Provider<UserPrivacyInteractor> userPrivacyInteractorProvider;

  private final Provider<WebInfoContract.WebInfoModel> webInfoModelProvider;

  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public WebInfoPresenterImpl_Factory(
      Provider<WebInfoInteractor> webInfoInteractorProvider,
      Provider<UserPrivacyInteractor> userPrivacyInteractorProvider,
      Provider<WebInfoContract.WebInfoModel> webInfoModelProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.webInfoInteractorProvider = webInfoInteractorProvider;
    this.userPrivacyInteractorProvider = userPrivacyInteractorProvider;
    this.webInfoModelProvider = webInfoModelProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  @Override
  public WebInfoPresenterImpl get() {
    // Provider order follows the constructor parameters; since the four types differ, a mismatch
    // would not compile.
    return new WebInfoPresenterImpl(
        webInfoInteractorProvider.get(),
        userPrivacyInteractorProvider.get(),
        webInfoModelProvider.get(),
        presenterCallbacksResolverProvider.get());
  }

  public static Factory<WebInfoPresenterImpl> create(
      Provider<WebInfoInteractor> webInfoInteractorProvider,
      Provider<UserPrivacyInteractor> userPrivacyInteractorProvider,
      Provider<WebInfoContract.WebInfoModel> webInfoModelProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new WebInfoPresenterImpl_Factory(
        webInfoInteractorProvider,
        userPrivacyInteractorProvider,
        webInfoModelProvider,
        presenterCallbacksResolverProvider);
  }

  /**
   * Bypasses the providers, so the caller must supply a usable model and resolver, because the
   * constructor uses both immediately.
   */
  public static WebInfoPresenterImpl newWebInfoPresenterImpl(
      WebInfoInteractor webInfoInteractor,
      UserPrivacyInteractor userPrivacyInteractor,
      WebInfoContract.WebInfoModel webInfoModel,
      PresenterCallbacksResolver presenterCallbacksResolver) {
    return new WebInfoPresenterImpl(
        webInfoInteractor, userPrivacyInteractor, webInfoModel, presenterCallbacksResolver);
  }
}
