package de.jallalio.app.android.clean.page.mood;

import a.a.d;

import de.jallalio.interactors.ComponentInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new presenter with the interactor the provider returns on that call.
 */
public final class MoodDetailPresenter_Factory implements d<MoodDetailPresenter> {
  private final a_2<ComponentInteractor> interactorProvider;

  public MoodDetailPresenter_Factory(a_2<ComponentInteractor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MoodDetailPresenter get() {  
    return new MoodDetailPresenter(interactorProvider.get());
  }

  public static d<MoodDetailPresenter> create(a_2<ComponentInteractor> interactorProvider) {  
    return new MoodDetailPresenter_Factory(interactorProvider);
  }
}
