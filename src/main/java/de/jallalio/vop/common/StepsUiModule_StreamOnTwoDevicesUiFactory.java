/*
 * Produces a DeviceManagerStepUi typed by StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter
 * and List<String>, by calling StepsUiModule.streamOnTwoDevicesUi. The same three inputs are used
 * here: an implementation manager, a dependency scope and a loading-indicator visibility. Each
 * get() draws them from their providers in that order. No instance is kept between calls, so
 * scoping lies with the component that owns this factory.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.twodevices.StreamOnTwoDevicesStepUi;

import java.util.List;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * The second type argument, List<String>, must match the return type of the module method exactly,
 * or this class and its binding no longer line up.
 */
public final class StepsUiModule_StreamOnTwoDevicesUiFactory implements Factory<DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>> {
  private final StepsUiModule module;

  private final Provider<ImplementationManager> implementationManagerProvider;

  private final Provider<DependencyScope> dependencyScopeProvider;

  private final Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider;

  public StepsUiModule_StreamOnTwoDevicesUiFactory(
      StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {  
    this.module = module;
    this.implementationManagerProvider = implementationManagerProvider;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
  }

  @Override
  public DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>> get() {    
    // Argument expressions are evaluated left to right, so a provider that throws stops the later
    // providers and the module call from running. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.streamOnTwoDevicesUi(implementationManagerProvider.get(), dependencyScopeProvider.get(), loadingIndicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create gives the same result as the public constructor. It is a second way to build
   * the factory with identical arguments.
   */
  public static Factory<DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>> create(
      StepsUiModule module,
      Provider<ImplementationManager> implementationManagerProvider,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<VopLoadingIndicatorVisibility> loadingIndicatorProvider) {  
    return new StepsUiModule_StreamOnTwoDevicesUiFactory(module, implementationManagerProvider, dependencyScopeProvider, loadingIndicatorProvider);
  }
}
