/*
 * Builds MultipleChoiceFilterPresenterImpl instances for Dagger: an instance of this factory holds
 * providers for the view, the filter collection and the icebox, and queries each of them on every
 * get(). The static helper builds a presenter directly from objects the caller already has. Each
 * get() constructs a new presenter, which registers itself with the icebox it receives.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import javax.inject.Provider;

public final class MultipleChoiceFilterPresenterImpl_Factory implements Factory<MultipleChoiceFilterPresenterImpl> {
  private final Provider<MultipleChoiceFilterContract.View> viewProvider;

  private final Provider<FilterCollectionComponent> filterCollectionComponentProvider;

  private final Provider<AssetOverviewIcebox> iceboxProvider;

  public MultipleChoiceFilterPresenterImpl_Factory(Provider<MultipleChoiceFilterContract.View> viewProvider, Provider<FilterCollectionComponent> filterCollectionComponentProvider, Provider<AssetOverviewIcebox> iceboxProvider) {
    this.viewProvider = viewProvider;
    this.filterCollectionComponentProvider = filterCollectionComponentProvider;
    this.iceboxProvider = iceboxProvider;
  }

  @Override
  public MultipleChoiceFilterPresenterImpl get() {
    // Providers are queried in constructor argument order: view, filter collection, icebox.
    return new MultipleChoiceFilterPresenterImpl(viewProvider.get(), filterCollectionComponentProvider.get(), iceboxProvider.get());
  }

  /**
   * create only stores the providers; no values are fetched until get() runs.
   */
  public static Factory<MultipleChoiceFilterPresenterImpl> create(Provider<MultipleChoiceFilterContract.View> viewProvider, Provider<FilterCollectionComponent> filterCollectionComponentProvider, Provider<AssetOverviewIcebox> iceboxProvider) {
    return new MultipleChoiceFilterPresenterImpl_Factory(viewProvider, filterCollectionComponentProvider, iceboxProvider);
  }

  public static MultipleChoiceFilterPresenterImpl newMultipleChoiceFilterPresenterImpl(MultipleChoiceFilterContract.View viewCallback, FilterCollectionComponent model, AssetOverviewIcebox presenterFreezer) {
    return new MultipleChoiceFilterPresenterImpl(viewCallback, model, presenterFreezer);
  }
}
