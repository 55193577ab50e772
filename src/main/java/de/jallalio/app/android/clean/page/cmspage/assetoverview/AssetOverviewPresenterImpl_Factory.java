/*
 * Builds AssetOverviewPresenterImpl from six providers, one per constructor argument, in the
 * constructor's order. get() asks every provider anew on each call, so whether the interactor,
 * filter or icebox are shared between presenters depends on how each provider is bound. The static
 * newAssetOverviewPresenterImpl takes the values directly and skips the providers.
 */
package de.jallalio.app.android.clean.page.cmspage.assetoverview;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.interactors.CmsPageInteractor;

import javax.inject.Provider;

public final class AssetOverviewPresenterImpl_Factory implements Factory<AssetOverviewPresenterImpl> {
  private final Provider<CmsPageInteractor> cmsPageInteractorProvider;
  private final Provider<PageFilter> pageFilterProvider;
  private final Provider<AssetOverviewIcebox> iceboxProvider;
  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;
  private final Provider<Long> menuItemIdProvider;
  private final Provider<String> headlineProvider;
  
  public AssetOverviewPresenterImpl_Factory(
      Provider<CmsPageInteractor> cmsPageInteractorProvider,
      Provider<PageFilter> pageFilterProvider,
      Provider<AssetOverviewIcebox> iceboxProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<Long> menuItemIdProvider,
      Provider<String> headlineProvider) {
    this.cmsPageInteractorProvider = cmsPageInteractorProvider;
    this.pageFilterProvider = pageFilterProvider;
    this.iceboxProvider = iceboxProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.menuItemIdProvider = menuItemIdProvider;
    this.headlineProvider = headlineProvider;
  }

  @Override
  public AssetOverviewPresenterImpl get() {
    // The Long from menuItemIdProvider is unboxed to the long parameter, so a provider returning
    // null throws NullPointerException here. Constructing the presenter also registers it with the
    // icebox and the callbacks resolver.
    return new AssetOverviewPresenterImpl(
        cmsPageInteractorProvider.get(), pageFilterProvider.get(), iceboxProvider.get(), presenterCallbacksResolverProvider.get(), menuItemIdProvider.get(), headlineProvider.get());  }

  public static Factory<AssetOverviewPresenterImpl> create(
      Provider<CmsPageInteractor> cmsPageInteractorProvider,
      Provider<PageFilter> pageFilterProvider,
      Provider<AssetOverviewIcebox> iceboxProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<Long> menuItemIdProvider,
      Provider<String> headlineProvider) {  
    // create only stores the providers; nothing is fetched until get() is called.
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
    // Same construction as get(), with menuItemId already a primitive long.
    return new AssetOverviewPresenterImpl(
        cmsPageInteractor, pageFilter, assetOverviewIcebox, presenterCallbacksResolver, menuItemId, headline);  }
}
