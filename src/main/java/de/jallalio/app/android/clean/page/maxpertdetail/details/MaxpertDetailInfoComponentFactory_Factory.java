package de.jallalio.app.android.clean.page.maxpertdetail.details;

import a.a.d;

import javax.a.a_2;

/**
 * A factory for {@link MaxpertDetailInfoComponentFactory}.
 */
public final class MaxpertDetailInfoComponentFactory_Factory
    implements d<MaxpertDetailInfoComponentFactory> {
  private final a_2<MaxpertDetailInfoPresenter> presenterProvider;

  public MaxpertDetailInfoComponentFactory_Factory(
      a_2<MaxpertDetailInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MaxpertDetailInfoComponentFactory get() {
    // Builds a new factory on each get() and hands over the provider itself, so presenters are
    // obtained later, once per component.
    return new MaxpertDetailInfoComponentFactory(presenterProvider);
  }

  /** Create a factory for {@link MaxpertDetailInfoComponentFactory}. */
  public static d<MaxpertDetailInfoComponentFactory> create(
      a_2<MaxpertDetailInfoPresenter> presenterProvider) {
    return new MaxpertDetailInfoComponentFactory_Factory(presenterProvider);
  }
}
