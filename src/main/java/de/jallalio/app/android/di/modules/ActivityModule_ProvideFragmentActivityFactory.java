package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.support.v4.app.FragmentActivity;

/**
 * Holds no cached value. Each get() calls provideFragmentActivity again, so a wrong activity type
 * fails on every call.
 */
public final class ActivityModule_ProvideFragmentActivityFactory
    implements d<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return g.a(
        module.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<FragmentActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentActivityFactory(module);
  }

  public static FragmentActivity proxyProvideFragmentActivity(ActivityModule instance) {
    return instance.provideFragmentActivity();
  }
}
