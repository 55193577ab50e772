/*
 * Builds MoodDetailPresenter instances: each get() call creates a new presenter with an interactor
 * taken from the provider at that moment.
 */
package de.jallalio.app.android.clean.page.mood;

import dagger.internal.Factory;

import de.jallalio.interactors.ComponentInteractor;

import javax.inject.Provider;

public final class MoodDetailPresenter_Factory implements Factory<MoodDetailPresenter> {
  private final Provider<ComponentInteractor> interactorProvider;

  public MoodDetailPresenter_Factory(Provider<ComponentInteractor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MoodDetailPresenter get() {  
    return new MoodDetailPresenter(interactorProvider.get());
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<MoodDetailPresenter> create(Provider<ComponentInteractor> interactorProvider) {  
    return new MoodDetailPresenter_Factory(interactorProvider);
  }
}
