/*
 * Hands out the ResumeDataRepository built by DatabaseModule. Every get() delegates to
 * provideResumeDataRepository, so the factory caches nothing itself, and a null from the module
 * fails at once with a NullPointerException and the stated message.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.resume.ResumeDataRepository;

public final class DatabaseModule_ProvideResumeDataRepositoryFactory implements Factory<ResumeDataRepository> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideResumeDataRepositoryFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public ResumeDataRepository get() {
    return Preconditions.checkNotNull(module.provideResumeDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResumeDataRepository> create(DatabaseModule module) {
    return new DatabaseModule_ProvideResumeDataRepositoryFactory(module);
  }
}
