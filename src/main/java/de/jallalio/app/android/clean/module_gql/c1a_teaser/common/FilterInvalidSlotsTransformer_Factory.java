/*
 * Dagger factory that builds a FilterInvalidSlotsTransformer from a provided tablet-screen flag.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterInvalidSlotsTransformer_Factory implements Factory<FilterInvalidSlotsTransformer> {
  private final Provider<Boolean> isTabletScreenSizeProvider;

  public FilterInvalidSlotsTransformer_Factory(Provider<Boolean> isTabletScreenSizeProvider) {
    this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
  }

  @Override
  public FilterInvalidSlotsTransformer get() {
    // Builds a new transformer on each get, reading the flag from the provider at that moment.
    return new FilterInvalidSlotsTransformer(isTabletScreenSizeProvider.get());
  }

  public static Factory<FilterInvalidSlotsTransformer> create(Provider<Boolean> isTabletScreenSizeProvider) {
    return new FilterInvalidSlotsTransformer_Factory(isTabletScreenSizeProvider);
  }

  /**
   * Builds without a provider, for callers that already hold the flag value.
   */
  public static FilterInvalidSlotsTransformer newFilterInvalidSlotsTransformer(boolean isTabletScreenSize) {
    return new FilterInvalidSlotsTransformer(isTabletScreenSize);
  }
}
