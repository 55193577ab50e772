package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Supplies the language-and-quality download-options StepUi by way of DownloadingStepsUiModule.
 * Only the module and three providers are held.
 */
public final class DownloadingStepsUiModule_DownloadOptionsStepUiFactory
  implements d<StepUi<DownloadOptionsStepUi.Presenter>>
{
  private final DownloadingStepsUiModule module;
  private final a_2<ImplementationManager> implementationManagerProvider;
  private final a_2<DependencyScope> dependencyScopeProvider;
  private final a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_DownloadOptionsStepUiFactory(DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public StepUi<DownloadOptionsStepUi.Presenter> get()
  {
    // Provider values are read anew on each call, passed as implementation manager, dependency
    // scope, loading indicator. No result is cached between calls.
    return g.a(module.downloadOptionsStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, with the result typed as d.
   */
  public static d<StepUi<DownloadOptionsStepUi.Presenter>> create(DownloadingStepsUiModule module,
      a_2<ImplementationManager> implementationManagerProvider,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_DownloadOptionsStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
