package de.jallalio.app.android.clean.utils;

import a.a.d;

import android.app.Application;

import javax.a.a_2;

/**
 * get() never caches: each call builds a new ToastManager from the provider's current Application.
 */
public final class ToastManager_Factory implements d<ToastManager> {
  private final a_2<Application> applicationProvider;
  
  public ToastManager_Factory(a_2<Application> applicationProvider) {  
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ToastManager get() {  
    return new ToastManager(applicationProvider.get());
  }

  public static d<ToastManager> create(a_2<Application> applicationProvider) {  
      return new ToastManager_Factory(applicationProvider);
  }
}
