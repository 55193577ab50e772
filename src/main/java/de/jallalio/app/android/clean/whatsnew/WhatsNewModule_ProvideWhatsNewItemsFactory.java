/*
 * Builds a WhatsNewCollection on each get(). It pulls a ToggleRouter, a build version string and a
 * set of WhatsNewItem values from their providers and passes all three to the module's
 * provideWhatsNewItems method. The static create method builds the same factory as the
 * constructor.
 */
package de.jallalio.app.android.clean.whatsnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.features.toggles.ToggleRouter;

import java.util.Set;

import javax.inject.Provider;

public final class WhatsNewModule_ProvideWhatsNewItemsFactory
    implements Factory<WhatsNewCollection> {
  private final WhatsNewModule module;

  private final Provider<ToggleRouter> toggleRouterProvider;

  private final Provider<String> buildVersionProvider;

  private final Provider<Set<WhatsNewItem>> whatsNewItemsProvider;

  public WhatsNewModule_ProvideWhatsNewItemsFactory(
      WhatsNewModule module,
      Provider<ToggleRouter> toggleRouterProvider,
      Provider<String> buildVersionProvider,
      Provider<Set<WhatsNewItem>> whatsNewItemsProvider) {
    this.module = module;
    this.toggleRouterProvider = toggleRouterProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.whatsNewItemsProvider = whatsNewItemsProvider;
  }

  @Override
  public WhatsNewCollection get() {
    // Every call asks each provider again, so whether instances are reused depends on those
    // providers. A null result fails here with the given message.
    return Preconditions.checkNotNull(
        module.provideWhatsNewItems(
            toggleRouterProvider.get(), buildVersionProvider.get(), whatsNewItemsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhatsNewCollection> create(
      WhatsNewModule module,
      Provider<ToggleRouter> toggleRouterProvider,
      Provider<String> buildVersionProvider,
      Provider<Set<WhatsNewItem>> whatsNewItemsProvider) {
    return new WhatsNewModule_ProvideWhatsNewItemsFactory(
        module, toggleRouterProvider, buildVersionProvider, whatsNewItemsProvider);
  }
}
