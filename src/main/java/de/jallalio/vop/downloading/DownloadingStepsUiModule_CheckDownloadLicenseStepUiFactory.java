/*
 * Supplies the StepUi for the check-download-license presenter, which is the UI value the license
 * Step factory at the top takes as its third argument. get() resolves an ImplementationManager, a
 * DependencyScope and the loading-indicator visibility, then passes them to
 * checkDownloadLicenseStepUi on a stored DownloadingStepsUiModule instance.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class DownloadingStepsUiModule_CheckDownloadLicenseStepUiFactory implements Factory<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> {
  /**
   * The module instance whose checkDownloadLicenseStepUi method builds the UI; the constructor
   * does not check it for null.
   */
  private final DownloadingStepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckDownloadLicenseStepUiFactory(
      DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter> get() {
    // Each call resolves the implementation manager, then the dependency scope, then the loading
    // indicator, and asks the module for the StepUi. A null StepUi is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.checkDownloadLicenseStepUi(
            implementationManagerProvider.get(),
            dependencyScopeProvider.get(),
            loadingIndicatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the module and the three providers, typed to the presenter-specific
   * StepUi.
   */
  public static Factory<StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>> create(DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {
    return new DownloadingStepsUiModule_CheckDownloadLicenseStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
