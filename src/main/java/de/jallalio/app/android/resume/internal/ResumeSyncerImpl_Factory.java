package de.jallalio.app.android.resume.internal;

import a.a.d;

import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.internal.network.ResumeInfoService;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;

import javax.a.a_2;

/**
 * Factory for ResumeSyncerImpl; get builds a new instance on every call.
 */
public final class ResumeSyncerImpl_Factory implements d<ResumeSyncerImpl> {
  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

  private final a_2<LoginInteractor> loginInteractorProvider;

  private final a_2<ResumeDataRepository> resumeDataRepositoryProvider;

  private final a_2<ResumeInfoService> resumeInfoServiceProvider;

  private final a_2<RetryStrategy> retryStrategyProvider;

  public ResumeSyncerImpl_Factory(
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<ResumeDataRepository> resumeDataRepositoryProvider,
      a_2<ResumeInfoService> resumeInfoServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.resumeInfoServiceProvider = resumeInfoServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public ResumeSyncerImpl get() {
    // Arguments must follow the ResumeSyncerImpl constructor order: connectivity, login,
    // repository, service, retry strategy.
    return new ResumeSyncerImpl(
        connectivityInteractorProvider.get(), loginInteractorProvider.get(), resumeDataRepositoryProvider.get(), resumeInfoServiceProvider.get(), retryStrategyProvider.get());
  }

  /**
   * Only wraps the five providers; nothing is fetched from them until get.
   */
  public static d<ResumeSyncerImpl> create(
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<ResumeDataRepository> resumeDataRepositoryProvider,
      a_2<ResumeInfoService> resumeInfoServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    return new ResumeSyncerImpl_Factory(connectivityInteractorProvider, loginInteractorProvider, resumeDataRepositoryProvider, resumeInfoServiceProvider, retryStrategyProvider);
  }

  /**
   * Builds from ready instances and bypasses the providers.
   */
  public static ResumeSyncerImpl newResumeSyncerImpl(
      ConnectivityInteractor connectivityInteractor,
      LoginInteractor loginInteractor,
      ResumeDataRepository resumeDataRepository,
      ResumeInfoService resumeInfoService,
      RetryStrategy retryStrategy) {
    return new ResumeSyncerImpl(
        connectivityInteractor, loginInteractor, resumeDataRepository, resumeInfoService, retryStrategy);
  }
}
