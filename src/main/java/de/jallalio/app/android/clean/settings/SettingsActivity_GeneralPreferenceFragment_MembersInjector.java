/*
 * Dagger members injector for SettingsActivity.GeneralPreferenceFragment that fills its two
 * package-private fields. create builds it from a PresenterCallbacksResolver provider and a
 * ToggleRouter provider. injectMembers assigns both, and the fragment reaches it through its
 * component's inject call in onCreate. The fragment reads toggleRouter right after injection, so
 * both fields must be set before onCreate continues.
 */
package de.jallalio.app.android.clean.settings;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class SettingsActivity_GeneralPreferenceFragment_MembersInjector implements MembersInjector<SettingsActivity.GeneralPreferenceFragment> {
  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;
  private final Provider<ToggleRouter> toggleRouterProvider;

  public SettingsActivity_GeneralPreferenceFragment_MembersInjector(
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  public static MembersInjector<SettingsActivity.GeneralPreferenceFragment> create(
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    return new SettingsActivity_GeneralPreferenceFragment_MembersInjector(presenterCallbacksResolverProvider, toggleRouterProvider);}

  @Override
  public void injectMembers(SettingsActivity.GeneralPreferenceFragment instance) {
    // Both fields are set before returning, so the fragment can use toggleRouter right after its
    // component's inject call and presenterCallbacksResolver later in onViewCreated.
    injectPresenterCallbacksResolver(instance, presenterCallbacksResolverProvider.get());
    injectToggleRouter(instance, toggleRouterProvider.get());
  }

  /**
   * Public static so other injectors can set this field alone, without building a full injector.
   */
  public static void injectPresenterCallbacksResolver(SettingsActivity.GeneralPreferenceFragment instance, PresenterCallbacksResolver presenterCallbacksResolver) {
    instance.presenterCallbacksResolver = presenterCallbacksResolver;
  }

  public static void injectToggleRouter(SettingsActivity.GeneralPreferenceFragment instance, ToggleRouter toggleRouter) {
    instance.toggleRouter = toggleRouter;
  }
}
