/*
 * Builds ResumeControllerImpl from providers of its repository and syncer.
 */
package de.jallalio.app.android.resume.internal;

import dagger.internal.Factory;

import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeSyncer;

import javax.inject.Provider;

public final class ResumeControllerImpl_Factory implements Factory<ResumeControllerImpl> {
  private final Provider<ResumeDataRepository> resumeDataRepositoryProvider;

  private final Provider<ResumeSyncer> resumeSyncerProvider;

  public ResumeControllerImpl_Factory(Provider<ResumeDataRepository> resumeDataRepositoryProvider, Provider<ResumeSyncer> resumeSyncerProvider) {
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.resumeSyncerProvider = resumeSyncerProvider;
  }

  @Override
  public ResumeControllerImpl get() {
    // Creates a new controller on each call, taking the repository and syncer from their providers
    // in constructor order; any scoping is left to whoever wraps this factory.
    return new ResumeControllerImpl(resumeDataRepositoryProvider.get(), resumeSyncerProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without calling them.
   */
  public static Factory<ResumeControllerImpl> create(Provider<ResumeDataRepository> resumeDataRepositoryProvider, Provider<ResumeSyncer> resumeSyncerProvider) {
    return new ResumeControllerImpl_Factory(resumeDataRepositoryProvider, resumeSyncerProvider);
  }

  /**
   * Builds the controller directly from already resolved dependencies, bypassing the providers.
   */
  public static ResumeControllerImpl newResumeControllerImpl(ResumeDataRepository resumeDataRepository, ResumeSyncer resumeSyncer) {
    return new ResumeControllerImpl(resumeDataRepository, resumeSyncer);
  }
}
