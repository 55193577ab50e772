package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;

import javax.inject.Provider;

/**
 * Same shape as the create-PIN factory, but calls forgotAvsPinPresenter. Both expose
 * Factory<NewAvsPinPresenter>, so the compiler cannot catch one being wired in place of the other.
 */
public final class StepsPresentersModule_Companion_ForgotAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<NewAvsPinPresenter> {
  private final StepsPresentersModule.Companion module;

  private final Provider<StepUi<AvsPinPresenter>> avsPinUiProvider;

  public StepsPresentersModule_Companion_ForgotAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(StepsPresentersModule.Companion module, Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    this.module = module;
    this.avsPinUiProvider = avsPinUiProvider;
  }

  @Override
  public NewAvsPinPresenter get() {
    // Looks up the UI again and calls the module on every get(). Null is refused.
    return Preconditions.checkNotNull(module.forgotAvsPinPresenter$business_vop_steps_prodCompatRelease(avsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewAvsPinPresenter> create(StepsPresentersModule.Companion module, Provider<StepUi<AvsPinPresenter>> avsPinUiProvider) {
    return new StepsPresentersModule_Companion_ForgotAvsPinPresenter$business_vop_steps_prodCompatReleaseFactory(module, avsPinUiProvider);
  }
}
