package de.jallalio.app.android.downloads;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

/**
 * Supplies the download data directory by passing the Context to module.provideDataDir.
 */
public final class DownloadModule_ProvideDataDirFactory
  implements d<String>
{
  private final DownloadModule module;
  private final a_2<Context> contextProvider;

  public DownloadModule_ProvideDataDirFactory(DownloadModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get()
  {
    return g.a(module.provideDataDir(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<String> create(DownloadModule module, a_2<Context> contextProvider)
  {
    return new DownloadModule_ProvideDataDirFactory(module, contextProvider);
  }

  public static String proxyProvideDataDir(DownloadModule module, Context context)
  {
    return module.provideDataDir(context);
  }
}
