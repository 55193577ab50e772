package de.jallalio.app.android.clean.common.upcoming;

import a.a.d;

import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;

import javax.a.a_2;

public final class RemovingSvodPresenter_Factory implements d<RemovingSvodPresenter> {
  private final a_2<com.c.a.a.d<Integer>> removingSvodPreferenceProvider;

  private final a_2<FirstCheckLatch> removingSvodLatchProvider;

  private final a_2<com.c.a.a.d<Integer>> shutdownSvodPreferenceProvider;

  private final a_2<FirstCheckLatch> shutdownSvodLatchProvider;

  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs.
   */
  public RemovingSvodPresenter_Factory(a_2<com.c.a.a.d<Integer>> removingSvodPreferenceProvider, a_2<FirstCheckLatch> removingSvodLatchProvider, a_2<com.c.a.a.d<Integer>> shutdownSvodPreferenceProvider, a_2<FirstCheckLatch> shutdownSvodLatchProvider) {
    this.removingSvodPreferenceProvider = removingSvodPreferenceProvider;
    this.removingSvodLatchProvider = removingSvodLatchProvider;
    this.shutdownSvodPreferenceProvider = shutdownSvodPreferenceProvider;
    this.shutdownSvodLatchProvider = shutdownSvodLatchProvider;
  }

  @Override
  public RemovingSvodPresenter get() {
    // The argument order must match the presenter constructor: removing preference, removing
    // latch, shutdown preference, shutdown latch. Both preferences share one type and both latches
    // share another, so swapping a pair would still compile.
    return new RemovingSvodPresenter(removingSvodPreferenceProvider.get(), removingSvodLatchProvider.get(), shutdownSvodPreferenceProvider.get(), shutdownSvodLatchProvider.get());
  }

  public static d<RemovingSvodPresenter> create(a_2<com.c.a.a.d<Integer>> removingSvodPreferenceProvider, a_2<FirstCheckLatch> removingSvodLatchProvider, a_2<com.c.a.a.d<Integer>> shutdownSvodPreferenceProvider, a_2<FirstCheckLatch> shutdownSvodLatchProvider) {
    return new RemovingSvodPresenter_Factory(removingSvodPreferenceProvider, removingSvodLatchProvider, shutdownSvodPreferenceProvider, shutdownSvodLatchProvider);
  }
}
