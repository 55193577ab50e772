/*
 * Sets MultipleChoiceFilterView's package-private viewPresenter field; injectMembers fetches one
 * presenter from the provider per call and passes it to the static injectViewPresenter, which can
 * also be called directly with an existing presenter.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleChoiceFilterView_MembersInjector implements MembersInjector<MultipleChoiceFilterView> {
  private final Provider<MultipleChoiceFilterContract.ViewPresenter> viewPresenterProvider;

  public MultipleChoiceFilterView_MembersInjector(Provider<MultipleChoiceFilterContract.ViewPresenter> viewPresenterProvider) {
    this.viewPresenterProvider = viewPresenterProvider;
  }

  public static MembersInjector<MultipleChoiceFilterView> create(Provider<MultipleChoiceFilterContract.ViewPresenter> viewPresenterProvider) {
    return new MultipleChoiceFilterView_MembersInjector(viewPresenterProvider);
  }

  @Override
  public void injectMembers(MultipleChoiceFilterView instance) {
    // The provider is queried at injection time, not when the injector is created.
    injectViewPresenter(instance, viewPresenterProvider.get());
  }

  public static void injectViewPresenter(MultipleChoiceFilterView instance,
      MultipleChoiceFilterContract.ViewPresenter viewPresenter) {
    instance.viewPresenter = viewPresenter;
  }
}
