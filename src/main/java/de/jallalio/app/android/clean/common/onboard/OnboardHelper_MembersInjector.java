/*
 * Dagger members injector that sets OnboardHelper's package-private presenter field. injectMembers
 * asks the provider for a presenter on each call. The static injectPresenter assigns the field
 * directly for callers that already hold a presenter.
 */
package de.jallalio.app.android.clean.common.onboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardHelper_MembersInjector implements MembersInjector<OnboardHelper> {
  private final Provider<OnboardPresenter> presenterProvider;

  public OnboardHelper_MembersInjector(Provider<OnboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardHelper> create(
      Provider<OnboardPresenter> presenterProvider) {
    return new OnboardHelper_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardHelper instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardHelper instance,
      OnboardPresenter presenter) {
    // This plain field assignment works only because the injector lives in the same package as
    // OnboardHelper.
    instance.presenter = presenter;
  }
}
