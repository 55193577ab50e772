package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.support.v4.app.j;

/**
 * Holds no cached value. Each get() calls provideFragmentActivity again, so a wrong activity type
 * fails on every call.
 */
public final class ActivityModule_ProvideFragmentActivityFactory
    implements d<j> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public j get() {
    return g.a(
        module.provideFragmentActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<j> create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentActivityFactory(module);
  }

  public static j proxyProvideFragmentActivity(ActivityModule instance) {
    return instance.provideFragmentActivity();
  }
}
