/*
 * Dagger factory for OnboardPresenter; it can reach the package-private constructor because it is
 * in the same package. get builds a new presenter from the current values of both providers on
 * every call. create only wraps the two providers. newOnboardPresenter builds a presenter from
 * plain arguments without any provider.
 */
package de.jallalio.app.android.clean.common.onboard;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.interactors.PingInteractor;

import javax.inject.Provider;

public final class OnboardPresenter_Factory implements Factory<OnboardPresenter> {
  private final Provider<PingInteractor> pingInteractorProvider;

  private final Provider<FirstCheckLatch> firstCheckLatchProvider;

  public OnboardPresenter_Factory(Provider<PingInteractor> pingInteractorProvider,
      Provider<FirstCheckLatch> firstCheckLatchProvider) {
    this.pingInteractorProvider = pingInteractorProvider;
    this.firstCheckLatchProvider = firstCheckLatchProvider;
  }

  @Override
  public OnboardPresenter get() {
    // The arguments must stay in constructor order: the ping interactor first, then the latch.
    return new OnboardPresenter(pingInteractorProvider.get(), firstCheckLatchProvider.get());
  }

  public static Factory<OnboardPresenter> create(
      Provider<PingInteractor> pingInteractorProvider,
      Provider<FirstCheckLatch> firstCheckLatchProvider) {
    return new OnboardPresenter_Factory(pingInteractorProvider, firstCheckLatchProvider);
  }

  /** Proxies {@link OnboardPresenter#OnboardPresenter(PingInteractor, FirstCheckLatch)}. */
  public static OnboardPresenter newOnboardPresenter(PingInteractor pingInteractor,
      FirstCheckLatch firstCheckLatch) {
    return new OnboardPresenter(pingInteractor, firstCheckLatch);
  }
}
