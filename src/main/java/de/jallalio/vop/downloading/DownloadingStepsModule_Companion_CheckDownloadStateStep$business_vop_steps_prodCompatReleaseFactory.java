/*
 * Supplies the check-download-state Step, the widest factory in this group. get() collects steps
 * data, the state step UI, the download interactor, the navigation manager and the toast manager,
 * then passes them to checkDownloadStateStep$business_vop_steps_prodCompatRelease on
 * DownloadingStepsModule.Companion. Until get() runs, the factory only holds the companion module
 * and the five providers.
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

public final class DownloadingStepsModule_Companion_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final DownloadingStepsModule.Companion module;

  private final Provider<DownloadingStepsData> stepsDataProvider;

  private final Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider;

  private final Provider<VopDownloadInteractor> downloadInteractorProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  /**
   * The toast manager provider is used only by this state-checking step among the factories here.
   */
  private final Provider<VopToastManager> toastManagerProvider;

  /**
   * The five providers are taken in the same order in which get() passes their values on. Swapping
   * two arguments of the same generic shape would still compile only if their types matched, so
   * the order is checked by type here.
   */
  public DownloadingStepsModule_Companion_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopToastManager> toastManagerProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.checkDownloadStateStepUiProvider = checkDownloadStateStepUiProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public Step get() {
    // Every call resolves all five providers in order, from steps data through the toast manager,
    // before the module runs. If a provider throws, the module is never reached. A null result is
    // rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.checkDownloadStateStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(),
            checkDownloadStateStepUiProvider.get(),
            downloadInteractorProvider.get(),
            navigationManagerProvider.get(),
            toastManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory with the same order as the constructor and returns it as Factory<Step>.
   */
  public static Factory<Step> create(
      DownloadingStepsModule.Companion module,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopToastManager> toastManagerProvider) {
    return new DownloadingStepsModule_Companion_CheckDownloadStateStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        stepsDataProvider,
        checkDownloadStateStepUiProvider,
        downloadInteractorProvider,
        navigationManagerProvider,
        toastManagerProvider);
  }
}
