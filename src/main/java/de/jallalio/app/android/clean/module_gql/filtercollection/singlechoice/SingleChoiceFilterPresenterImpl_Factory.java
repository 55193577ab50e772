/*
 * Dagger Factory for SingleChoiceFilterPresenterImpl. It holds one provider for each constructor
 * argument, and each get() pulls all four and builds a new presenter. create wraps the providers,
 * and newSingleChoiceFilterPresenterImpl calls the constructor directly.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.page.cmspage.CmsPageIcebox;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import javax.inject.Provider;

/**
 * A {@link Factory} for SingleChoiceFilterPresenterImpl.
 */
public final class SingleChoiceFilterPresenterImpl_Factory implements Factory<SingleChoiceFilterPresenterImpl> {
  private final Provider<SingleChoiceFilterContract.View> mvpViewProvider;
  private final Provider<FilterCollectionComponent> filterCollectionComponentProvider;
  /**
   * Supplies the constructor's ScreenTitle string, which names the seeded EMPTY_FILTER entry.
   */
  private final Provider<String> emptyFilterTitleProvider;
  /**
   * Source of the icebox the new presenter registers itself with during construction.
   */
  private final Provider<CmsPageIcebox> iceboxProvider;

  public SingleChoiceFilterPresenterImpl_Factory(
      Provider<SingleChoiceFilterContract.View> mvpViewProvider,
      Provider<FilterCollectionComponent> filterCollectionComponentProvider,
      Provider<String> emptyFilterTitleProvider,
      Provider<CmsPageIcebox> iceboxProvider) {
    this.mvpViewProvider = mvpViewProvider;
    this.filterCollectionComponentProvider = filterCollectionComponentProvider;
    this.emptyFilterTitleProvider = emptyFilterTitleProvider;
    this.iceboxProvider = iceboxProvider;
  }

  /**
   * The providers are read in constructor-parameter order, once per call, and the result is not
   * cached here.
   */
  @Override public SingleChoiceFilterPresenterImpl get() {
    return new SingleChoiceFilterPresenterImpl(
        mvpViewProvider.get(),
        filterCollectionComponentProvider.get(),
        emptyFilterTitleProvider.get(),
        iceboxProvider.get());
  }

  /**
   * Creates a factory for {@link SingleChoiceFilterPresenterImpl}.
   */
  public static Factory<SingleChoiceFilterPresenterImpl> create(
      Provider<SingleChoiceFilterContract.View> mvpViewProvider,
      Provider<FilterCollectionComponent> filterCollectionComponentProvider,
      Provider<String> emptyFilterTitleProvider,
      Provider<CmsPageIcebox> iceboxProvider) {
    // Stores the providers without reading them, so nothing is resolved until get() is called.
    return new SingleChoiceFilterPresenterImpl_Factory(
        mvpViewProvider, filterCollectionComponentProvider, emptyFilterTitleProvider, iceboxProvider);
  }

  /** Proxies {@link SingleChoiceFilterPresenterImpl#SingleChoiceFilterPresenterImpl}. */
  public static SingleChoiceFilterPresenterImpl newSingleChoiceFilterPresenterImpl(
      SingleChoiceFilterContract.View mvpView,
      FilterCollectionComponent filterViewModel,
      String title,
      CmsPageIcebox icebox) {
    // Builds the presenter from plain values, bypassing providers, for callers that already hold
    // the arguments.
    return new SingleChoiceFilterPresenterImpl(mvpView, filterViewModel, title, icebox);
  }
}
