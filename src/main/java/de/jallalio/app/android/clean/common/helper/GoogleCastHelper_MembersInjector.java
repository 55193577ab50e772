package de.jallalio.app.android.clean.common.helper;

import dagger.MembersInjector;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

/**
 * Fills GoogleCastHelper's package-private fields. GoogleCastHelper.onAttach reads both fields
 * right after injection, so this must have run by then.
 */
public final class GoogleCastHelper_MembersInjector implements MembersInjector<GoogleCastHelper> {
  private final Provider<e> mCastManagerProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  public GoogleCastHelper_MembersInjector(
      Provider<e> mCastManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.mCastManagerProvider = mCastManagerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  public static MembersInjector<GoogleCastHelper> create(
      Provider<e> mCastManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    return new GoogleCastHelper_MembersInjector(mCastManagerProvider, loginInteractorProvider);
  }

  @Override
  public void injectMembers(GoogleCastHelper instance) {
      // Both fields are set in a single pass.
      instance.mCastManager = mCastManagerProvider.get();
      instance.loginInteractor = loginInteractorProvider.get();
    }

  /**
   * Sets one field directly from a given instance rather than from a provider.
   */
  public static void injectMCastManager(GoogleCastHelper instance, e mCastManager) {
    instance.mCastManager = mCastManager;
  }

  public static void injectLoginInteractor(GoogleCastHelper instance,
      LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }
}
