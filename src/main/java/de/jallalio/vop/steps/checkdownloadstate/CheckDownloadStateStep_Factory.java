package de.jallalio.vop.steps.checkdownloadstate;

import a.a.d;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.common.VopToastManager;

import javax.a.a_2;

/**
 * Builds a CheckDownloadStateStep from five providers. It holds only the providers, so no
 * dependency is fetched until get() runs.
 */
public final class CheckDownloadStateStep_Factory implements d<CheckDownloadStateStep> {
  private final a_2<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider;

  private final a_2<VopDownloadInteractor> downloadInteractorProvider;

  private final a_2<VopNavigationManager> navigationManagerProvider;

  private final a_2<VopToastManager> toastManagerProvider;

  private final a_2<Long> assetIdProvider;

  public CheckDownloadStateStep_Factory(
      a_2<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopToastManager> toastManagerProvider,
      a_2<Long> assetIdProvider) {  
    this.checkDownloadStateStepUiProvider = checkDownloadStateStepUiProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.assetIdProvider = assetIdProvider;
  }

  @Override
  public CheckDownloadStateStep get() {  
    return new CheckDownloadStateStep(checkDownloadStateStepUiProvider.get(), downloadInteractorProvider.get(), navigationManagerProvider.get(), toastManagerProvider.get(), assetIdProvider.get());  }

  /**
   * Static counterpart of the constructor, returned as d so callers depend only on that type.
   */
  public static d<CheckDownloadStateStep> create(
      a_2<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      a_2<VopDownloadInteractor> downloadInteractorProvider,
      a_2<VopNavigationManager> navigationManagerProvider,
      a_2<VopToastManager> toastManagerProvider,
      a_2<Long> assetIdProvider) {  
    return new CheckDownloadStateStep_Factory(checkDownloadStateStepUiProvider, downloadInteractorProvider, navigationManagerProvider, toastManagerProvider, assetIdProvider);
  }
}
