/*
 * Supplies a NewAvsPinPresenter for the forgot-PIN path through the static forgotAvsPinPresenter
 * method on StepsPresentersModule. It holds only avsPinUiProvider and needs no module instance.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;

import javax.inject.Provider;

public final class StepsPresentersModule_ForgotAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<NewAvsPinPresenter> {
  private final Provider<StepUi<AvsPinPresenter>> avsPinUiProvider;

  public StepsPresentersModule_ForgotAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    this.avsPinUiProvider = avsPinUiProvider;
  }

  @Override
  public NewAvsPinPresenter get() {
    // Every get call fetches a value from the provider and invokes the static method again; a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNull(StepsPresentersModule.forgotAvsPinPresenter$business_vop_steps_prodCompatRelease(avsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<NewAvsPinPresenter> create(Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    return new StepsPresentersModule_ForgotAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(avsPinUiProvider);
  }
}
