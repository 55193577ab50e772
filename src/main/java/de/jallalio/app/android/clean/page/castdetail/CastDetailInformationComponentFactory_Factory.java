package de.jallalio.app.android.clean.page.castdetail;

import a.a.d;

import javax.a.a_2;

/**
 * Creates CastDetailInformationComponentFactory.
 */
public final class CastDetailInformationComponentFactory_Factory implements d<CastDetailInformationComponentFactory> {
  private final a_2<CastDetailInformationPresenter> presenterProvider;

  public CastDetailInformationComponentFactory_Factory(
      a_2<CastDetailInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CastDetailInformationComponentFactory get() {
    // Hands over the provider itself, so presenters are obtained later, one per createPresenter
    // call.
    return new CastDetailInformationComponentFactory(presenterProvider);
  }

  public static d<CastDetailInformationComponentFactory> create(
      a_2<CastDetailInformationPresenter> presenterProvider) {
    return new CastDetailInformationComponentFactory_Factory(presenterProvider);
  }
}
