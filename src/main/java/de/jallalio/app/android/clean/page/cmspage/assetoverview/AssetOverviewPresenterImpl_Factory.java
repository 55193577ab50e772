package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import a.a.d;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.interactors.CmsPageInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new presenter, reading every provider once per call.
 */
public final class AssetOverviewPresenterImpl_Factory implements d<AssetOverviewPresenterImpl> {
  private final a_2<CmsPageInteractor> cmsPageInteractorProvider;
  private final a_2<PageFilter> pageFilterProvider;
  private final a_2<AssetOverviewIcebox> iceboxProvider;
  private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;
  private final a_2<Long> menuItemIdProvider;
  private final a_2<String> headlineProvider;
  
  public AssetOverviewPresenterImpl_Factory(
      a_2<CmsPageInteractor> cmsPageInteractorProvider,
      a_2<PageFilter> pageFilterProvider,
      a_2<AssetOverviewIcebox> iceboxProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      a_2<Long> menuItemIdProvider,
      a_2<String> headlineProvider) {
    this.cmsPageInteractorProvider = cmsPageInteractorProvider;
    this.pageFilterProvider = pageFilterProvider;
    this.iceboxProvider = iceboxProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.menuItemIdProvider = menuItemIdProvider;
    this.headlineProvider = headlineProvider;
  }

  @Override
  public AssetOverviewPresenterImpl get() {
    // Arguments must stay in constructor order. menuItemId is unboxed from Long, so a null from
    // its provider throws NullPointerException here.
    return new AssetOverviewPresenterImpl(
        cmsPageInteractorProvider.get(), pageFilterProvider.get(), iceboxProvider.get(), presenterCallbacksResolverProvider.get(), menuItemIdProvider.get(), headlineProvider.get());  }

  /**
   * Wraps the given providers without reading them; nothing is resolved until get().
   */
  public static d<AssetOverviewPresenterImpl> create(
      a_2<CmsPageInteractor> cmsPageInteractorProvider,
      a_2<PageFilter> pageFilterProvider,
      a_2<AssetOverviewIcebox> iceboxProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      a_2<Long> menuItemIdProvider,
      a_2<String> headlineProvider) {  
    return new AssetOverviewPresenterImpl_Factory(
        cmsPageInteractorProvider, pageFilterProvider, iceboxProvider, presenterCallbacksResolverProvider, menuItemIdProvider, headlineProvider);
  }

  /**
   * Proxies {@link AssetOverviewPresenterImpl#AssetOverviewPresenterImpl}.
   */
  public static AssetOverviewPresenterImpl newAssetOverviewPresenterImpl(
      CmsPageInteractor cmsPageInteractor,
      PageFilter pageFilter,
      AssetOverviewIcebox assetOverviewIcebox,
      PresenterCallbacksResolver presenterCallbacksResolver,
      long menuItemId,
      String headline) {
    // Builds the presenter directly from ready values, bypassing the providers.
    return new AssetOverviewPresenterImpl(
        cmsPageInteractor, pageFilter, assetOverviewIcebox, presenterCallbacksResolver, menuItemId, headline);  }
}
