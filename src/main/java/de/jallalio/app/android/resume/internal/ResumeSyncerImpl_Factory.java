/*
 * Builds ResumeSyncerImpl from five providers, resolving each dependency anew on every get call.
 */
package de.jallalio.app.android.resume.internal;

import dagger.internal.Factory;

import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.internal.network.ResumeInfoService;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.common.RetryStrategy;

import javax.inject.Provider;

public final class ResumeSyncerImpl_Factory implements Factory<ResumeSyncerImpl> {
  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  /**
   * Supplies the session whose customer id addresses the upload.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<ResumeDataRepository> resumeDataRepositoryProvider;

  private final Provider<ResumeInfoService> resumeInfoServiceProvider;

  private final Provider<RetryStrategy> retryStrategyProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing.
   */
  public ResumeSyncerImpl_Factory(
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<ResumeInfoService> resumeInfoServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.resumeInfoServiceProvider = resumeInfoServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public ResumeSyncerImpl get() {
    // Calls each provider in turn and passes the results by position (connectivity, login,
    // repository, service, retry strategy), producing a new ResumeSyncerImpl each time.
    return new ResumeSyncerImpl(
        connectivityInteractorProvider.get(), loginInteractorProvider.get(), resumeDataRepositoryProvider.get(), resumeInfoServiceProvider.get(), retryStrategyProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ResumeSyncerImpl> create(
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ResumeDataRepository> resumeDataRepositoryProvider,
      Provider<ResumeInfoService> resumeInfoServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    return new ResumeSyncerImpl_Factory(connectivityInteractorProvider, loginInteractorProvider, resumeDataRepositoryProvider, resumeInfoServiceProvider, retryStrategyProvider);
  }

  public static ResumeSyncerImpl newResumeSyncerImpl(
      ConnectivityInteractor connectivityInteractor,
      LoginInteractor loginInteractor,
      ResumeDataRepository resumeDataRepository,
      ResumeInfoService resumeInfoService,
      RetryStrategy retryStrategy) {
    // Builds the syncer from already resolved dependencies, skipping the providers.
    return new ResumeSyncerImpl(
        connectivityInteractor, loginInteractor, resumeDataRepository, resumeInfoService, retryStrategy);
  }
}
