/*
 * Builds ToastManager instances from an Application provider. get makes a new ToastManager on
 * every call, so any sharing of one instance has to come from whatever uses this factory.
 */
package de.jallalio.app.android.clean.utils;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

public final class ToastManager_Factory implements Factory<ToastManager> {
  private final Provider<Application> applicationProvider;
  
  public ToastManager_Factory(Provider<Application> applicationProvider) {  
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ToastManager get() {  
    return new ToastManager(applicationProvider.get());
  }

  public static Factory<ToastManager> create(Provider<Application> applicationProvider) {  
      return new ToastManager_Factory(applicationProvider);
  }
}
