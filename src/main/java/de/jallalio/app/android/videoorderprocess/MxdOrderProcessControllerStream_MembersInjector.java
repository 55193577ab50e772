package de.jallalio.app.android.videoorderprocess;

import a.b_2;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Sets the four field-injected members of MxdOrderProcessControllerStream from their providers.
 */
public final class MxdOrderProcessControllerStream_MembersInjector implements b_2<MxdOrderProcessControllerStream> {
  private final a_2<ResumeDataRepository> resumeDataRepositoryProvider;
  private final a_2<LoginInteractor> loginInteractorProvider;
  private final a_2<NavigationManager> navigationManagerProvider;
  private final a_2<Flag> otaEnabledProvider;

  public MxdOrderProcessControllerStream_MembersInjector(
      a_2<ResumeDataRepository> resumeDataRepositoryProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<Flag> otaEnabledProvider) {
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.otaEnabledProvider = otaEnabledProvider;
  }

  public static b_2<MxdOrderProcessControllerStream> create(
      a_2<ResumeDataRepository> resumeDataRepositoryProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<Flag> otaEnabledProvider) {
    return new MxdOrderProcessControllerStream_MembersInjector(
        resumeDataRepositoryProvider,
        loginInteractorProvider,
        navigationManagerProvider,
        otaEnabledProvider);
  }

  @Override
  public void injectMembers(MxdOrderProcessControllerStream instance) {
    injectResumeDataRepository(instance, resumeDataRepositoryProvider.get());
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectOtaEnabled(instance, otaEnabledProvider.get());
  }

  /**
   * The static setters allow injecting single fields without an injector instance.
   */
  public static void injectResumeDataRepository(
      MxdOrderProcessControllerStream instance, ResumeDataRepository resumeDataRepository) {
    instance.resumeDataRepository = resumeDataRepository;
  }

  public static void injectLoginInteractor(
      MxdOrderProcessControllerStream instance, LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectNavigationManager(
      MxdOrderProcessControllerStream instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectOtaEnabled(
      MxdOrderProcessControllerStream instance, Flag otaEnabled) {
    instance.otaEnabled = otaEnabled;
  }
}
