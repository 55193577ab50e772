/*
 * Fills the injected fields of a WebInfoActivity: the default helper list and screen orientation
 * locker declared by BaseActivity, and the presenter declared in WebInfoActivity. injectMembers
 * reads each provider once per call and writes the fields in turn, base class fields first.
 * injectWebInfoPresenter is static and can set the presenter on its own. The fields are assigned
 * directly, which works because webInfoPresenter is package-private and this class is in the same
 * package.
 */
package de.jallalio.app.android.webinfo.ui;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.app.android.webinfo.WebInfoContract;

import java.util.List;

import javax.inject.Provider;

public final class WebInfoActivity_MembersInjector implements MembersInjector<WebInfoActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<WebInfoContract.WebInfoPresenter> webInfoPresenterProvider;

  public WebInfoActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<WebInfoContract.WebInfoPresenter> webInfoPresenterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.webInfoPresenterProvider = webInfoPresenterProvider;
  }

  public static MembersInjector<WebInfoActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<WebInfoContract.WebInfoPresenter> webInfoPresenterProvider) {
    return new WebInfoActivity_MembersInjector(
        mDefaultHelpersProvider,
        screenOrientationLockerProvider,
        webInfoPresenterProvider);
  }

  @Override
  public void injectMembers(WebInfoActivity instance) {
    // Base class fields go through BaseActivity_MembersInjector's static methods, so changes to
    // BaseActivity's injected fields are handled there.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(
        instance, screenOrientationLockerProvider.get());
    // The presenter comes from its provider here. onActivitySetUp relies on this field being set
    // before it attaches the view.
    injectWebInfoPresenter(instance, webInfoPresenterProvider.get());
  }

  public static void injectWebInfoPresenter(
      WebInfoActivity instance, WebInfoContract.WebInfoPresenter webInfoPresenter) {
    // Plain field write; a null presenter is accepted here and fails only when it is first used.
    instance.webInfoPresenter = webInfoPresenter;
  }
}
