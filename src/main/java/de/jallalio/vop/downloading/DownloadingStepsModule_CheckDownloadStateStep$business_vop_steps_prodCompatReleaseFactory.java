/*
 * Creates the download-state check Step with the static
 * DownloadingStepsModule.checkDownloadStateStep$business_vop_steps_prodCompatRelease, which takes
 * the most inputs among these step factories. Those inputs are step data, the
 * CheckDownloadStateStepUi, the download interactor, the navigation manager and a toast manager.
 * All five providers are fetched on every get() in that order and passed straight through, and no
 * module instance or result is kept. The providers of the same type can then be shared with the
 * other step factories while each call still receives fresh provider values.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.common.VopToastManager;

import javax.inject.Provider;

/**
 * Five providers are held because the module method takes five arguments. Adding or reordering a
 * parameter there means changing the fields, the constructor, create and get together.
 */
public final class DownloadingStepsModule_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<DownloadingStepsData> stepsDataProvider;

  private final Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider;

  private final Provider<VopDownloadInteractor> downloadInteractorProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  private final Provider<VopToastManager> toastManagerProvider;

  public DownloadingStepsModule_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopToastManager> toastManagerProvider) {  
    this.stepsDataProvider = stepsDataProvider;
    this.checkDownloadStateStepUiProvider = checkDownloadStateStepUiProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public Step get() {    
    // Evaluation runs left to right: steps data, step UI, download interactor, navigation manager,
    // toast manager. The module is called only once all five have returned. A provider that throws
    // stops the ones after it. A null Step is turned into a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        DownloadingStepsModule.checkDownloadStateStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), checkDownloadStateStepUiProvider.get(), downloadInteractorProvider.get(), navigationManagerProvider.get(), toastManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory wired exactly like the constructor. The same five providers, in the same
   * order, are required.
   */
  public static Factory<Step> create(
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopToastManager> toastManagerProvider) {  
    return new DownloadingStepsModule_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, checkDownloadStateStepUiProvider, downloadInteractorProvider, navigationManagerProvider, toastManagerProvider);
  }
}
