/*
 * Dagger factory that supplies VideoPlayerImpl by passing a Context from its provider to
 * ApplicationModule.providePlayerImpl; get rejects null, and the static proxy does not.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.core.player.factory.VideoPlayerImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerImplFactory
  implements Factory<VideoPlayerImpl>
{
  private final Provider<Context> contextProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvidePlayerImplFactory(ApplicationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPlayerImpl get()
  {
    // The Context is fetched and the module called on every get, so a new player object may result
    // each time unless the module or a scope reuses one.
    return Preconditions.checkNotNull(module.providePlayerImpl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayerImpl> create(ApplicationModule module, Provider<Context> contextProvider)
  {
    return new ApplicationModule_ProvidePlayerImplFactory(module, contextProvider);
  }

  public static VideoPlayerImpl proxyProvidePlayerImpl(ApplicationModule module, Context context)
  {
    return module.providePlayerImpl(context);
  }
}
