package de.jallalio.features.toggles.internal;

import a.a.d;

import android.content.Context;

import javax.a.a_2;

/**
 * Every get() builds a new SimpleToggleRouter, which re-parses the toggle XML and re-reads
 * preferences. Sharing one instance depends on the caller's scope.
 */
public final class SimpleToggleRouter_Factory implements d<SimpleToggleRouter> {
  private final a_2<Context> contextProvider;

  public SimpleToggleRouter_Factory(a_2<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleToggleRouter get() {  
    return new SimpleToggleRouter(contextProvider.get());
  }

  public static d<SimpleToggleRouter> create(a_2<Context> contextProvider) {  
    return new SimpleToggleRouter_Factory(contextProvider);
  }

  /** Proxies {@link SimpleToggleRouter#SimpleToggleRouter(Context)} */
  public static SimpleToggleRouter newSimpleToggleRouter(Context context) {
    return new SimpleToggleRouter(context);
  }
}
