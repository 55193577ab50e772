/*
 * Creates a SimpleErrorPresenter step UI from StepsUiModule.greenPathErrorUi using the same four
 * providers as StepsUiModule_GeneralErrorUiFactory, so the two factories differ only in which
 * module method they call. Construction only stores references, and resolution happens entirely
 * inside get(). Every call rereads the providers and builds a new result.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsUiModule_GreenPathErrorUiFactory implements Factory<StepUi<SimpleErrorPresenter>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  /**
   * The String from this provider is forwarded as the fourth argument to greenPathErrorUi. This
   * class neither checks nor alters it.
   */
  private final Provider<String> vopTypeProvider;

  public StepsUiModule_GreenPathErrorUiFactory(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider, Provider<String> vopTypeProvider) {
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.vopTypeProvider = vopTypeProvider;
  }

  @Override
  public StepUi<SimpleErrorPresenter> get() {
    // Arguments are read left to right, and a throwing provider stops evaluation before the module
    // call. A null return is replaced by a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.greenPathErrorUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get(), vopTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as Factory.
   */
  public static Factory<StepUi<SimpleErrorPresenter>> create(StepsUiModule module, Provider<ImplementationManager> implementationManagerProvider, Provider<DependencyScope> dependencyScopeProvider, Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider, Provider<String> vopTypeProvider) {
    return new StepsUiModule_GreenPathErrorUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider, vopTypeProvider);
  }
}
