/*
 * Supplies the download data directory as a String. Each get takes a Context from contextProvider,
 * passes it to module.provideDataDir, and throws NullPointerException if the module returns null.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the download data directory by passing the Context to module.provideDataDir.
 */
public final class DownloadModule_ProvideDataDirFactory
  implements Factory<String>
{
  private final DownloadModule module;
  /**
   * The Context is resolved when get runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public DownloadModule_ProvideDataDirFactory(DownloadModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return Preconditions.checkNotNull(module.provideDataDir(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DownloadModule module, Provider<Context> contextProvider)
  {
    return new DownloadModule_ProvideDataDirFactory(module, contextProvider);
  }

  public static String proxyProvideDataDir(DownloadModule module, Context context)
  {
    // A static entry point that takes a given Context and does no null check.
    return module.provideDataDir(context);
  }
}
