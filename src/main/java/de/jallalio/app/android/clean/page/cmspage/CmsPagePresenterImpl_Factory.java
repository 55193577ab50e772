/*
 * Builds CmsPagePresenterImpl instances from seven providers, one per constructor argument. Each
 * get() call asks every provider for a value and constructs a new presenter, so the constructor's
 * callback and icebox registrations run again on every call. create() is a static alternative to
 * the constructor. newCmsPagePresenterImpl builds a presenter directly from ready values, without
 * providers.
 */
package de.jallalio.app.android.clean.page.cmspage;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.model.domain.component.CmsComponentVisitor;

import javax.inject.Provider;

public final class CmsPagePresenterImpl_Factory implements Factory<CmsPagePresenterImpl> {
  private final Provider<CmsPageInteractor> pageInteractorProvider;

  private final Provider<ComponentFactoryList> componentFactoryListProvider;

  private final Provider<CmsComponentVisitor<Boolean>> cmsComponentValidationVisitorProvider;

  /**
   * Supplies the page path argument; the presenter constructor's NetworkModule.PagePath qualifier
   * is not visible in this provider type.
   */
  private final Provider<String> pagePathProvider;

  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  private final Provider<CmsPageIcebox> iceboxProvider;

  private final Provider<FavouriteAssetRegistry> assetRegistryProvider;

  public CmsPagePresenterImpl_Factory(
      Provider<CmsPageInteractor> pageInteractorProvider,
      Provider<ComponentFactoryList> componentFactoryListProvider,
      Provider<CmsComponentVisitor<Boolean>> cmsComponentValidationVisitorProvider,
      Provider<String> pagePathProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<CmsPageIcebox> iceboxProvider,
      Provider<FavouriteAssetRegistry> assetRegistryProvider) {
    // Providers are only stored here; none is queried until get() runs.
    this.pageInteractorProvider = pageInteractorProvider;
    this.componentFactoryListProvider = componentFactoryListProvider;
    this.cmsComponentValidationVisitorProvider = cmsComponentValidationVisitorProvider;
    this.pagePathProvider = pagePathProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.iceboxProvider = iceboxProvider;
    this.assetRegistryProvider = assetRegistryProvider;
  }

  @Override
  public CmsPagePresenterImpl get() {
    // Values are requested in constructor parameter order, and a failing provider aborts
    // construction before the presenter exists.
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
   * Same as calling the constructor; no caching is added.
   */
  public static Factory<CmsPagePresenterImpl> create(
      Provider<CmsPageInteractor> pageInteractorProvider,
      Provider<ComponentFactoryList> componentFactoryListProvider,
      Provider<CmsComponentVisitor<Boolean>> cmsComponentValidationVisitorProvider,
      Provider<String> pagePathProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<CmsPageIcebox> iceboxProvider,
      Provider<FavouriteAssetRegistry> assetRegistryProvider) {
    return new CmsPagePresenterImpl_Factory(pageInteractorProvider, componentFactoryListProvider, cmsComponentValidationVisitorProvider, pagePathProvider, presenterCallbacksResolverProvider, iceboxProvider, assetRegistryProvider);
  }

  /** Proxies {@link CmsPagePresenterImpl#CmsPagePresenterImpl}. */
  public static CmsPagePresenterImpl newCmsPagePresenterImpl(
      CmsPageInteractor pageInteractor, ComponentFactoryList componentFactoryList, CmsComponentVisitor<Boolean> cmsComponentValidationVisitor, String pagePath, PresenterCallbacksResolver presenterCallbacksResolver, CmsPageIcebox icebox, FavouriteAssetRegistry favouriteAssetRegistry) {
    // Bypasses all providers, so the caller must supply every dependency itself.
    return new CmsPagePresenterImpl(pageInteractor, componentFactoryList, cmsComponentValidationVisitor, pagePath, presenterCallbacksResolver, icebox, favouriteAssetRegistry);
  }
}
