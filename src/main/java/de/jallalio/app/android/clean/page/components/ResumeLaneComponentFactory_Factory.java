/*
 * A Dagger Factory that produces ResumeLaneComponentFactory instances sharing one presenter
 * provider.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.objectivecollection.resumelane.ResumeLanePresenter;

import javax.inject.Provider;

public final class ResumeLaneComponentFactory_Factory implements Factory<ResumeLaneComponentFactory> {
  private final Provider<ResumeLanePresenter> presenterProvider;

  public ResumeLaneComponentFactory_Factory(Provider<ResumeLanePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResumeLaneComponentFactory get() {  
    // Passes the provider, not a presenter, so a presenter is obtained from it on each
    // createPresenter call.
    return new ResumeLaneComponentFactory(presenterProvider);
  }

  /**
   * A static alternative to the constructor for wiring code.
   */
  public static Factory<ResumeLaneComponentFactory> create(Provider<ResumeLanePresenter> presenterProvider) {  
    return new ResumeLaneComponentFactory_Factory(presenterProvider);
  }
}
