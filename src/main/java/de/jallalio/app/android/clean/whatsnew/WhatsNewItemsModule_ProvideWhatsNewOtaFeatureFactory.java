/*
 * Supplies a WhatsNewItem by taking an OtaEnabler from its provider on each get() and passing it
 * to the module's provideWhatsNewOtaFeature method; create is a static shorthand for the
 * constructor.
 */
package de.jallalio.app.android.clean.whatsnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.connectivity.OtaEnabler;

import javax.inject.Provider;

public final class WhatsNewItemsModule_ProvideWhatsNewOtaFeatureFactory implements Factory<WhatsNewItem> {
  private final WhatsNewItemsModule module;

  private final Provider<OtaEnabler> otaEnablerProvider;

  public WhatsNewItemsModule_ProvideWhatsNewOtaFeatureFactory(
      WhatsNewItemsModule module, Provider<OtaEnabler> otaEnablerProvider) {
    this.module = module;
    this.otaEnablerProvider = otaEnablerProvider;
  }

  @Override
  public WhatsNewItem get() {
    // A null result from the module method fails here with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideWhatsNewOtaFeature(otaEnablerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhatsNewItem> create(
      WhatsNewItemsModule module, Provider<OtaEnabler> otaEnablerProvider) {
    return new WhatsNewItemsModule_ProvideWhatsNewOtaFeatureFactory(module, otaEnablerProvider);
  }
}
