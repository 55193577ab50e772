package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import de.jallalio.core.player.factory.VideoPlayerImpl;

import javax.a.a_2;

/**
 * Supplies VideoPlayerImpl from a Context through module.providePlayerImpl.
 */
public final class ApplicationModule_ProvidePlayerImplFactory
  implements d<VideoPlayerImpl>
{
  private final a_2<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvidePlayerImplFactory(ApplicationModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Both the Context lookup and the module call repeat on every get(). No instance is held here.
   */
  @Override
  public VideoPlayerImpl get()
  {
    return g.a(module.providePlayerImpl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VideoPlayerImpl> create(ApplicationModule module, a_2<Context> contextProvider)
  {
    return new ApplicationModule_ProvidePlayerImplFactory(module, contextProvider);
  }

  public static VideoPlayerImpl proxyProvidePlayerImpl(ApplicationModule module, Context context)
  {
    return module.providePlayerImpl(context);
  }
}
