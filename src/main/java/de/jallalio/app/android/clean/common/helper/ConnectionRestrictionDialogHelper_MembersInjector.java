package de.jallalio.app.android.clean.common.helper;

import a.b_2;

import android.content.SharedPreferences;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

public final class ConnectionRestrictionDialogHelper_MembersInjector implements b_2<ConnectionRestrictionDialogHelper> {
  private final a_2<NavigationManager> mNavigationManagerProvider;
  private final a_2<ConnectivityInteractor> mConnectivityInteractorProvider;
  private final a_2<SharedPreferences> mSharedPreferencesProvider;

  public ConnectionRestrictionDialogHelper_MembersInjector(a_2<NavigationManager> mNavigationManagerProvider, a_2<ConnectivityInteractor> mConnectivityInteractorProvider, a_2<SharedPreferences> mSharedPreferencesProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mConnectivityInteractorProvider = mConnectivityInteractorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static b_2<ConnectionRestrictionDialogHelper> create(a_2<NavigationManager> mNavigationManagerProvider, a_2<ConnectivityInteractor> mConnectivityInteractorProvider, a_2<SharedPreferences> mSharedPreferencesProvider) {
    return new ConnectionRestrictionDialogHelper_MembersInjector(mNavigationManagerProvider, mConnectivityInteractorProvider, mSharedPreferencesProvider);
  }

  /**
   * Must run before onResume, which uses the interactor. The shared preferences are also used when
   * emissions arrive.
   */
  @Override
  public void injectMembers(ConnectionRestrictionDialogHelper instance) {
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMConnectivityInteractor(instance, mConnectivityInteractorProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * The fields are package-private so these static setters can assign them directly.
   */
  public static void injectMNavigationManager(ConnectionRestrictionDialogHelper instance, NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMConnectivityInteractor(ConnectionRestrictionDialogHelper instance, ConnectivityInteractor mConnectivityInteractor) {
    instance.mConnectivityInteractor = mConnectivityInteractor;
  }

  public static void injectMSharedPreferences(ConnectionRestrictionDialogHelper instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
