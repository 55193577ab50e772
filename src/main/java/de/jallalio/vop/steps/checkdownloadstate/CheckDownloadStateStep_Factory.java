/*
 * Builds CheckDownloadStateStep instances from five providers: a step UI bound to
 * CheckDownloadStateStepUi.Presenter, a download interactor, a navigation manager, a toast manager
 * and a Long asset id. The constructor and the static create method only store the providers, so
 * nothing is resolved when the factory is built. Each get() call asks every provider for a value
 * at that moment and passes the results to a fresh step. A step therefore sees whatever the
 * providers hand out at request time.
 */
package de.jallalio.vop.steps.checkdownloadstate;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.common.VopToastManager;

import javax.inject.Provider;

public final class CheckDownloadStateStep_Factory implements Factory<CheckDownloadStateStep> {
  private final Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider;

  private final Provider<VopDownloadInteractor> downloadInteractorProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  private final Provider<VopToastManager> toastManagerProvider;

  /**
   * Supplies the asset id as a boxed Long and is read once per get() call, so a provider whose
   * value changes yields steps with different ids.
   */
  private final Provider<Long> assetIdProvider;

  public CheckDownloadStateStep_Factory(
      Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopToastManager> toastManagerProvider,
      Provider<Long> assetIdProvider) {  
    this.checkDownloadStateStepUiProvider = checkDownloadStateStepUiProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.assetIdProvider = assetIdProvider;
  }

  @Override
  public CheckDownloadStateStep get() {  
    // Providers are queried in the order of the step constructor's parameters, so a change to that
    // constructor's parameter order has to be made here as well.
    return new CheckDownloadStateStep(checkDownloadStateStepUiProvider.get(), downloadInteractorProvider.get(), navigationManagerProvider.get(), toastManagerProvider.get(), assetIdProvider.get());  }

  /**
   * Static counterpart of the constructor, returned as Factory so callers depend only on that type.
   */
  public static Factory<CheckDownloadStateStep> create(
      Provider<StepUi<CheckDownloadStateStepUi.Presenter>> checkDownloadStateStepUiProvider,
      Provider<VopDownloadInteractor> downloadInteractorProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<VopToastManager> toastManagerProvider,
      Provider<Long> assetIdProvider) {  
    return new CheckDownloadStateStep_Factory(checkDownloadStateStepUiProvider, downloadInteractorProvider, navigationManagerProvider, toastManagerProvider, assetIdProvider);
  }
}
