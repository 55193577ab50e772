/*
 * Dagger MembersInjector for ConnectionRestrictionDialogHelper. It keeps three providers, and
 * injectMembers takes one value from each and writes it straight into the helper's package-private
 * fields. The order is navigation manager, connectivity interactor, then shared preferences. Each
 * static inject method sets a single field and can be called on its own.
 */
package de.jallalio.app.android.clean.common.helper;

import dagger.MembersInjector;

import android.content.SharedPreferences;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ConnectionRestrictionDialogHelper_MembersInjector implements MembersInjector<ConnectionRestrictionDialogHelper> {
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<ConnectivityInteractor> mConnectivityInteractorProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public ConnectionRestrictionDialogHelper_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider, Provider<ConnectivityInteractor> mConnectivityInteractorProvider, Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mConnectivityInteractorProvider = mConnectivityInteractorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<ConnectionRestrictionDialogHelper> create(Provider<NavigationManager> mNavigationManagerProvider, Provider<ConnectivityInteractor> mConnectivityInteractorProvider, Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new ConnectionRestrictionDialogHelper_MembersInjector(mNavigationManagerProvider, mConnectivityInteractorProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ConnectionRestrictionDialogHelper instance) {
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMConnectivityInteractor(instance, mConnectivityInteractorProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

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
