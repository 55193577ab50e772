/*
 * Supplies a NewAvsPinPresenter by calling the static createAvsPinPresenter method on
 * StepsPresentersModule itself. Unlike the companion-based factory, it needs no module instance,
 * only avsPinUiProvider.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;

import javax.inject.Provider;

public final class StepsPresentersModule_CreateAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<NewAvsPinPresenter> {
  private final Provider<StepUi<AvsPinPresenter>> avsPinUiProvider;

  public StepsPresentersModule_CreateAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    this.avsPinUiProvider = avsPinUiProvider;
  }

  @Override
  public NewAvsPinPresenter get() {
    // The provider is queried and the static method runs on every get call. A null from the method
    // ends in a NullPointerException.
    return Preconditions.checkNotNull(StepsPresentersModule.createAvsPinPresenter$business_vop_steps_prodCompatRelease(avsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewAvsPinPresenter> create(Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    return new StepsPresentersModule_CreateAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(avsPinUiProvider);
  }
}
