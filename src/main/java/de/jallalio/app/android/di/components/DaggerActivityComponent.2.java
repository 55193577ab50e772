package de.jallalio.app.android.di.components;

import a.a.f;
import a.a.g;
import de.jallalio.app.android.clean.common.carpet.CarpetPresenterAdapter;
import de.jallalio.app.android.clean.common.download.VopDownloadInteractorImpl;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.navigation.internal.VopNavigationManagerImpl;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodPresenter;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetCoverLoadingAdapter_Factory;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridPresenter;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridPresenter_Factory;
import de.jallalio.app.android.clean.module.box.searchableitemlist.SearchableItemListPresenter;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerPresenter;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagePresenter;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagerAdapter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module.objectivecollection.resumelane.ResumeLanePresenter;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.page.components.ResumeLaneComponentFactory;
import de.jallalio.app.android.clean.page.components.SearchableItemListComponentFactory;
import de.jallalio.app.android.clean.page.components.SimpleTextComponentFactory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphrasePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.PremiumSeriesDetailPageAdapter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.PremiumSeriesDetailPageAdapter_Factory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.ViewHolderFactory_Factory;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionView;
import de.jallalio.app.android.clean.page.prospectmode.views.image.ProspectImageView;
import de.jallalio.app.android.clean.page.prospectmode.views.trailer.ProspectTrailerView;
import de.jallalio.app.android.clean.page.unavailableasset.internal.UnavailableAssetPresenter_Factory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessLoadingIndicatorImpl;
import de.jallalio.app.android.clean.videoorderprocess.VopLoadingIndicator;
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator;
import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler;
import de.jallalio.app.android.clean.videoorderprocess.VopStorageSpaceInteractorImpl;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItem;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideActivityFactory;
import de.jallalio.app.android.di.modules.DeviceConfigurationModule;
import de.jallalio.app.android.di.modules.DeviceConfigurationModule_IsTabletScreenSizeFactory;
import de.jallalio.app.android.download.Metadata;
import de.jallalio.app.android.ui.adapter.SushibarAdapter;
import de.jallalio.app.android.ui.adapter.WishlistGridAdapter;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.business.vop.downloading.DownloadingVopResponse;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor;
import de.jallalio.business.vop.streaming.StreamingVop;
import de.jallalio.business.vop.streaming.StreamingVopResponse;
import java.util.Map;
import java.util.Set;

import javax.a.a_2;

import kotlin.e.a.b_2;

public final class DaggerActivityComponent implements ActivityComponent {
  private a_2<b_2<DownloadingVopResponse, Metadata>> toMetaDataConverterProvider;

  private a_2<StreamingVop> streamingVopProvider;

  private a_2<StreamInteractor> streamInteractorProvider;

  private a_2<VopResultHandler<DownloadingVopResponse>> vopDownloadingResultHandlerProvider;

  private a_2<VopResultHandler<StreamingVopResponse>> vopStreamingResultHandlerProvider;

  private a_2<VopOrchestrator> vopOrchestratorDownloadingProvider;

  private a_2<VopOrchestrator> vopOrchestratorStreamingProvider;

  private a_2<VopNavigationManagerImpl> vopNavigationManagerImplProvider;

  /**
   * The implementation-typed provider and the interface-typed one below are separate fields. Code
   * asking for VopDownloadInteractor reads the second.
   */
  private a_2<VopDownloadInteractorImpl> vopDownloadInteractorImplProvider;

  private a_2<VopDownloadInteractor> vopDownloadInteractorImplProvider2;

  /**
   * As with the download interactor, the implementation type and the interface type each have
   * their own provider field.
   */
  private a_2<VopStorageSpaceInteractorImpl> vopStorageSpaceInteractorImplProvider;

  private a_2<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider;

  private a_2<VideoOrderProcessLoadingIndicatorImpl>
      videoOrderProcessLoadingIndicatorImplProvider;

  private a_2<VopLoadingIndicator> vopLoadingIndicatorProvider;

  private a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;

  /**
   * Kept as fields, not providers, because several getters call into these modules directly on
   * every use.
   */
  private DeviceConfigurationModule deviceConfigurationModule;

  private ActivityModule activityModule;

  private a_2<Set<WhatsNewItem>> setOfWhatsNewItemProvider;

  private a_2<NavigationManager> provideNavigationManagerProvider;

  private a_2<VideoInteractor> provideVideoInteractorProvider;

  private a_2<ComponentFactoryList> provideComponentFactoryListProvider;

  private a_2<ResumeLanePresenter> resumeLanePresenterProvider;

  private a_2<SimpleTextComponentFactory> simpleTextComponentFactoryProvider;

  private a_2<ResumeLaneComponentFactory> resumeLaneComponentFactoryProvider;

  private a_2<SearchableItemListPresenter> searchableItemListPresenterProvider;

  private a_2<SearchableItemListComponentFactory> searchableItemListComponentFactoryProvider;
  private a_2<ResumeScrollerPresenter> resumeScrollerPresenterProvider;

  private a_2<SeriesDetailInformationPresenter> seriesDetailInformationPresenterProvider;

  private a_2 searchResultsPresenterProvider;

  private a_2<ProspectViewPresenter<? extends MVPView>>
      provideProspectImagePresenterProvider;

