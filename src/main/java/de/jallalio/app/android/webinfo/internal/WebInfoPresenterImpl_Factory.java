package de.jallalio.app.android.webinfo.internal;

import a.a.d;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.webinfo.WebInfoContract;
import de.jallalio.app.android.webinfo.WebInfoInteractor;
import de.jallalio.interactors.userdata.UserPrivacyInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new presenter. Because the constructor sets the model and resolves
 * callbacks, every instance goes through that setup.
 */
public final class WebInfoPresenterImpl_Factory implements d<WebInfoPresenterImpl> {
  private final a_2<WebInfoInteractor> webInfoInteractorProvider;

  private final a_2<UserPrivacyInteractor> userPrivacyInteractorProvider;

  private final a_2<WebInfoContract.WebInfoModel> webInfoModelProvider;

  private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public WebInfoPresenterImpl_Factory(
      a_2<WebInfoInteractor> webInfoInteractorProvider,
      a_2<UserPrivacyInteractor> userPrivacyInteractorProvider,
      a_2<WebInfoContract.WebInfoModel> webInfoModelProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.webInfoInteractorProvider = webInfoInteractorProvider;
    this.userPrivacyInteractorProvider = userPrivacyInteractorProvider;
    this.webInfoModelProvider = webInfoModelProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  @Override
  public WebInfoPresenterImpl get() {
    // Argument order must match the constructor: interactor, privacy interactor, model, callbacks
    // resolver. The four types differ, so a mismatch fails to compile rather than miswiring.
    return new WebInfoPresenterImpl(
        webInfoInteractorProvider.get(),
        userPrivacyInteractorProvider.get(),
        webInfoModelProvider.get(),
        presenterCallbacksResolverProvider.get());
  }

  /**
   * Only stores the four providers and calls none of them. Nothing is built until get() runs.
   */
  public static d<WebInfoPresenterImpl> create(
      a_2<WebInfoInteractor> webInfoInteractorProvider,
      a_2<UserPrivacyInteractor> userPrivacyInteractorProvider,
      a_2<WebInfoContract.WebInfoModel> webInfoModelProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new WebInfoPresenterImpl_Factory(
        webInfoInteractorProvider,
        userPrivacyInteractorProvider,
        webInfoModelProvider,
        presenterCallbacksResolverProvider);
  }

  /**
   * Builds from ready objects. The constructor still sets the model and runs resolveCallbacks on
   * the new instance.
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
