/*
 * Assembles a Step for the download-license check by calling the static
 * DownloadingStepsModule.checkDownloadLicenseStep$business_vop_steps_prodCompatRelease. The module
 * method is static, so unlike the factories above no module instance is held. The step data,
 * navigation manager and CheckDownloadLicenseStepUi are each taken from their providers on every
 * get() and passed in that order. A fresh Step results per call unless an outer scope caches it.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class DownloadingStepsModule_CheckDownloadLicenseStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<DownloadingStepsData> stepsDataProvider;

  private final Provider<VopNavigationManager> navigationManagerProvider;

  /**
   * The generic type must match the StepUi binding for CheckDownloadLicenseStepPresenter exactly,
   * or the injected provider will not fit.
   */
  private final Provider<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider;

  public DownloadingStepsModule_CheckDownloadLicenseStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider) {  
    this.stepsDataProvider = stepsDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.checkDownloadLicenseStepUiProvider = checkDownloadLicenseStepUiProvider;
  }

  @Override
  public Step get() {    
    // Providers are queried left to right: steps data, navigation manager, then step UI. An
    // exception from one stops the rest. A null Step is rejected with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        DownloadingStepsModule.checkDownloadLicenseStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), navigationManagerProvider.get(), checkDownloadLicenseStepUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path with the same effect as the constructor. All three providers must be
   * supplied, and none is checked for null here.
   */
  public static Factory<Step> create(
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider) {  
    return new DownloadingStepsModule_CheckDownloadLicenseStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, navigationManagerProvider, checkDownloadLicenseStepUiProvider);
  }
}
