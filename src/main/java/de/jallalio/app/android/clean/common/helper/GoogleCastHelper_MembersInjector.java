package de.jallalio.app.android.clean.common.helper;

import a.b_2;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Fills GoogleCastHelper's package-private fields. GoogleCastHelper.onAttach reads both fields
 * right after injection, so this must have run by then.
 */
public final class GoogleCastHelper_MembersInjector implements b_2<GoogleCastHelper> {
  private final a_2<e> mCastManagerProvider;

  private final a_2<LoginInteractor> loginInteractorProvider;

  public GoogleCastHelper_MembersInjector(
      a_2<e> mCastManagerProvider,
      a_2<LoginInteractor> loginInteractorProvider) {
    this.mCastManagerProvider = mCastManagerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  public static b_2<GoogleCastHelper> create(
      a_2<e> mCastManagerProvider,
      a_2<LoginInteractor> loginInteractorProvider) {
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
