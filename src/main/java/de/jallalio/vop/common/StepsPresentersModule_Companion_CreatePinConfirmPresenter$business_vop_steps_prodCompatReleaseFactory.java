/*
 * Builds a PasswordConfirmationPresenter for the create-PIN confirmation step by pulling five
 * dependencies from their providers and passing them to the module companion's
 * createPinConfirmPresenter method. The providers are held rather than their values, so every get
 * call asks each provider again and invokes the module method again; no result is kept here. The
 * constructor and the static create do the same wiring, and the caller must supply the module
 * instance.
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

public final class StepsPresentersModule_Companion_CreatePinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory implements Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> {
  private final StepsPresentersModule.Companion module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  /**
   * UI provider for the create-PIN confirmation only; the forgot-PIN variant takes a separate
   * provider of the same type.
   */
  private final Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> createPinConfirmUiProvider;

  public StepsPresentersModule_Companion_CreatePinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(
      StepsPresentersModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> createPinConfirmUiProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.createPinConfirmUiProvider = createPinConfirmUiProvider;
  }

  @Override
  public PasswordConfirmationUi.PasswordConfirmationPresenter get() {
    // Providers are queried left to right in parameter order, so any side effects of their get
    // calls happen in that order. If the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.createPinConfirmPresenter$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderProcessInteractorProvider.get(), videoOrderStepHolderProvider.get(), createPinConfirmUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor. Arguments are stored as given with no null checks, so a
   * null provider fails only when get runs.
   */
  public static Factory<PasswordConfirmationUi.PasswordConfirmationPresenter> create(
      StepsPresentersModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter>> createPinConfirmUiProvider) {
    return new StepsPresentersModule_Companion_CreatePinConfirmPresenter$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, baseDataProvider, videoOrderProcessInteractorProvider, videoOrderStepHolderProvider, createPinConfirmUiProvider);
  }
}
