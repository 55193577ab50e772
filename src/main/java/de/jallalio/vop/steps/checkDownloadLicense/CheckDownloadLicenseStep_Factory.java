/*
 * Builds CheckDownloadLicenseStep for Dagger from three providers: the Asset step data, the
 * VopNavigationManager and the step UI. The constructor only stores the providers. Each get() asks
 * every provider for a value and passes the three to the step's constructor in that order. No
 * instance is kept, so every call yields a new step.
 */
package de.jallalio.vop.steps.checkDownloadLicense;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.common.stepdata.asset.Asset;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class CheckDownloadLicenseStep_Factory implements Factory<CheckDownloadLicenseStep>
{

  private final Provider<Asset> stepDataProvider;
  private final Provider<VopNavigationManager> navigationManagerProvider;
  /**
   * The wildcard "? super" accepts a StepUi declared for CheckDownloadLicenseStepPresenter or for
   * any supertype of it.
   */
  private final Provider<StepUi<? super CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider;

  public CheckDownloadLicenseStep_Factory(Provider<Asset> stepDataProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<StepUi<? super CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider)
  {
    this.stepDataProvider = stepDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.checkDownloadLicenseStepUiProvider = checkDownloadLicenseStepUiProvider;
  }

  @Override
  public CheckDownloadLicenseStep get()
  {
    // The provided values are not null-checked, so whatever each provider returns reaches the
    // step's constructor unchanged.
    return new CheckDownloadLicenseStep(stepDataProvider.get(), navigationManagerProvider.get(), checkDownloadLicenseStepUiProvider.get());
  }

  public static Factory<CheckDownloadLicenseStep> create(Provider<Asset> stepDataProvider,
      Provider<VopNavigationManager> navigationManagerProvider,
      Provider<StepUi<? super CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> checkDownloadLicenseStepUiProvider)
  {
    // The providers are only stored here; none is resolved until get() is called.
    return new CheckDownloadLicenseStep_Factory(stepDataProvider, navigationManagerProvider, checkDownloadLicenseStepUiProvider);
  }

}
