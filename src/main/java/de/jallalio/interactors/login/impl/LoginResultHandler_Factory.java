/*
 * Assembles LoginResultHandler instances from injection providers, either through get() or, with
 * arguments already resolved, through the static newLoginResultHandler. The seven providers are
 * kept as given and read only when an instance is built, so each build sees whatever those
 * providers return at that moment.
 */
package de.jallalio.interactors.login.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import android.content.SharedPreferences;

import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.login.LoginResultSender;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.inject.Provider;

/**
 * Each get() builds a new LoginResultHandler, calling get() on every passed-in provider at that
 * moment. The deletion-logic provider is not read directly; it is handed to DoubleCheck.lazy first.
 */
public final class LoginResultHandler_Factory implements Factory<LoginResultHandler> {
  private final Provider<LoginResultSender> loginResultSenderProvider;
  private final Provider<UserSessionHolder> userSessionHolderProvider;
  private final Provider<LoginErrorExtractor> loginErrorExtractorProvider;
  private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>> hasUserEverLoggedInPreferenceProvider;
  /**
   * This is held as a Provider, not an instance. The handler receives a Lazy wrapping it, so
   * DeletionLogic is built only once a login response carries playback data.
   */
  private final Provider<DeletionLogic> deletionLogicLazyProvider;
  private final Provider<ResumeDataRepository> resumeDataRepositoryProvider;
  private final Provider<SharedPreferences> prefsForLoginDataProvider;

  /**
   * Only stores the providers without calling them, so nothing is constructed until get().
   */
  public LoginResultHandler_Factory(Provider<LoginResultSender> loginResultSenderProvider,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<LoginErrorExtractor> loginErrorExtractorProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> hasUserEverLoggedInPreferenceProvider,
      Provider<DeletionLogic> deletionLogicLazyProvider,
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<SharedPreferences> prefsForLoginDataProvider) {
    this.loginResultSenderProvider = loginResultSenderProvider;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loginErrorExtractorProvider = loginErrorExtractorProvider;
    this.hasUserEverLoggedInPreferenceProvider = hasUserEverLoggedInPreferenceProvider;
    this.deletionLogicLazyProvider = deletionLogicLazyProvider;
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.prefsForLoginDataProvider = prefsForLoginDataProvider;
  }

  @Override
  public LoginResultHandler get() {
    // DoubleCheck.lazy wraps the provider anew on each call, so every new handler has its own
    // Lazy, which resolves DeletionLogic at most once for that handler.
    return new LoginResultHandler(loginResultSenderProvider.get(), userSessionHolderProvider.get(), loginErrorExtractorProvider.get(), hasUserEverLoggedInPreferenceProvider.get(), DoubleCheck.lazy(deletionLogicLazyProvider), resumeDataRepositoryProvider.get(), prefsForLoginDataProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor that returns the factory typed as
   * Factory<LoginResultHandler>.
   */
  public static Factory<LoginResultHandler> create(Provider<LoginResultSender> loginResultSenderProvider,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<LoginErrorExtractor> loginErrorExtractorProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> hasUserEverLoggedInPreferenceProvider,
      Provider<DeletionLogic> deletionLogicLazyProvider,
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<SharedPreferences> prefsForLoginDataProvider) {
    return new LoginResultHandler_Factory(loginResultSenderProvider, userSessionHolderProvider, loginErrorExtractorProvider, hasUserEverLoggedInPreferenceProvider, deletionLogicLazyProvider, resumeDataRepositoryProvider, prefsForLoginDataProvider);
  }

  /**
   * Builds a handler directly from resolved arguments with no providers involved. The error
   * extractor is taken as Object and cast, so passing anything other than a LoginErrorExtractor
   * fails with ClassCastException here.
   */
  public static LoginResultHandler newLoginResultHandler(LoginResultSender loginResultSender,
      UserSessionHolder userSessionHolder, Object loginErrorExtractor,
      com.f2prateek.rx.preferences.Preference<Boolean> hasUserEverLoggedInPreference,
      dagger.Lazy<DeletionLogic> deletionLogicLazy,
      ResumeDataRepository resumeDataRepository,
      SharedPreferences prefsForLoginData) {
    return new LoginResultHandler(loginResultSender, userSessionHolder, (LoginErrorExtractor) loginErrorExtractor, hasUserEverLoggedInPreference, deletionLogicLazy, resumeDataRepository, prefsForLoginData);
  }
}
