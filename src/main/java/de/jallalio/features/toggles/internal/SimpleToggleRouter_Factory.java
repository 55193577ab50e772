/*
 * Builds SimpleToggleRouter instances from a Context provider. Each get call constructs a new
 * router, which parses the toggle resource again, using whatever context the provider yields at
 * that moment. newSimpleToggleRouter does the same from a context passed in directly.
 */
package de.jallalio.features.toggles.internal;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class SimpleToggleRouter_Factory implements Factory<SimpleToggleRouter> {
  private final Provider<Context> contextProvider;

  public SimpleToggleRouter_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleToggleRouter get() {  
    return new SimpleToggleRouter(contextProvider.get());
  }

  public static Factory<SimpleToggleRouter> create(Provider<Context> contextProvider) {  
    return new SimpleToggleRouter_Factory(contextProvider);
  }

  /** Proxies {@link SimpleToggleRouter#SimpleToggleRouter(Context)} */
  public static SimpleToggleRouter newSimpleToggleRouter(Context context) {
    return new SimpleToggleRouter(context);
  }
}
