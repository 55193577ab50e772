/*
 * Supplies the tablet-screen flag by asking DeviceConfigurationModule, using whichever Activity
 * the provider returns at each get(). The module returns a primitive boolean that is boxed here,
 * so the result can never be null and no null check is made, unlike the factories that return
 * objects. proxyIsTabletScreenSize skips the provider and passes an Activity the caller already
 * holds.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class DeviceConfigurationModule_IsTabletScreenSizeFactory implements Factory<Boolean> {
  private final DeviceConfigurationModule module;
  private final Provider<Activity> activityProvider;

  public DeviceConfigurationModule_IsTabletScreenSizeFactory(DeviceConfigurationModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return module.isTabletScreenSize(activityProvider.get());  }

  public static Factory<Boolean> create(DeviceConfigurationModule module,
      Provider<Activity> activityProvider) {
    return new DeviceConfigurationModule_IsTabletScreenSizeFactory(module, activityProvider);
  }

  /** Proxies {@link DeviceConfigurationModule#isTabletScreenSize} to allow for direct method references. */
  public static boolean proxyIsTabletScreenSize(DeviceConfigurationModule instance,
      Activity activity) {
    return instance.isTabletScreenSize(activity);
  }
}
