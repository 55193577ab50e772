package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.download.DownloadDataRepository;

/**
 * Each get() calls the module again and keeps no instance here. The result is passed along with
 * the no-null message.
 */
public final class DatabaseModule_ProvideDownloadDataRepositoryFactory implements d<DownloadDataRepository> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDownloadDataRepositoryFactory(DatabaseModule module) {
    this.module = module;
  }

  /**
   * The repository comes from a fresh module call every time.
   */
  @Override
  public DownloadDataRepository get() {
    return g.a(module.provideDownloadDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DownloadDataRepository> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDownloadDataRepositoryFactory(module);
  }
}
