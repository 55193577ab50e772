/*
 * Factory that builds a NavigationManager by pulling four dependencies from their providers and
 * passing them to the module. Each get() call fetches all four values in the declared order:
 * activity, drawer item provider, parents stack, then navigation utils. It then calls
 * provideNavigationManager with them and rejects a null result with a fixed message. The static
 * create method wraps construction behind the Factory interface. The proxy method lets callers
 * supply ready instances directly, skipping both the providers and the null check.
 */
package de.jallalio.app.android.clean.common.navigation.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;

import de.jallalio.app.android.clean.common.helper.SelectedDrawerItemProvider;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationManagerFactory
    implements Factory<NavigationManager> {
  private final NavigationModule module;

  /**
   * Source of the activity that the built manager uses as context and intent starter.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Source of the drawer state read when the asset overview screen is opened.
   */
  private final Provider<SelectedDrawerItemProvider> selectedDrawerItemProvider;

  /**
   * Source of the stack that up navigation pops when an activity has no declared parent.
   */
  private final Provider<DynamicParentsStack> dynamicParentsStackProvider;

  /**
   * Source of the helper that decides dynamic parent screens and task recreation.
   */
  private final Provider<NavigationUtils> navigationUtilsProvider;

  public NavigationModule_ProvideNavigationManagerFactory(
      NavigationModule module,
      Provider<Activity> activityProvider,
      Provider<SelectedDrawerItemProvider> selectedDrawerItemProvider,
      Provider<DynamicParentsStack> dynamicParentsStackProvider,
      Provider<NavigationUtils> navigationUtilsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selectedDrawerItemProvider = selectedDrawerItemProvider;
    this.dynamicParentsStackProvider = dynamicParentsStackProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  @Override
  public NavigationManager get() {
    // The arguments are read in parameter order, and any failure from a provider surfaces here
    // before the module is called.
    return Preconditions.checkNotNull(
        module.provideNavigationManager(
            activityProvider.get(),
            selectedDrawerItemProvider.get(),
            dynamicParentsStackProvider.get(),
            navigationUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time; it holds no cache of its own.
   */
  public static Factory<NavigationManager> create(
      NavigationModule module,
      Provider<Activity> activityProvider,
      Provider<SelectedDrawerItemProvider> selectedDrawerItemProvider,
      Provider<DynamicParentsStack> dynamicParentsStackProvider,
      Provider<NavigationUtils> navigationUtilsProvider) {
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
    // Passes the arguments straight through with no null check on the result.
    return instance.provideNavigationManager(
        activity, selectedDrawerItemProvider, dynamicParentsStack, navigationUtils);
  }
}
