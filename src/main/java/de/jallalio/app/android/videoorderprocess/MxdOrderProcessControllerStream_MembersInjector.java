/*
 * Assigns the stream controller's four injected fields from providers. injectMembers asks each
 * provider for a value at the moment of injection, in a fixed order, and passes it to a static
 * setter that writes the package-private field directly. The setters can also be called alone for
 * a single field.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class MxdOrderProcessControllerStream_MembersInjector implements MembersInjector<MxdOrderProcessControllerStream> {
  /**
   * One provider per injected field; no value is fetched until injectMembers runs.
   */
  private final Provider<ResumeDataRepository> resumeDataRepositoryProvider;
  private final Provider<LoginInteractor> loginInteractorProvider;
  private final Provider<NavigationManager> navigationManagerProvider;
  /**
   * The OtaEnabledFlag qualifier on the target field selects which Flag binding supplies this
   * provider.
   */
  private final Provider<Flag> otaEnabledProvider;

  public MxdOrderProcessControllerStream_MembersInjector(
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Flag> otaEnabledProvider) {
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.otaEnabledProvider = otaEnabledProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MxdOrderProcessControllerStream> create(
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Flag> otaEnabledProvider) {
    return new MxdOrderProcessControllerStream_MembersInjector(
        resumeDataRepositoryProvider,
        loginInteractorProvider,
        navigationManagerProvider,
        otaEnabledProvider);
  }

  @Override
  public void injectMembers(MxdOrderProcessControllerStream instance) {
    // Each injectMembers call asks the providers again, so whether two controllers share a value
    // depends on each provider's scope.
    injectResumeDataRepository(instance, resumeDataRepositoryProvider.get());
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectOtaEnabled(instance, otaEnabledProvider.get());
  }

  /**
   * Works only because the target field is package-private and in the same package; making it
   * private would break this setter.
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
