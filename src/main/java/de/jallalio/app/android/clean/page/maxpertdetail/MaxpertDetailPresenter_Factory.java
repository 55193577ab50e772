/*
 * Builds MaxpertDetailPresenter for dependency injection. The factory holds one provider per
 * constructor dependency, and each get() resolves all of them to construct a new presenter.
 */
package de.jallalio.app.android.clean.page.maxpertdetail;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.interactors.MaxpertInteractor;

import javax.inject.Provider;

public final class MaxpertDetailPresenter_Factory implements Factory<MaxpertDetailPresenter> {
  private final Provider<Activity> contextProvider;

  private final Provider<MaxpertInteractor> maxpertInteractorProvider;

  private final Provider<ComponentFactoryList> componentFactoryListProvider;

  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public MaxpertDetailPresenter_Factory(Provider<Activity> contextProvider,
      Provider<MaxpertInteractor> maxpertInteractorProvider,
      Provider<ComponentFactoryList> componentFactoryListProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.contextProvider = contextProvider;
    this.maxpertInteractorProvider = maxpertInteractorProvider;
    this.componentFactoryListProvider = componentFactoryListProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  @Override
  public MaxpertDetailPresenter get() {
    // Argument order matches the presenter constructor: activity, interactor, component factory
    // list, callbacks resolver. Every call resolves all four providers and creates a new instance.
    return new MaxpertDetailPresenter(contextProvider.get(), maxpertInteractorProvider.get(), componentFactoryListProvider.get(), presenterCallbacksResolverProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<MaxpertDetailPresenter> create(Provider<Activity> contextProvider,
      Provider<MaxpertInteractor> maxpertInteractorProvider,
      Provider<ComponentFactoryList> componentFactoryListProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new MaxpertDetailPresenter_Factory(contextProvider, maxpertInteractorProvider, componentFactoryListProvider, presenterCallbacksResolverProvider);
  }
}
