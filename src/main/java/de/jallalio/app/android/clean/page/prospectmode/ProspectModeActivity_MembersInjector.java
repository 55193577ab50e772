/*
 * Injects ProspectModeActivity's dependencies through Dagger. One provider is held for each
 * injected value. injectMembers first fills the base-activity fields, the default helper list and
 * the orientation locker, through BaseActivity_MembersInjector, and then sets the activity's
 * presenter.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class ProspectModeActivity_MembersInjector implements MembersInjector<ProspectModeActivity> {
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<ProspectModePresenter> mPresenterProvider;

  public ProspectModeActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<ProspectModePresenter> mPresenterProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that takes the same providers as the constructor.
   */
  public static MembersInjector<ProspectModeActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<ProspectModePresenter> mPresenterProvider) {
    return new ProspectModeActivity_MembersInjector(
        mDefaultHelpersProvider, screenOrientationLockerProvider, mPresenterProvider);
  }

  /**
   * Each call asks every provider for a value; whether that value is new or shared depends on how
   * the provider is scoped.
   */
  public void injectMembers(ProspectModeActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(
        instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(
        instance, screenOrientationLockerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the activity's package-private field directly, which works only because this class sits
   * in the same package.
   */
  public static void injectMPresenter(
      ProspectModeActivity instance, ProspectModePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
