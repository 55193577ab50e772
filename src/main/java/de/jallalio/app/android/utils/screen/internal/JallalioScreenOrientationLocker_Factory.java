/*
 * Builds JallalioScreenOrientationLocker instances for Dagger from a Boolean provider of the
 * tablet flag. create wraps such a provider, and newJallalioScreenOrientationLocker takes the flag
 * directly as a primitive.
 */
package de.jallalio.app.android.utils.screen.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JallalioScreenOrientationLocker_Factory implements Factory<JallalioScreenOrientationLocker> {
  private final Provider<Boolean> isTabletProvider;

  public JallalioScreenOrientationLocker_Factory(Provider<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public JallalioScreenOrientationLocker get() {
    // The provider's Boolean is unboxed into the boolean constructor parameter here, so a null
    // from the provider would throw a NullPointerException.
    return new JallalioScreenOrientationLocker(isTabletProvider.get());
  }

  public static Factory<JallalioScreenOrientationLocker> create(
      Provider<Boolean> isTabletProvider) {
    return new JallalioScreenOrientationLocker_Factory(isTabletProvider);
  }

  /** Proxies {@link JallalioScreenOrientationLocker#new}. */
  public static JallalioScreenOrientationLocker newJallalioScreenOrientationLocker(boolean isTablet) {
    return new JallalioScreenOrientationLocker(isTablet);
  }
}
