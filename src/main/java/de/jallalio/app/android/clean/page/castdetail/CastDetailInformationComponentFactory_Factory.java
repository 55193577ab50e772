/*
 * Builds CastDetailInformationComponentFactory instances for dependency injection.
 */
package de.jallalio.app.android.clean.page.castdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastDetailInformationComponentFactory_Factory implements Factory<CastDetailInformationComponentFactory> {
  private final Provider<CastDetailInformationPresenter> presenterProvider;

  public CastDetailInformationComponentFactory_Factory(
      Provider<CastDetailInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CastDetailInformationComponentFactory get() {
    // The provider itself is passed, not a presenter, so presenters are obtained later, with one
    // request per createPresenter call.
    return new CastDetailInformationComponentFactory(presenterProvider);
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<CastDetailInformationComponentFactory> create(
      Provider<CastDetailInformationPresenter> presenterProvider) {
    return new CastDetailInformationComponentFactory_Factory(presenterProvider);
  }
}
