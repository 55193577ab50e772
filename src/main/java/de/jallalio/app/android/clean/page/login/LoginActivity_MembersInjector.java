/*
 * Fills LoginActivity's injected fields from five providers, calling get() on each provider once
 * per injectMembers call. The two fields LoginActivity inherits are set first through
 * BaseActivity_MembersInjector's static methods, then the activity's own presenter, connectivity
 * interactor and shared preferences. Each static inject method assigns one package-private field
 * directly, which is why those fields in LoginActivity are not private. create and the constructor
 * only store the providers; nothing is resolved until injectMembers runs.
 */
package de.jallalio.app.android.clean.page.login;

import dagger.MembersInjector;

import android.content.SharedPreferences;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import java.util.List;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the default helper class list that BaseActivity receives and that
   * LoginActivity.getHelpers later edits.
   */
  private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;

  private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<ConnectivityInteractor> mConnectivityInteractorProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public LoginActivity_MembersInjector(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<ConnectivityInteractor> mConnectivityInteractorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mDefaultHelpersProvider = mDefaultHelpersProvider;
    this.screenOrientationLockerProvider = screenOrientationLockerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mConnectivityInteractorProvider = mConnectivityInteractorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
      Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<ConnectivityInteractor> mConnectivityInteractorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new LoginActivity_MembersInjector(
        mDefaultHelpersProvider, screenOrientationLockerProvider, mPresenterProvider, mConnectivityInteractorProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are injected before the subclass fields.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMConnectivityInteractor(instance, mConnectivityInteractorProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * Direct field assignment, usable on its own without creating a full injector.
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
