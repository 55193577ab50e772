/*
 * Builds AssetGridPresenterImpl instances for Dagger from seven providers, one per constructor
 * argument. create stores the providers in a factory, get resolves all seven and passes them to
 * the presenter constructor in a fixed order, and newAssetGridPresenterImpl does the same from
 * ready values without any provider. The factory keeps no presenter of its own, so it shares
 * nothing between presenters beyond what the providers themselves return.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.interactors.CmsComponentInteractor;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;

import javax.inject.Provider;

public final class AssetGridPresenterImpl_Factory implements Factory<AssetGridPresenterImpl> {
  /**
   * Each provider field is final and set once in the constructor; the field order follows the
   * constructor parameter order of AssetGridPresenterImpl.
   */
  private final Provider<AssetGridContract.View> viewProvider;

  private final Provider<CmsComponentInteractor> cmsComponentInteractorProvider;

  private final Provider<AssetNavigationManager> assetNavigationManagerProvider;

  private final Provider<C7d_CoverlaneComponent> c7dCoverLaneComponentProvider;

  private final Provider<AssetsDecoratingVisitor<AssetViewModel>> assetsDecoratingVisitorProvider;

  private final Provider<PageFilter> pageFilterProvider;

  private final Provider<AssetOverviewIcebox> iceboxProvider;

  /**
   * Only stores the providers without resolving them, so no dependency is created until get is
   * called.
   */
  public AssetGridPresenterImpl_Factory(
      Provider<AssetGridContract.View> viewProvider,
      Provider<CmsComponentInteractor> cmsComponentInteractorProvider,
      Provider<AssetNavigationManager> assetNavigationManagerProvider,
      Provider<C7d_CoverlaneComponent> c7dCoverLaneComponentProvider,
      Provider<AssetsDecoratingVisitor<AssetViewModel>> assetsDecoratingVisitorProvider,
      Provider<PageFilter> pageFilterProvider,
      Provider<AssetOverviewIcebox> iceboxProvider) {
    this.viewProvider = viewProvider;
    this.cmsComponentInteractorProvider = cmsComponentInteractorProvider;
    this.assetNavigationManagerProvider = assetNavigationManagerProvider;
    this.c7dCoverLaneComponentProvider = c7dCoverLaneComponentProvider;
    this.assetsDecoratingVisitorProvider = assetsDecoratingVisitorProvider;
    this.pageFilterProvider = pageFilterProvider;
    this.iceboxProvider = iceboxProvider;
  }

  /**
   * Calls every provider on each invocation and builds a new presenter each time; whether the
   * arguments are new or shared objects depends only on how each provider is scoped. The arguments
   * go in the order the presenter constructor declares them.
   */
  @Override
  public AssetGridPresenterImpl get() {
    return new AssetGridPresenterImpl(
        viewProvider.get(),
        cmsComponentInteractorProvider.get(),
        assetNavigationManagerProvider.get(),
        c7dCoverLaneComponentProvider.get(),
        assetsDecoratingVisitorProvider.get(),
        pageFilterProvider.get(),
        iceboxProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory and returns it as the
   * Factory interface, same as calling the constructor directly.
   */
  public static Factory<AssetGridPresenterImpl> create(
      Provider<AssetGridContract.View> viewProvider,
      Provider<CmsComponentInteractor> cmsComponentInteractorProvider,
      Provider<AssetNavigationManager> assetNavigationManagerProvider,
      Provider<C7d_CoverlaneComponent> c7dCoverLaneComponentProvider,
      Provider<AssetsDecoratingVisitor<AssetViewModel>> assetsDecoratingVisitorProvider,
      Provider<PageFilter> pageFilterProvider,
      Provider<AssetOverviewIcebox> iceboxProvider) {
    return new AssetGridPresenterImpl_Factory(
        viewProvider,
        cmsComponentInteractorProvider,
        assetNavigationManagerProvider,
        c7dCoverLaneComponentProvider,
        assetsDecoratingVisitorProvider,
        pageFilterProvider,
        iceboxProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor, so a
   * caller that already holds every dependency can build a presenter without provider lookups.
   */
  public static AssetGridPresenterImpl newAssetGridPresenterImpl(
      AssetGridContract.View view,
      CmsComponentInteractor cmsComponentInteractor,
      AssetNavigationManager assetNavigationManager,
      C7d_CoverlaneComponent c7dCoverLaneComponent,
      AssetsDecoratingVisitor<AssetViewModel> assetsDecoratingVisitor,
      PageFilter pageFilter,
      AssetOverviewIcebox icebox) {
    return new AssetGridPresenterImpl(
        view,
        cmsComponentInteractor,
        assetNavigationManager,
        c7dCoverLaneComponent,
        assetsDecoratingVisitor,
        pageFilter,
        icebox);
  }
}
