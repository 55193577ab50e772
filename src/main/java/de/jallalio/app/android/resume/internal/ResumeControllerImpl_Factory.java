package de.jallalio.app.android.resume.internal;

import a.a.d;

import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.resume.ResumeSyncer;

import javax.a.a_2;

/**
 * get builds a new ResumeControllerImpl on every call, taking both dependencies from their
 * providers at that moment.
 */
public final class ResumeControllerImpl_Factory implements d<ResumeControllerImpl> {
  private final a_2<ResumeDataRepository> resumeDataRepositoryProvider;

  private final a_2<ResumeSyncer> resumeSyncerProvider;

  public ResumeControllerImpl_Factory(a_2<ResumeDataRepository> resumeDataRepositoryProvider, a_2<ResumeSyncer> resumeSyncerProvider) {
    this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    this.resumeSyncerProvider = resumeSyncerProvider;
  }

  @Override
  public ResumeControllerImpl get() {
    return new ResumeControllerImpl(resumeDataRepositoryProvider.get(), resumeSyncerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get.
   */
  public static d<ResumeControllerImpl> create(a_2<ResumeDataRepository> resumeDataRepositoryProvider, a_2<ResumeSyncer> resumeSyncerProvider) {
    return new ResumeControllerImpl_Factory(resumeDataRepositoryProvider, resumeSyncerProvider);
  }

  /**
   * Builds from ready instances and bypasses the providers.
   */
  public static ResumeControllerImpl newResumeControllerImpl(ResumeDataRepository resumeDataRepository, ResumeSyncer resumeSyncer) {
    return new ResumeControllerImpl(resumeDataRepository, resumeSyncer);
  }
}
