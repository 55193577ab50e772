package de.jallalio.app.android.clean.common.navigation.internal;

import a.a.d;

import android.app.Application;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;

import javax.a.a_2;

/**
 * Each get() builds a new DynamicParentsStackImpl from the providers read at that moment.
 */
public final class DynamicParentsStackImpl_Factory implements d<DynamicParentsStackImpl> {
  private final a_2<Application> applicationProvider;

  private final a_2<NavigationUtils> navigationUtilsProvider;

  public DynamicParentsStackImpl_Factory(a_2<Application> applicationProvider, a_2<NavigationUtils> navigationUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationUtilsProvider = navigationUtilsProvider;
  }

  @Override
  public DynamicParentsStackImpl get() {
    return new DynamicParentsStackImpl(applicationProvider.get(), navigationUtilsProvider.get());
  }

  public static d<DynamicParentsStackImpl> create(a_2<Application> applicationProvider, a_2<NavigationUtils> navigationUtilsProvider) {
    return new DynamicParentsStackImpl_Factory(applicationProvider, navigationUtilsProvider);
  }

  public static DynamicParentsStackImpl newDynamicParentsStackImpl(Application application, NavigationUtils navigationUtils) {
    return new DynamicParentsStackImpl(application, navigationUtils);
  }
}
