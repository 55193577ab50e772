package de.jallalio.app.android.clean.page.cmspage;

import a.a.d;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.model.domain.component.CmsComponentVisitor;

import javax.a.a_2;

/**
 * Builds the presenter from one provider per constructor argument; each get() asks every provider
 * again.
 */
public final class CmsPagePresenterImpl_Factory implements d<CmsPagePresenterImpl> {
  private final a_2<CmsPageInteractor> pageInteractorProvider;

  private final a_2<ComponentFactoryList> componentFactoryListProvider;

  private final a_2<CmsComponentVisitor<Boolean>> cmsComponentValidationVisitorProvider;

  /**
   * Supplies the page path qualified by NetworkModule.PagePath in the presenter constructor.
   */
  private final a_2<String> pagePathProvider;

  private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  private final a_2<CmsPageIcebox> iceboxProvider;

  private final a_2<FavouriteAssetRegistry> assetRegistryProvider;

  /**
   * Providers are only stored here; nothing is requested from them until get().
   */
  public CmsPagePresenterImpl_Factory(
      a_2<CmsPageInteractor> pageInteractorProvider,
      a_2<ComponentFactoryList> componentFactoryListProvider,
      a_2<CmsComponentVisitor<Boolean>> cmsComponentValidationVisitorProvider,
      a_2<String> pagePathProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      a_2<CmsPageIcebox> iceboxProvider,
      a_2<FavouriteAssetRegistry> assetRegistryProvider) {
    this.pageInteractorProvider = pageInteractorProvider;
    this.componentFactoryListProvider = componentFactoryListProvider;
    this.cmsComponentValidationVisitorProvider = cmsComponentValidationVisitorProvider;
    this.pagePathProvider = pagePathProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.iceboxProvider = iceboxProvider;
    this.assetRegistryProvider = assetRegistryProvider;
  }

  /**
   * Creates a new presenter on every call, which also registers that instance with the callbacks
   * resolver and icebox supplied for the call.
   */
  @Override
  public CmsPagePresenterImpl get() {
    // Argument order must follow the presenter constructor.
    return new CmsPagePresenterImpl(
        pageInteractorProvider.get(),
        componentFactoryListProvider.get(),
        cmsComponentValidationVisitorProvider.get(),
        pagePathProvider.get(),
        presenterCallbacksResolverProvider.get(),
        iceboxProvider.get(),
        assetRegistryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static d<CmsPagePresenterImpl> create(
      a_2<CmsPageInteractor> pageInteractorProvider,
      a_2<ComponentFactoryList> componentFactoryListProvider,
      a_2<CmsComponentVisitor<Boolean>> cmsComponentValidationVisitorProvider,
      a_2<String> pagePathProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      a_2<CmsPageIcebox> iceboxProvider,
      a_2<FavouriteAssetRegistry> assetRegistryProvider) {
    return new CmsPagePresenterImpl_Factory(pageInteractorProvider, componentFactoryListProvider, cmsComponentValidationVisitorProvider, pagePathProvider, presenterCallbacksResolverProvider, iceboxProvider, assetRegistryProvider);
  }

  /** Proxies {@link CmsPagePresenterImpl#CmsPagePresenterImpl}. */
  public static CmsPagePresenterImpl newCmsPagePresenterImpl(
      CmsPageInteractor pageInteractor, ComponentFactoryList componentFactoryList, CmsComponentVisitor<Boolean> cmsComponentValidationVisitor, String pagePath, PresenterCallbacksResolver presenterCallbacksResolver, CmsPageIcebox icebox, FavouriteAssetRegistry favouriteAssetRegistry) {
    return new CmsPagePresenterImpl(pageInteractor, componentFactoryList, cmsComponentValidationVisitor, pagePath, presenterCallbacksResolver, icebox, favouriteAssetRegistry);
  }
}
