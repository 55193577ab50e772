package de.jallalio.app.android.webinfo.ui;

import a.b_2;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.app.android.webinfo.WebInfoContract;

import java.util.List;

import javax.a.a_2;

/**
 * Fills WebInfoActivity's injected fields: the two BaseActivity fields first, then the presenter.
 */
public final class WebInfoActivity_MembersInjector implements b_2<WebInfoActivity> {
  private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final a_2<WebInfoContract.WebInfoPresenter> webInfoPresenterProvider;

  public WebInfoActivity_MembersInjector(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<WebInfoContract.WebInfoPresenter> webInfoPresenterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.webInfoPresenterProvider = webInfoPresenterProvider;
  }

  public static b_2<WebInfoActivity> create(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<WebInfoContract.WebInfoPresenter> webInfoPresenterProvider) {
    return new WebInfoActivity_MembersInjector(
        mDefaultHelpersProvider,
        screenOrientationLockerProvider,
        webInfoPresenterProvider);
  }

  @Override
  public void injectMembers(WebInfoActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(
        instance, screenOrientationLockerProvider.get());
    injectWebInfoPresenter(instance, webInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, so webInfoPresenter must stay visible within this package.
   */
  public static void injectWebInfoPresenter(
      WebInfoActivity instance, WebInfoContract.WebInfoPresenter webInfoPresenter) {
    instance.webInfoPresenter = webInfoPresenter;
  }
}
