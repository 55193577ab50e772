package de.jallalio.app.android.clean.page.login;

import a.b_2;

import android.content.SharedPreferences;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import java.util.List;

import javax.a.a_2;

/**
 * Sets the injected fields of LoginActivity. Fields declared in BaseActivity are set through
 * BaseActivity_MembersInjector.
 */
public final class LoginActivity_MembersInjector implements b_2<LoginActivity> {
  private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final a_2<LoginPresenter> mPresenterProvider;

  private final a_2<ConnectivityInteractor> mConnectivityInteractorProvider;

  private final a_2<SharedPreferences> mSharedPreferencesProvider;

  public LoginActivity_MembersInjector(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<LoginPresenter> mPresenterProvider,
      a_2<ConnectivityInteractor> mConnectivityInteractorProvider,
      a_2<SharedPreferences> mSharedPreferencesProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mConnectivityInteractorProvider = mConnectivityInteractorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static b_2<LoginActivity> create(
      a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
      a_2<LoginPresenter> mPresenterProvider,
      a_2<ConnectivityInteractor> mConnectivityInteractorProvider,
      a_2<SharedPreferences> mSharedPreferencesProvider) {
    return new LoginActivity_MembersInjector(
        mDefaultHelpersProvider, screenOrientationLockerProvider, mPresenterProvider, mConnectivityInteractorProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Every injectMembers call takes a fresh value from each provider. Base class fields are set
    // first, then LoginActivity's own. No value is checked for null here.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMConnectivityInteractor(instance, mConnectivityInteractorProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * These static setters write the fields directly. That works only while those fields in
   * LoginActivity are not private.
   */
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMConnectivityInteractor(
      LoginActivity instance, ConnectivityInteractor mConnectivityInteractor) {
    instance.mConnectivityInteractor = mConnectivityInteractor;
  }

  public static void injectMSharedPreferences(LoginActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
