package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import a.a.d;

import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;

import javax.a.a_2;

/**
 * Each get() builds a new presenter from the three providers' current values.
 */
public final class MultipleChoiceFilterPresenterImpl_Factory implements d<MultipleChoiceFilterPresenterImpl> {
  private final a_2<MultipleChoiceFilterContract.View> viewProvider;

  private final a_2<FilterCollectionComponent> filterCollectionComponentProvider;

  private final a_2<AssetOverviewIcebox> iceboxProvider;

  public MultipleChoiceFilterPresenterImpl_Factory(a_2<MultipleChoiceFilterContract.View> viewProvider, a_2<FilterCollectionComponent> filterCollectionComponentProvider, a_2<AssetOverviewIcebox> iceboxProvider) {
    this.viewProvider = viewProvider;
    this.filterCollectionComponentProvider = filterCollectionComponentProvider;
    this.iceboxProvider = iceboxProvider;
  }

  @Override
  public MultipleChoiceFilterPresenterImpl get() {
    // The constructor registers the presenter with the icebox, so each call registers another
    // instance.
    return new MultipleChoiceFilterPresenterImpl(viewProvider.get(), filterCollectionComponentProvider.get(), iceboxProvider.get());
  }

  public static d<MultipleChoiceFilterPresenterImpl> create(a_2<MultipleChoiceFilterContract.View> viewProvider, a_2<FilterCollectionComponent> filterCollectionComponentProvider, a_2<AssetOverviewIcebox> iceboxProvider) {
    return new MultipleChoiceFilterPresenterImpl_Factory(viewProvider, filterCollectionComponentProvider, iceboxProvider);
  }

  /**
   * Builds the presenter straight from the given arguments, with no providers.
   */
  public static MultipleChoiceFilterPresenterImpl newMultipleChoiceFilterPresenterImpl(MultipleChoiceFilterContract.View viewCallback, FilterCollectionComponent model, AssetOverviewIcebox presenterFreezer) {
    return new MultipleChoiceFilterPresenterImpl(viewCallback, model, presenterFreezer);
  }
}
