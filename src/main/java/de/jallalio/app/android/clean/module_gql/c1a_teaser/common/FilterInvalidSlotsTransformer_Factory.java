package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

import a.a.d;

import javax.a.a_2;

/**
 * Creates FilterInvalidSlotsTransformer with the tablet flag taken from the provider.
 */
public final class FilterInvalidSlotsTransformer_Factory implements d<FilterInvalidSlotsTransformer> {
  private final a_2<Boolean> isTabletScreenSizeProvider;

  public FilterInvalidSlotsTransformer_Factory(a_2<Boolean> isTabletScreenSizeProvider) {
    this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
  }

  @Override
  public FilterInvalidSlotsTransformer get() {
    return new FilterInvalidSlotsTransformer(isTabletScreenSizeProvider.get());
  }

  public static d<FilterInvalidSlotsTransformer> create(a_2<Boolean> isTabletScreenSizeProvider) {
    return new FilterInvalidSlotsTransformer_Factory(isTabletScreenSizeProvider);
  }

  /**
   * Builds directly from a known flag, without a provider.
   */
  public static FilterInvalidSlotsTransformer newFilterInvalidSlotsTransformer(boolean isTabletScreenSize) {
    return new FilterInvalidSlotsTransformer(isTabletScreenSize);
  }
}
