package de.jallalio.app.android.utils.screen.internal;

import a.a.d;

import javax.a.a_2;

public final class JallalioScreenOrientationLocker_Factory implements d<JallalioScreenOrientationLocker> {
  private final a_2<Boolean> isTabletProvider;

  public JallalioScreenOrientationLocker_Factory(a_2<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public JallalioScreenOrientationLocker get() {
    // Reads the tablet flag on every get(), so each instance takes the provider's value at that
    // time.
    return new JallalioScreenOrientationLocker(isTabletProvider.get());
  }

  public static d<JallalioScreenOrientationLocker> create(
      a_2<Boolean> isTabletProvider) {
    return new JallalioScreenOrientationLocker_Factory(isTabletProvider);
  }

  /** Proxies {@link JallalioScreenOrientationLocker#new}. */
  public static JallalioScreenOrientationLocker newJallalioScreenOrientationLocker(boolean isTablet) {
    // Same construction as get(), but with the flag passed in directly.
    return new JallalioScreenOrientationLocker(isTablet);
  }
}
