/*
 * Builds a CheckStorageSpaceStep for one Asset subtype T. It combines the step's asset data with
 * the shared video storage info holder, the storage space interactor, the compatibility mode
 * checker and the storage check UI. The factory stays generic, so the concrete asset type is fixed
 * by whichever Provider<T> it receives. All five Providers are held from creation and resolved on
 * each get call.
 */
package de.jallalio.vop.steps.storagecheck;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor;
import de.jallalio.vop.common.stepdata.asset.Asset;
import de.jallalio.vop.shareddata.VideoStorageInfoHolder;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

/**
 * T is bounded by Asset, so only asset types can parameterise the step this factory builds.
 */
public final class CheckStorageSpaceStep_Factory<T extends Asset> implements Factory<CheckStorageSpaceStep<T>> {
  /**
   * The only Provider whose type varies with T; it decides which asset the step checks storage
   * for.
   */
  private final Provider<T> stepDataProvider;

  private final Provider<VideoStorageInfoHolder> videoStorageInfoHolderProvider;

  private final Provider<VopStorageSpaceInteractor> storageSpaceInteractorProvider;

  private final Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  private final Provider<StepUi<CheckStorageSpaceStepUi.Presenter>> checkStorageSpaceUiProvider;

  public CheckStorageSpaceStep_Factory(Provider<T> stepDataProvider,
      Provider<VideoStorageInfoHolder> videoStorageInfoHolderProvider,
      Provider<VopStorageSpaceInteractor> storageSpaceInteractorProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider,
      Provider<StepUi<CheckStorageSpaceStepUi.Presenter>> checkStorageSpaceUiProvider) {
    this.stepDataProvider = stepDataProvider;
    this.videoStorageInfoHolderProvider = videoStorageInfoHolderProvider;
    this.storageSpaceInteractorProvider = storageSpaceInteractorProvider;
    this.compatibilityModeCheckerProvider = compatibilityModeCheckerProvider;
    this.checkStorageSpaceUiProvider = checkStorageSpaceUiProvider;
  }

  @Override
  public CheckStorageSpaceStep<T> get() {
    // Every call builds a new step and reads each Provider again in argument order, so the asset
    // passed in is whatever the Provider<T> returns at that moment.
    return new CheckStorageSpaceStep<T>(
        stepDataProvider.get(), 
        videoStorageInfoHolderProvider.get(), 
        storageSpaceInteractorProvider.get(), 
        compatibilityModeCheckerProvider.get(), 
        checkStorageSpaceUiProvider.get());
  }

  /**
   * Static and generic, so T is inferred from the type of stepDataProvider at the call site, and
   * the returned Factory carries that same T.
   */
  public static <T extends Asset> Factory<CheckStorageSpaceStep<T>> create(
      Provider<T> stepDataProvider,
      Provider<VideoStorageInfoHolder> videoStorageInfoHolderProvider,
      Provider<VopStorageSpaceInteractor> storageSpaceInteractorProvider,
      Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider,
      Provider<StepUi<CheckStorageSpaceStepUi.Presenter>> checkStorageSpaceUiProvider) {
    return new CheckStorageSpaceStep_Factory<T>(stepDataProvider, videoStorageInfoHolderProvider, storageSpaceInteractorProvider, compatibilityModeCheckerProvider, checkStorageSpaceUiProvider);
  }
}
