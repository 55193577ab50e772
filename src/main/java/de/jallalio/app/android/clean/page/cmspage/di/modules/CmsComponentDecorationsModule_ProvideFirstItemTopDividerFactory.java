/*
 * Adapts CmsComponentDecorationsModule.provideFirstItemTopDivider to the Factory interface. Each
 * call to get pulls a Context from its provider, passes it to the module method and rejects a null
 * result. The static create method builds a factory from the module and the provider. The proxy
 * calls the module method directly with a given Context and skips the null check.
 */
package de.jallalio.app.android.clean.page.cmspage.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

import javax.inject.Provider;

public final class CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory implements Factory<ListItemDecoration> {
  private final CmsComponentDecorationsModule module;

  private final Provider<Context> contextProvider;

  public CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory(CmsComponentDecorationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public ListItemDecoration get() {
    // Nothing is cached here: every call asks the provider for a Context and builds a new
    // FirstItemTopDividerImpl, so any reuse has to come from whatever wraps this factory.
    return Preconditions.checkNotNull(module.provideFirstItemTopDivider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListItemDecoration> create(CmsComponentDecorationsModule module, Provider<Context> contextProvider) {
    return new CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory(module, contextProvider);
  }

  /** Proxies {@link CmsComponentDecorationsModule#provideFirstItemTopDivider(Context)}. */
  public static ListItemDecoration proxyProvideFirstItemTopDivider(CmsComponentDecorationsModule instance, Context context) {
    // No null check is made here, unlike get.
    return instance.provideFirstItemTopDivider(context);
  }
}
