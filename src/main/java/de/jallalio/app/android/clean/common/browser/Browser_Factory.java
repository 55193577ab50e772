/*
 * Factory for Browser: each get() builds a new Browser around the Activity its provider returns at
 * that moment, and nothing is cached.
 */
package de.jallalio.app.android.clean.common.browser;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class Browser_Factory implements Factory<Browser> {
  private final Provider<Activity> contextProvider;

  public Browser_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Browser get() {
    return new Browser(contextProvider.get());
  }

  public static Factory<Browser> create(Provider<Activity> contextProvider) {
    return new Browser_Factory(contextProvider);
  }
}