  private a_2<ProspectViewPresenter<? extends MVPView>>
      provideProspectTrailerPresenterProvider;

  private a_2<ProspectViewPresenter<? extends MVPView>>
      provideProspectAssetCollectionPresenterProvider;

  private a_2<RemovingSvodPresenter> removingSvodPresenterProvider;

  private a_2<com.bumptech.glide.j> requestManagerProvider;

  private a_2<SeasonDescriptionViewPresenter> seasonDescriptionViewPresenterProvider;

  private a_2<C7a_MoodSelectorPagePresenter> c7a_MoodSelectorPagePresenterProvider;

  private a_2<ResetPassphrasePresenter> resetPassphrasePresenterProvider;

  /**
   * Both initialize steps must finish before any getter runs, because the getters read provider
   * and module fields that those steps are expected to set. The constructor is private, so
   * instances come only from the Builder.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Recomputed from the two modules on every call; nothing here caches the result, so each adapter
   * that needs it triggers a fresh lookup.
   */
  private boolean getIsTabletScreenSizeBoolean() {
    return DeviceConfigurationModule_IsTabletScreenSizeFactory.proxyIsTabletScreenSize(
        deviceConfigurationModule, g.a(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * A new adapter per call. It gets whatever the component factory list provider returns at that
   * moment.
   */
  private ComponentPresenterAdapter getComponentPresenterAdapter() {
    return new ComponentPresenterAdapter(provideComponentFactoryListProvider.get());
  }

  private Object getUnavailableAssetPresenter() {
    return UnavailableAssetPresenter_Factory.newUnavailableAssetPresenter(
        provideNavigationManagerProvider.get());
  }

  /**
   * Both dependencies are fetched when this presenter is created, not later.
   */
  private MaxpertDetailInfoPresenter getMaxpertDetailInfoPresenter() {
    return new MaxpertDetailInfoPresenter(provideNavigationManagerProvider.get(),
        provideVideoInteractorProvider.get());
  }

  private AssetSideScrollerPresenter getAssetSideScrollerPresenter() {
    return new AssetSideScrollerPresenter(provideNavigationManagerProvider.get());
  }

  /**
   * Each call builds its own AssetSideScrollerPresenter, so cover lanes never share one scroller
   * presenter.
   */
  private C7d_CoverLanePresenter getC7d_CoverLanePresenter() {
    return new C7d_CoverLanePresenter(getAssetSideScrollerPresenter());
  }

  /**
   * Needs only the activity. The same null message is attached here as in the other activity
   * lookups.
   */
  private AssetFilterGridPresenter getAssetFilterGridPresenter() {
    return AssetFilterGridPresenter_Factory.newAssetFilterGridPresenter(
        g.a(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * The factory is first built with the activity and only then handed to injectViewHolderFactory,
   * so anything set by that step is missing if the object is built without it.
   */
  private Object getViewHolderFactory() {
    return injectViewHolderFactory(
        ViewHolderFactory_Factory.newViewHolderFactory(
            g.a(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
  }

  private PremiumSeriesDetailPageAdapter getPremiumSeriesDetailPageAdapter() {
    return PremiumSeriesDetailPageAdapter_Factory.newPremiumSeriesDetailPageAdapter(
        getViewHolderFactory());
  }

  /**
   * Unlike most getters here, the map values are the provider fields themselves, passed without
   * calling get. The argument 3 equals the number of entries chained below, so change both
   * together when adding a prospect view type.
   */
  private Map<Class<?>, a_2<ProspectViewPresenter<? extends MVPView>>>
      getMapOfClassOfAndProviderOfProspectViewPresenterOf() {
    return f.a(3)
        .a(ProspectImageView.class, provideProspectImagePresenterProvider)
        .a(ProspectTrailerView.class, provideProspectTrailerPresenterProvider)
        .a(ProspectAssetCollectionView.class, provideProspectAssetCollectionPresenterProvider)
        .a();
  }

  /**
   * The activity, the navigation manager and the tablet flag are all fetched anew for each adapter
   * built.
   */
  private SushibarAdapter getSushibarAdapter() {
    return new SushibarAdapter(
        g.a(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
        provideNavigationManagerProvider.get(), getIsTabletScreenSizeBoolean());
  }

  private WishlistGridAdapter getWishlistGridAdapter() {
    return new WishlistGridAdapter(
        g.a(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
        provideNavigationManagerProvider.get());
  }

  /**
   * The adapter receives the page presenter provider field, not one presenter taken from it.
   */
  private C7a_MoodSelectorPagerAdapter getC7a_MoodSelectorPagerAdapter() {
    return new C7a_MoodSelectorPagerAdapter(
        g.a(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
        c7a_MoodSelectorPagePresenterProvider);
  }

  /**
   * Built like ComponentPresenterAdapter, from the same component factory list provider, but as a
   * separate object on each call.
   */
  private CarpetPresenterAdapter getCarpetPresenterAdapter() {
    return new CarpetPresenterAdapter(provideComponentFactoryListProvider.get());
  }

  /**
   * Combines the navigation manager with the request manager provider. A new adapter is returned
   * per call.
   */
  private Object getAssetCoverLoadingAdapter() {
    return AssetCoverLoadingAdapter_Factory.newAssetCoverLoadingAdapter(
        provideNavigationManagerProvider.get(), requestManagerProvider.get());
  }
}
