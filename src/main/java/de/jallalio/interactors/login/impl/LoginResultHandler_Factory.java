package de.jallalio.interactors.login.impl;

import a.a.c_2;
import a.a.d;

import android.content.SharedPreferences;

import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.login.LoginResultSender;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.a.a_2;

/**
 * Each get() builds a new LoginResultHandler, calling get() on every passed-in provider at that
 * moment. The deletion-logic provider is not read directly; it is handed to c_2.b first.
 */
public final class LoginResultHandler_Factory implements d<LoginResultHandler> {
  private final a_2<LoginResultSender> loginResultSenderProvider;
  private final a_2<UserSessionHolder> userSessionHolderProvider;
  private final a_2<LoginErrorExtractor> loginErrorExtractorProvider;
  private final a_2<com.c.a.a.d<Boolean>> hasUserEverLoggedInPreferenceProvider;
  private final a_2<DeletionLogic> deletionLogicLazyProvider;
  private final a_2<ResumeDataRepository> resumeDataRepositoryProvider;
  private final a_2<SharedPreferences> prefsForLoginDataProvider;

  public LoginResultHandler_Factory(a_2<LoginResultSender> loginResultSenderProvider,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<LoginErrorExtractor> loginErrorExtractorProvider,
      a_2<com.c.a.a.d<Boolean>> hasUserEverLoggedInPreferenceProvider,
      a_2<DeletionLogic> deletionLogicLazyProvider,
      a_2<ResumeDataRepository> resumeDataRepositoryProvider,
      a_2<SharedPreferences> prefsForLoginDataProvider) {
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
    // Argument order must match the LoginResultHandler constructor. Every parameter except the
    // fourth and sixth has a different type, so swapping those two would not compile.
    return new LoginResultHandler(loginResultSenderProvider.get(), userSessionHolderProvider.get(), loginErrorExtractorProvider.get(), hasUserEverLoggedInPreferenceProvider.get(), c_2.b(deletionLogicLazyProvider), resumeDataRepositoryProvider.get(), prefsForLoginDataProvider.get());
  }

  public static d<LoginResultHandler> create(a_2<LoginResultSender> loginResultSenderProvider,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<LoginErrorExtractor> loginErrorExtractorProvider,
      a_2<com.c.a.a.d<Boolean>> hasUserEverLoggedInPreferenceProvider,
      a_2<DeletionLogic> deletionLogicLazyProvider,
      a_2<ResumeDataRepository> resumeDataRepositoryProvider,
      a_2<SharedPreferences> prefsForLoginDataProvider) {
    return new LoginResultHandler_Factory(loginResultSenderProvider, userSessionHolderProvider, loginErrorExtractorProvider, hasUserEverLoggedInPreferenceProvider, deletionLogicLazyProvider, resumeDataRepositoryProvider, prefsForLoginDataProvider);
  }

  public static LoginResultHandler newLoginResultHandler(LoginResultSender loginResultSender,
      UserSessionHolder userSessionHolder, Object loginErrorExtractor,
      com.c.a.a.d<Boolean> hasUserEverLoggedInPreference,
      a.a_2<DeletionLogic> deletionLogicLazy,
      ResumeDataRepository resumeDataRepository,
      SharedPreferences prefsForLoginData) {
    // loginErrorExtractor is typed Object, so passing anything other than a LoginErrorExtractor
    // fails here with a ClassCastException.
    return new LoginResultHandler(loginResultSender, userSessionHolder, (LoginErrorExtractor) loginErrorExtractor, hasUserEverLoggedInPreference, deletionLogicLazy, resumeDataRepository, prefsForLoginData);
  }
}
