/*
 * Supplies a NewAvsPinPresenter on demand by asking avsPinUiProvider for a StepUi<AvsPinPresenter>
 * and handing it to the module companion's createAvsPinPresenter method. Nothing is cached, so
 * each get call reaches the provider and the module again.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;

import javax.inject.Provider;

public final class StepsPresentersModule_Companion_CreateAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<NewAvsPinPresenter> {
  private final StepsPresentersModule.Companion module;

  private final Provider<StepUi<AvsPinPresenter>> avsPinUiProvider;

  public StepsPresentersModule_Companion_CreateAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(StepsPresentersModule.Companion module, Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    this.module = module;
    this.avsPinUiProvider = avsPinUiProvider;
  }

  @Override
  public NewAvsPinPresenter get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(module.createAvsPinPresenter$business_vop_steps_prodCompatRelease(avsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it stores both arguments without checking them for null.
   */
  public static Factory<NewAvsPinPresenter> create(StepsPresentersModule.Companion module, Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    return new StepsPresentersModule_Companion_CreateAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(module, avsPinUiProvider);
  }
}
