/*
 * Supplies the download-options step UI to Dagger from
 * DownloadingStepsUiModule.downloadOptionsStepUi. The module and the three providers are stored
 * when the factory is built and are only used later, inside get(). Each get() resolves the
 * implementation manager, then the dependency scope, then the loading indicator, and forwards them
 * to the module method. Its result is null-checked and then returned without being kept.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class DownloadingStepsUiModule_DownloadOptionsStepUiFactory
  implements Factory<StepUi<DownloadOptionsStepUi.Presenter>>
{
  /**
   * Module that constructs the options step UI; the same instance serves every get() call.
   */
  private final DownloadingStepsUiModule module;
  private final Provider<ImplementationManager> implementationManagerProvider;
  private final Provider<DependencyScope> dependencyScopeProvider;
  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public DownloadingStepsUiModule_DownloadOptionsStepUiFactory(DownloadingStepsUiModule module,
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
  public StepUi<DownloadOptionsStepUi.Presenter> get()
  {
    // Providers are resolved anew on every call, in argument order; a null from
    // downloadOptionsStepUi ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(module.downloadOptionsStepUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, with the result typed as Factory.
   */
  public static Factory<StepUi<DownloadOptionsStepUi.Presenter>> create(DownloadingStepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider)
  {
    return new DownloadingStepsUiModule_DownloadOptionsStepUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
