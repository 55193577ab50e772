/*
 * Builds RemovingSvodPresenter objects from four providers: an Integer preference and a
 * first-check latch for RemovingSvod, and the same pair for ShutdownSvod. Each get() asks every
 * provider for a fresh value and passes the four to the constructor in a fixed order: RemovingSvod
 * preference, RemovingSvod latch, ShutdownSvod preference, ShutdownSvod latch.
 */
package de.jallalio.app.android.clean.common.upcoming;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;

import javax.inject.Provider;

public final class RemovingSvodPresenter_Factory implements Factory<RemovingSvodPresenter> {
  /**
   * Both preference providers have the same type, Preference<Integer>, and both latch providers
   * share FirstCheckLatch, so only argument position tells them apart; swapping two of them would
   * still compile but wire the wrong value.
   */
  private final Provider<com.f2prateek.rx.preferences.Preference<Integer>> removingSvodPreferenceProvider;

  private final Provider<FirstCheckLatch> removingSvodLatchProvider;

  private final Provider<com.f2prateek.rx.preferences.Preference<Integer>> shutdownSvodPreferenceProvider;

  private final Provider<FirstCheckLatch> shutdownSvodLatchProvider;

  public RemovingSvodPresenter_Factory(Provider<com.f2prateek.rx.preferences.Preference<Integer>> removingSvodPreferenceProvider, Provider<FirstCheckLatch> removingSvodLatchProvider, Provider<com.f2prateek.rx.preferences.Preference<Integer>> shutdownSvodPreferenceProvider, Provider<FirstCheckLatch> shutdownSvodLatchProvider) {
    this.removingSvodPreferenceProvider = removingSvodPreferenceProvider;
    this.removingSvodLatchProvider = removingSvodLatchProvider;
    this.shutdownSvodPreferenceProvider = shutdownSvodPreferenceProvider;
    this.shutdownSvodLatchProvider = shutdownSvodLatchProvider;
  }

  @Override
  public RemovingSvodPresenter get() {
    // Argument order here must match the RemovingSvodPresenter constructor, since the compiler
    // cannot catch a swap between the two same-typed pairs.
    return new RemovingSvodPresenter(removingSvodPreferenceProvider.get(), removingSvodLatchProvider.get(), shutdownSvodPreferenceProvider.get(), shutdownSvodLatchProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order is identical.
   */
  public static Factory<RemovingSvodPresenter> create(Provider<com.f2prateek.rx.preferences.Preference<Integer>> removingSvodPreferenceProvider, Provider<FirstCheckLatch> removingSvodLatchProvider, Provider<com.f2prateek.rx.preferences.Preference<Integer>> shutdownSvodPreferenceProvider, Provider<FirstCheckLatch> shutdownSvodLatchProvider) {
    return new RemovingSvodPresenter_Factory(removingSvodPreferenceProvider, removingSvodLatchProvider, shutdownSvodPreferenceProvider, shutdownSvodLatchProvider);
  }
}
