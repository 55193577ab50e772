package de.jallalio.app.android.clean.common.onboard;

import a.a.d;

import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.interactors.PingInteractor;

import javax.a.a_2;

/**
 * Builds a new OnboardPresenter on each get(), taking one instance from each provider per call.
 */
public final class OnboardPresenter_Factory implements d<OnboardPresenter> {
  private final a_2<PingInteractor> pingInteractorProvider;

  private final a_2<FirstCheckLatch> firstCheckLatchProvider;

  /**
   * The providers are only called inside get(), so dependencies are resolved once per presenter.
   */
  public OnboardPresenter_Factory(a_2<PingInteractor> pingInteractorProvider,
      a_2<FirstCheckLatch> firstCheckLatchProvider) {
    this.pingInteractorProvider = pingInteractorProvider;
    this.firstCheckLatchProvider = firstCheckLatchProvider;
  }

  @Override
  public OnboardPresenter get() {
    return new OnboardPresenter(pingInteractorProvider.get(), firstCheckLatchProvider.get());
  }

  public static d<OnboardPresenter> create(
      a_2<PingInteractor> pingInteractorProvider,
      a_2<FirstCheckLatch> firstCheckLatchProvider) {
    return new OnboardPresenter_Factory(pingInteractorProvider, firstCheckLatchProvider);
  }

  /** Proxies {@link OnboardPresenter#OnboardPresenter(PingInteractor, FirstCheckLatch)}. */
  public static OnboardPresenter newOnboardPresenter(PingInteractor pingInteractor,
      FirstCheckLatch firstCheckLatch) {
    // Bypasses the providers; callers pass both dependencies directly.
    return new OnboardPresenter(pingInteractor, firstCheckLatch);
  }
}
