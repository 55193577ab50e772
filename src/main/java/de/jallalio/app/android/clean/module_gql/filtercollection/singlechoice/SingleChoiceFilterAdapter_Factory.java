/*
 * Dagger Factory for SingleChoiceFilterAdapter. Each get() builds a new adapter from a Context
 * pulled from the provider at that moment. create wraps a provider, and
 * newSingleChoiceFilterAdapter calls the constructor directly without a provider.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

/**
 * A {@link Factory} for SingleChoiceFilterAdapter.
 */
public final class SingleChoiceFilterAdapter_Factory implements Factory<SingleChoiceFilterAdapter> {
  private final Provider<Context> contextProvider;

  public SingleChoiceFilterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public SingleChoiceFilterAdapter get() {
    // No caching happens here, so two calls give two separate adapters unless a scope wraps this
    // factory.
    return new SingleChoiceFilterAdapter(contextProvider.get());
  }

  /**
   * Creates a factory for {@link SingleChoiceFilterAdapter}.
   */
  public static Factory<SingleChoiceFilterAdapter> create(
      Provider<Context> contextProvider) {
    return new SingleChoiceFilterAdapter_Factory(contextProvider);
  }

  /** Proxies {@link SingleChoiceFilterAdapter#SingleChoiceFilterAdapter}. */
  public static SingleChoiceFilterAdapter newSingleChoiceFilterAdapter(
      Context context) {
    return new SingleChoiceFilterAdapter(context);
  }
}
