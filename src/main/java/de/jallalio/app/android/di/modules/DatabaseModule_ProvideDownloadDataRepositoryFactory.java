/*
 * Lets the dependency graph get a DownloadDataRepository from a DatabaseModule. Each get() calls
 * provideDownloadDataRepository again, so the factory itself keeps no instance, and a null result
 * raises NullPointerException with the given message instead of reaching a consumer.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.DownloadDataRepository;

public final class DatabaseModule_ProvideDownloadDataRepositoryFactory implements Factory<DownloadDataRepository> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDownloadDataRepositoryFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DownloadDataRepository get() {
    return Preconditions.checkNotNull(module.provideDownloadDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadDataRepository> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDownloadDataRepositoryFactory(module);
  }
}
