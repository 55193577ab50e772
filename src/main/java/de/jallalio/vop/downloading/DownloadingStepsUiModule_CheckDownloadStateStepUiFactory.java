/*
 * Supplies the check-download-state step UI to Dagger by calling
 * DownloadingStepsUiModule.checkDownloadStateStepUi. The constructor only stores the module and
 * the providers. Each get() resolves the implementation manager, then the dependency scope, then
 * the loading-indicator visibility, and hands the three values to the module. The factory keeps no
 * result between calls, so any reuse of the StepUi instance is decided by the module method or by
 * Dagger's scoping.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class DownloadingStepsUiModule_CheckDownloadStateStepUiFactory
  implements Factory<StepUi<CheckDownloadStateStepUi.Presenter>>
{
  /**
   * The module is held and not copied; each get() calls checkDownloadStateStepUi on this same
   * instance.
   */
  private final DownloadingStepsUiModule module;
  private final Provider<ImplementationManager> implementationManagerProvider;
  private final Provider<DependencyScope> dependencyScopeProvider;
  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_CheckDownloadStateStepUiFactory(DownloadingStepsUiModule module,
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
  public StepUi<CheckDownloadStateStepUi.Presenter> get()
  {
    // Java evaluates the three provider calls left to right before the module method runs; a null
    // return is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.checkDownloadStateStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor, exposed only as Factory.
   */
  public static Factory<StepUi<CheckDownloadStateStepUi.Presenter>> create(DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_CheckDownloadStateStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
