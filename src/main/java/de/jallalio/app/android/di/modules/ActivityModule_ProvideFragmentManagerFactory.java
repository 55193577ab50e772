package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import javax.a.a_2;

/**
 * Resolves the activity through its provider on each get(). A failure in that provider surfaces
 * here.
 */
public final class ActivityModule_ProvideFragmentManagerFactory
    implements d<FragmentManager> {
  private final ActivityModule module;
  private final a_2<FragmentActivity> fragmentActivityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(
      ActivityModule module, a_2<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public FragmentManager get() {
    return g.a(
        module.provideFragmentManager(fragmentActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<FragmentManager> create(
      ActivityModule module, a_2<FragmentActivity> fragmentActivityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(module, fragmentActivityProvider);
  }

  /**
   * Takes an already resolved activity, so the instance check in provideFragmentActivity is not
   * run.
   */
  public static FragmentManager proxyProvideFragmentManager(
      ActivityModule instance, FragmentActivity fragmentActivity) {
    return instance.provideFragmentManager(fragmentActivity);
  }
}
