package de.jallalio.app.android.clean.common.navigation.internal;

import a.a.d;
import a.a.g;

import android.app.Activity;

import de.jallalio.app.android.clean.common.helper.SelectedDrawerItemProvider;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;

import javax.a.a_2;

/**
 * Supplies NavigationManager through NavigationModule.provideNavigationManager, with one provider
 * per method parameter.
 */
public final class NavigationModule_ProvideNavigationManagerFactory
    implements d<NavigationManager> {
  private final NavigationModule module;

  private final a_2<Activity> activityProvider;

  private final a_2<SelectedDrawerItemProvider> selectedDrawerItemProvider;

  private final a_2<DynamicParentsStack> dynamicParentsStackProvider;

  private final a_2<NavigationUtils> navigationUtilsProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get().
   */
  public NavigationModule_ProvideNavigationManagerFactory(
      NavigationModule module,
      a_2<Activity> activityProvider,
      a_2<SelectedDrawerItemProvider> selectedDrawerItemProvider,
      a_2<DynamicParentsStack> dynamicParentsStackProvider,
      a_2<NavigationUtils> navigationUtilsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selectedDrawerItemProvider = selectedDrawerItemProvider;
    this.dynamicParentsStackProvider = dynamicParentsStackProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  @Override
  public NavigationManager get() {
    // All four providers are resolved on every call, in parameter order: activity, drawer item
    // provider, parents stack, utils. The order must match provideNavigationManager.
    return g.a(
        module.provideNavigationManager(
            activityProvider.get(),
            selectedDrawerItemProvider.get(),
            dynamicParentsStackProvider.get(),
            navigationUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<NavigationManager> create(
      NavigationModule module,
      a_2<Activity> activityProvider,
      a_2<SelectedDrawerItemProvider> selectedDrawerItemProvider,
      a_2<DynamicParentsStack> dynamicParentsStackProvider,
      a_2<NavigationUtils> navigationUtilsProvider) {
    return new NavigationModule_ProvideNavigationManagerFactory(
        module,
        activityProvider,
        selectedDrawerItemProvider,
        dynamicParentsStackProvider,
        navigationUtilsProvider);
  }

  /** Proxies {@link NavigationModule#provideNavigationManager(Activity, SelectedDrawerItemProvider, DynamicParentsStack, NavigationUtils)}. */
  public static NavigationManager proxyProvideNavigationManager(
      NavigationModule instance,
      Activity activity,
      SelectedDrawerItemProvider selectedDrawerItemProvider,
      DynamicParentsStack dynamicParentsStack,
      NavigationUtils navigationUtils) {
    // Calls the module directly with ready-made dependencies, bypassing the providers.
    return instance.provideNavigationManager(
        activity, selectedDrawerItemProvider, dynamicParentsStack, navigationUtils);
  }
}
