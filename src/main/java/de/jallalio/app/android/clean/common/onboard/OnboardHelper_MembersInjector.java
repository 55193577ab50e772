package de.jallalio.app.android.clean.common.onboard;

import a.b_2;

import javax.a.a_2;

/**
 * Assigns OnboardHelper.presenter directly; the field is package-private, and this class is in the
 * same package.
 */
public final class OnboardHelper_MembersInjector implements b_2<OnboardHelper> {
  private final a_2<OnboardPresenter> presenterProvider;

  public OnboardHelper_MembersInjector(a_2<OnboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<OnboardHelper> create(
      a_2<OnboardPresenter> presenterProvider) {
    return new OnboardHelper_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardHelper instance) {
    // A presenter is taken from the provider on every injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardHelper instance,
      OnboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
