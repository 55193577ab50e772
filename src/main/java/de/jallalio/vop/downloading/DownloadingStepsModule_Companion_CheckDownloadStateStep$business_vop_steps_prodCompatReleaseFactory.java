package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.common.VopToastManager;

import javax.a.a_2;

/**
 * Builds the download-state check Step. With five providers plus the companion module, it has the
 * most inputs in this group.
 */
public final class DownloadingStepsModule_Companion_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final DownloadingStepsModule.Companion module;

  private final a_2<DownloadingStepsData> stepsDataProvider;

  private final a_2<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider;

  private final a_2<VopDownloadInteractor> downloadInteractorProvider;

  private final a_2<VopNavigationManager> navigationManagerProvider;

  private final a_2<VopToastManager> toastManagerProvider;

  public DownloadingStepsModule_Companion_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopToastManager> toastManagerProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.checkDownloadStateStepUiProvider = checkDownloadStateStepUiProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public Step get() {
    return g.a(
        module.checkDownloadStateStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(),
            checkDownloadStateStepUiProvider.get(),
            downloadInteractorProvider.get(),
            navigationManagerProvider.get(),
            toastManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The argument order must match the constructor. Each provider has its own type argument, so a
   * swap is caught at compile time rather than wiring the wrong dependency.
   */
  public static d<Step> create(
      DownloadingStepsModule.Companion module,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopToastManager> toastManagerProvider) {
    return new DownloadingStepsModule_Companion_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        stepsDataProvider,
        checkDownloadStateStepUiProvider,
        downloadInteractorProvider,
        navigationManagerProvider,
        toastManagerProvider);
  }
}
