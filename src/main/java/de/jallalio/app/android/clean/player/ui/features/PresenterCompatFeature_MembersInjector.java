/*
 * Sets the PresenterCallbacksResolver field of a PresenterCompatFeature. injectMembers takes one
 * resolver from the provider per call and hands it to the static setter, which assigns the
 * package-visible field directly. The feature asks for this at the start of onCreate, before it
 * uses the resolver.
 */
package de.jallalio.app.android.clean.player.ui.features;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;

import javax.inject.Provider;

public final class PresenterCompatFeature_MembersInjector
    implements MembersInjector<PresenterCompatFeature> {
  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public PresenterCompatFeature_MembersInjector(
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  public static MembersInjector<PresenterCompatFeature> create(
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new PresenterCompatFeature_MembersInjector(presenterCallbacksResolverProvider);
  }

  @Override
  public void injectMembers(PresenterCompatFeature instance) {
    // Resolving right away means the field is non-null as soon as injection returns, which
    // onCreate relies on a few lines later.
    injectPresenterCallbacksResolver(instance, presenterCallbacksResolverProvider.get());
  }

  public static void injectPresenterCallbacksResolver(
      PresenterCompatFeature instance,
      PresenterCallbacksResolver presenterCallbacksResolver) {
    instance.presenterCallbacksResolver = presenterCallbacksResolver;
  }
}
