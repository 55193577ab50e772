/*
 * Supplies the check-download-limit step UI to Dagger by delegating to
 * DownloadingStepsUiModule.checkDownloadLimitStepUi. The module and three providers are captured
 * once at construction. Each get() then pulls a value from every provider, in the order
 * implementation manager, dependency scope, loading indicator, and passes them to the module
 * method. Nothing is cached here, so whether callers share one StepUi depends on that module
 * method and on any scoping Dagger wraps around this factory.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class DownloadingStepsUiModule_CheckDownloadLimitStepUiFactory
  implements Factory<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>>
{
  /**
   * Module whose method builds the StepUi; it is kept for the factory's whole lifetime and called
   * again on each get().
   */
  private final DownloadingStepsUiModule module;
  private final Provider<ImplementationManager> implementationManagerProvider;
  private final Provider<DependencyScope> dependencyScopeProvider;
  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckDownloadLimitStepUiFactory(DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter> get()
  {
    // A null from the module method becomes a NullPointerException with this message, so a missing
    // UI fails here rather than inside the step that receives it.
    return Preconditions.checkNotNull(module.checkDownloadLimitStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but the return type is Factory rather than the concrete factory.
   */
  public static Factory<StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>> create(DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_CheckDownloadLimitStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
