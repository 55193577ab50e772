/*
 * Dagger members injector that fills the fragment's PresenterCallbacksResolver field.
 * injectMembers asks the provider for an instance on every call and passes it to the static
 * setter, which writes the fragment's non-private field directly.
 */
package de.jallalio.app.android.ui.fragment.overview;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;

import javax.inject.Provider;

public final class WishlistOverviewFragment_MembersInjector implements MembersInjector<WishlistOverviewFragment> {
  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public WishlistOverviewFragment_MembersInjector(Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  public static MembersInjector<WishlistOverviewFragment> create(Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new WishlistOverviewFragment_MembersInjector(presenterCallbacksResolverProvider);
  }

  @Override
  public void injectMembers(WishlistOverviewFragment instance) {
    // Provider.get runs once per injection, so whether fragments share one resolver depends on how
    // the provider is scoped.
    injectPresenterCallbacksResolver(instance, presenterCallbacksResolverProvider.get());
  }

  public static void injectPresenterCallbacksResolver(WishlistOverviewFragment instance, PresenterCallbacksResolver presenterCallbacksResolver) {
    instance.presenterCallbacksResolver = presenterCallbacksResolver;
  }
}
