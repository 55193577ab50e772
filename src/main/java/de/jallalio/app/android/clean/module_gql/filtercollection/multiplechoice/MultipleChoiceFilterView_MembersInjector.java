package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import a.b_2;

import javax.a.a_2;

/**
 * Copies the view presenter from the provider into the view on each injectMembers call.
 */
public final class MultipleChoiceFilterView_MembersInjector implements b_2<MultipleChoiceFilterView> {
  private final a_2<MultipleChoiceFilterContract.ViewPresenter> viewPresenterProvider;

  public MultipleChoiceFilterView_MembersInjector(a_2<MultipleChoiceFilterContract.ViewPresenter> viewPresenterProvider) {
    this.viewPresenterProvider = viewPresenterProvider;
  }

  public static b_2<MultipleChoiceFilterView> create(a_2<MultipleChoiceFilterContract.ViewPresenter> viewPresenterProvider) {
    return new MultipleChoiceFilterView_MembersInjector(viewPresenterProvider);
  }

  @Override
  public void injectMembers(MultipleChoiceFilterView instance) {
    injectViewPresenter(instance, viewPresenterProvider.get());
  }

  public static void injectViewPresenter(MultipleChoiceFilterView instance,
      MultipleChoiceFilterContract.ViewPresenter viewPresenter) {
    // Writes the field directly, so viewPresenter must not be private.
    instance.viewPresenter = viewPresenter;
  }
}
