/*
 * Builds a PasswordConfirmationPresenter for the forgot-PIN confirmation step from five provided
 * dependencies and hands construction to the module companion's forgotPinConfirmPresenter method.
 * The constructor only stores the providers. The work happens in get, which resolves each provider
 * once per call in declaration order and passes the values to the module. Its inputs match the
 * create-PIN confirmation factory field for field, apart from which UI provider is held, so only
 * the module method decides how the two flows differ.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;

import javax.inject.Provider;

public final class StepsPresentersModule_Companion_ForgotPinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> {
  private final StepsPresentersModule.Companion module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  /**
   * Holds the UI binding for this flow. It has the same type as the create-PIN confirmation UI
   * provider, so only the provider instance wired in tells the two apart.
   */
  private final Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> forgotPinConfirmUiProvider;

  public StepsPresentersModule_Companion_ForgotPinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(
      StepsPresentersModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> forgotPinConfirmUiProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.forgotPinConfirmUiProvider = forgotPinConfirmUiProvider;
  }

  @Override
  public PasswordConfirmationUi.PasswordConfirmationPresenter get() {
    // No result is cached: a second get call resolves all five providers and runs the module
    // method again. A null result makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.forgotPinConfirmPresenter$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderProcessInteractorProvider.get(), videoOrderStepHolderProvider.get(), forgotPinConfirmUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, storing all six arguments unchecked.
   */
  public static Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> create(
      StepsPresentersModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> forgotPinConfirmUiProvider) {
    return new StepsPresentersModule_Companion_ForgotPinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, baseDataProvider, videoOrderProcessInteractorProvider, videoOrderStepHolderProvider, forgotPinConfirmUiProvider);
  }
}
