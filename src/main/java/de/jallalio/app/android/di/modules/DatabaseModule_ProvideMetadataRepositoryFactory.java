/*
 * Supplies MetadataRepository to the graph by calling provideMetadataRepository on each get(). The
 * factory stores nothing but the module, and a null return is turned into a NullPointerException
 * carrying the fixed message.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.MetadataRepository;

public final class DatabaseModule_ProvideMetadataRepositoryFactory implements Factory<MetadataRepository> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideMetadataRepositoryFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public MetadataRepository get() {
    return Preconditions.checkNotNull(module.provideMetadataRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MetadataRepository> create(DatabaseModule module) {
    return new DatabaseModule_ProvideMetadataRepositoryFactory(module);
  }
}
