package de.jallalio.app.android.clean.common.navigation.internal;

import dagger.internal.Factory;

import android.app.Application;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;

import javax.inject.Provider;

/**
 * Each get() builds a new DynamicParentsStackImpl from the providers read at that moment.
 */
public final class DynamicParentsStackImpl_Factory implements Factory<DynamicParentsStackImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationUtils> navigationUtilsProvider;

  public DynamicParentsStackImpl_Factory(Provider<Application> applicationProvider, Provider<NavigationUtils> navigationUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  @Override
  public DynamicParentsStackImpl get() {
    return new DynamicParentsStackImpl(applicationProvider.get(), navigationUtilsProvider.get());
  }

  public static Factory<DynamicParentsStackImpl> create(Provider<Application> applicationProvider, Provider<NavigationUtils> navigationUtilsProvider) {
    return new DynamicParentsStackImpl_Factory(applicationProvider, navigationUtilsProvider);
  }

  public static DynamicParentsStackImpl newDynamicParentsStackImpl(Application application, NavigationUtils navigationUtils) {
    return new DynamicParentsStackImpl(application, navigationUtils);
  }
}
