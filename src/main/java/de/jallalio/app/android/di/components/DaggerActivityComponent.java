/*
 * Builds and holds the object graph for one activity. The private Builder collects an
 * ApplicationComponent and an ActivityModule and gives every other module a default instance. The
 * constructor then turns these into Provider fields in two passes, initialize and then
 * initialize2. Each provider either forwards to the application component on every get() or builds
 * an object from other providers, and the DoubleCheck-wrapped ones keep a single instance for the
 * life of the component. Public provide methods and inject overloads read from those providers and
 * from the application component. The non-static inner components (CMS page, asset overview,
 * review detail, routing, and their nested filter and grid components) add their own bound values
 * and reuse the outer providers, and because a factory keeps the provider references it is given,
 * a provider must be assigned before any factory that takes it is created.
 */
package de.jallalio.app.android.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import com.f2prateek.rx.preferences.Preference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import de.jallalio.app.android.clean.common.browser.Browser;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;
import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl;
import de.jallalio.app.android.clean.common.onboard.OnboardPresenter;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.PlaybackPositionAdjuster;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionPresenter;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemPresenter;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagePresenter;
import de.jallalio.app.android.clean.module.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.FilterInvalidSlotsTransformer;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationPresenter;
import de.jallalio.app.android.clean.page.castdetail.CastDetailPresenter;
import de.jallalio.app.android.clean.page.components.C1a_TeaserCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C1c_SingleReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C1d_ReviewCollectionComponentFactory;
import de.jallalio.app.android.clean.page.components.C3d_CollectionReviewComponentFactory;
import de.jallalio.app.android.clean.page.components.C7a_MoodSelectorComponentFactory;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.FilterBarComponentFactory;
import de.jallalio.app.android.clean.page.components.IconTextDividerComponentFactory;
import de.jallalio.app.android.clean.page.components.M1b_MaxpertOverviewComponentFactory;
import de.jallalio.app.android.clean.page.login.LoginPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailPresenter;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponentFactory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter;
import de.jallalio.app.android.clean.page.mood.MoodDetailPresenter;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationPresenter;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeModelProvider;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModePresenter;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPagePresenter;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.clean.whatsnew.WhatsNewCollection;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItem;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.di.modules.ActivityModule;
import de.jallalio.app.android.di.modules.DeviceConfigurationModule;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.business.vop.downloading.DownloadingVop;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.ComponentInteractor;
import de.jallalio.interactors.MaxpertInteractor;
import de.jallalio.interactors.PingInteractor;
import de.jallalio.interactors.ReviewInteractor;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.services.GraphQlService;
import de.jallalio.network.services.PingService;
import javax.inject.Provider;
import magnet.DependencyScope;
import retrofit2.CallAdapter;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import de.jallalio.app.android.clean.common.carpet.CarpetPresenterAdapter;
import de.jallalio.app.android.clean.common.download.VopDownloadInteractorImpl;
import de.jallalio.app.android.clean.common.navigation.internal.VopNavigationManagerImpl;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodPresenter;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetCoverLoadingAdapter_Factory;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridPresenter;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridPresenter_Factory;
import de.jallalio.app.android.clean.module.box.searchableitemlist.SearchableItemListPresenter;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerPresenter;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagerAdapter;
import de.jallalio.app.android.clean.module.objectivecollection.resumelane.ResumeLanePresenter;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.page.components.ResumeLaneComponentFactory;
import de.jallalio.app.android.clean.page.components.SearchableItemListComponentFactory;
import de.jallalio.app.android.clean.page.components.SimpleTextComponentFactory;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphrasePresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.PremiumSeriesDetailPageAdapter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.PremiumSeriesDetailPageAdapter_Factory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.ViewHolderFactory_Factory;
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionView;
import de.jallalio.app.android.clean.page.prospectmode.views.image.ProspectImageView;
import de.jallalio.app.android.clean.page.prospectmode.views.trailer.ProspectTrailerView;
import de.jallalio.app.android.clean.page.unavailableasset.internal.UnavailableAssetPresenter_Factory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessLoadingIndicatorImpl;
import de.jallalio.app.android.clean.videoorderprocess.VopLoadingIndicator;
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator;
import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler;
import de.jallalio.app.android.clean.videoorderprocess.VopStorageSpaceInteractorImpl;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideActivityFactory;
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
import kotlin.jvm.functions.Function1;
import dagger.internal.DoubleCheck;
import de.jallalio.app.android.clean.common.browser.Browser_Factory;
import de.jallalio.app.android.clean.common.download.VopDownloadInteractorImpl_Factory;
import de.jallalio.app.android.clean.common.helper.MenuDrawerHolder_Factory;
import de.jallalio.app.android.clean.common.navigation.internal.MediaPortabilityNavigationManagerImpl_Factory;
import de.jallalio.app.android.clean.common.navigation.internal.NavigationModule_ProvideNavigationManagerFactory;
import de.jallalio.app.android.clean.common.navigation.internal.VopNavigationManagerImpl_Factory;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule_ProvideVideoCastInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule_ProvideVideoInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_DownloadInteractor$app_prodCompatReleaseFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_ToMetaDataConverterFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_VopDownloadInteractorImplFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_VopDownloadingResultHandlerFactory;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule_VopStorageSpaceInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule_PlaybackPositionAdjusterFactory;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule_StreamInteractorFactory;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule_VopStreamingResultHandlerFactory;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.module.assetcollection.AssetCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter_Factory;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter_Factory;
import de.jallalio.app.android.clean.module.box.divider.IconTextDividerPresenter_Factory;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogPresenter_Factory;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter_Factory;
import de.jallalio.app.android.clean.module.box.simpletext.SimpleTextPresenter_Factory;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPagerAdapter_Factory;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemPresenter_Factory;
import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter_Factory;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter_Factory;
import de.jallalio.app.android.clean.page.components.C1b_ReviewCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C1c_SingleReviewComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C3d_CollectionReviewComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C7d_CoverlaneComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.IconTextDividerComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.M1b_MaxpertOverviewComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.SimpleTextComponentFactory_Factory;
import de.jallalio.app.android.clean.page.login.LoginPresenter_Factory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationComponentFactory_Factory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailInformationPresenter_Factory;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphrasePresenter_Factory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessLoadingIndicatorImpl_Factory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_CompatibilityModeCheckerFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopLoadingIndicatorFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopOrchestratorDownloadingFactory;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule_VopOrchestratorStreamingFactory;
import de.jallalio.app.android.clean.videoorderprocess.VopStorageSpaceInteractorImpl_Factory;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItemsModule_ProvideWhatsNewOtaFeatureFactory;
import de.jallalio.app.android.clean.whatsnew.WhatsNewModule_ProvideWhatsNewItemsFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideActivityContextFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideDependencyScopeFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideFragmentActivityFactory;
import de.jallalio.app.android.di.modules.ActivityModule_ProvideFragmentManagerFactory;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter_Factory;
import de.jallalio.app.android.utils.imageloader.internal.BitmapLoaderImpl_Factory;
import de.jallalio.app.android.utils.imageloader.internal.ImageLoaderModule_RequestManagerFactory;
import de.jallalio.app.android.utils.screen.internal.JallalioScreenOrientationLocker_Factory;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.GeoRestrictionResolverImpl_Factory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory;
import de.jallalio.business.mediaportability.internal.MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory;
import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.downloading.DownloadingVopModule_DownloadingVopFactory;
import de.jallalio.business.vop.streaming.StreamingVopModule_StreamingVopFactory;
import de.jallalio.app.android.clean.common.navigation.internal.NavigationModule_ProvideAssetNavigationManagerFactory;
import de.jallalio.app.android.clean.common.onboard.OnboardPresenter_Factory;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodPresenter_Factory;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule_ProvidePingInteractorFactory;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewPresenter_Factory;
import de.jallalio.app.android.clean.module.box.filterbar.FilterBarPresenter_Factory;
import de.jallalio.app.android.clean.module.box.searchableitemlist.SearchableItemListPresenter_Factory;
import de.jallalio.app.android.clean.module.box.seasondescription.SeasonDescriptionViewPresenter_Factory;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerPresenter_Factory;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter_Factory;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter_Factory;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPagePresenter_Factory;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPresenter_Factory;
import de.jallalio.app.android.clean.module.objectivecollection.resumelane.ResumeLanePresenter_Factory;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetsDecoratingVisitorImpl_Factory;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.FilterInvalidSlotsTransformer_Factory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationComponentFactory_Factory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailInformationPresenter_Factory;
import de.jallalio.app.android.clean.page.castdetail.CastDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.components.C1a_TeaserCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C1d_ReviewCollectionComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.C7a_MoodSelectorComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.ComponentsModule_ProvideComponentFactoryListFactory;
import de.jallalio.app.android.clean.page.components.FilterBarComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.ResumeLaneComponentFactory_Factory;
import de.jallalio.app.android.clean.page.components.SearchableItemListComponentFactory_Factory;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoComponentFactory_Factory;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoPresenter_Factory;
import de.jallalio.app.android.clean.page.mood.MoodDetailPresenter_Factory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesDetailPagePresenter_Factory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.PremiumSeriesSeasonViewPresenter_Factory;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.SeriesDetailInformationPresenter_Factory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModePresenter_Factory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectAssetCollectionPresenterFactory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectImagePresenterFactory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectModeModelProviderFactory;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule_ProvideProspectTrailerPresenterFactory;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPagePresenter_Factory;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsPresenter_Factory;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatModule_ProvideHeartbeatRetrofitFeatureFactory;
import de.jallalio.app.android.di.modules.PingModule_ProvidePingServiceFactory;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper;
import de.jallalio.app.android.clean.common.helper.GooglePlayServicesHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridView;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerView;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionView;
import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionView_MembersInjector;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewView;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_ReviewCollectionPagerAdapter;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorView;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodTileView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemView;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView;
import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewView;
import de.jallalio.app.android.clean.page.castdetail.CastDetailActivity;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.di.AssetOverviewComponent;
import de.jallalio.app.android.clean.page.cmspage.di.CmsPageComponent;
import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailActivity;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoView;
import de.jallalio.app.android.clean.page.mood.MoodDetailActivity;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphraseActivity;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailActivity;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeActivity;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageFragment;
import de.jallalio.app.android.clean.page.reviewdetail.di.ReviewDetailPageComponent;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetActivity;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeatureHost;
import de.jallalio.app.android.clean.player.ui.features.DownloadManagerFeature;
import de.jallalio.app.android.clean.player.ui.features.GoogleCastFeature;
import de.jallalio.app.android.clean.player.ui.features.PresenterCompatFeature;
import de.jallalio.app.android.clean.player.ui.features.ResumeControllerFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatDialogFeature;
import de.jallalio.app.android.clean.routing.RoutingComponent;
import de.jallalio.app.android.clean.settings.SettingsActivity;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity;
import de.jallalio.app.android.ui.activity.SubscribeActivity;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter;
import de.jallalio.app.android.ui.fragment.PurchasedVideosFragment;
import de.jallalio.app.android.ui.fragment.RentedVideosFragment;
import de.jallalio.app.android.ui.fragment.WishlistGridFragment;
import de.jallalio.app.android.ui.fragment.overview.WishlistOverviewFragment;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.app.android.videoorderprocess.ExoOrderProcessControllerDownload;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessControllerStream;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerStartVideoOrder;
import de.jallalio.network.services.DeviceManagerService;
import java.util.List;
import magnet.ImplementationManager;
import retrofit2.Retrofit;
import static dagger.internal.Preconditions.checkNotNull;
import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.module.box.episodeloading.EpisodeLoadingPresenter_Factory;
import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewView_MembersInjector;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_ReviewCollectionPagerAdapter_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewView_MembersInjector;
import de.jallalio.app.android.clean.page.castdetail.CastDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.login.LoginActivity_MembersInjector;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.maxpertdetail.details.MaxpertDetailInfoView_MembersInjector;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphraseActivity_MembersInjector;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter.ViewHolderFactory_MembersInjector;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeActivity_MembersInjector;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageFragment_MembersInjector;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity_MembersInjector;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetActivity_MembersInjector;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetPageContract;
import de.jallalio.app.android.ui.activity.SubscribeActivity_MembersInjector;
import de.jallalio.app.android.ui.view.SushibarView_MembersInjector;
import com.bumptech.glide.RequestManager;
import de.jallalio.app.android.clean.common.helper.BaseMenuHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.GooglePlayServicesHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper_MembersInjector;
import de.jallalio.app.android.clean.common.helper.SearchHelper_MembersInjector;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridView_MembersInjector;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerView_MembersInjector;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorView_MembersInjector;
import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodTileView_MembersInjector;
import de.jallalio.app.android.clean.page.mood.MoodDetailActivity_MembersInjector;
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionView_MembersInjector;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.DownloadManagerFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.GoogleCastFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.PresenterCompatFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.ResumeControllerFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatDialogFeature_MembersInjector;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature_MembersInjector;
import de.jallalio.app.android.ui.activity.GoogleCastPlayerActivity_MembersInjector;
import de.jallalio.app.android.ui.fragment.DownloadAwareFragment_MembersInjector;
import de.jallalio.app.android.ui.fragment.PurchasedVideosFragment_MembersInjector;
import de.jallalio.app.android.ui.fragment.RentedVideosFragment_MembersInjector;
import de.jallalio.app.android.ui.fragment.WishlistGridFragment_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessControllerStream_MembersInjector;
import android.net.Uri;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper_MembersInjector;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper_MembersInjector;
import de.jallalio.app.android.clean.deeplinking.internal.JallalioDeepLinkParser_Factory;
import de.jallalio.app.android.clean.page.reviewdetail.ReviewDetailPageActivity;
import de.jallalio.app.android.clean.page.reviewdetail.ReviewDetailPageActivity_MembersInjector;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailPagePresenter;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailPagePresenter_Factory;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailViewMaxpertReviewPresenter;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailViewMaxpertReviewPresenter_Factory;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeatureHost_MembersInjector;
import de.jallalio.app.android.clean.routing.RoutingActivity;
import de.jallalio.app.android.clean.routing.RoutingActivity_MembersInjector;
import de.jallalio.app.android.clean.routing.RoutingPresenter_Factory;
import de.jallalio.app.android.clean.settings.SettingsActivity_GeneralPreferenceFragment_MembersInjector;
import de.jallalio.app.android.ui.adapter.AssetGridAdapter;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter_MembersInjector;
import de.jallalio.app.android.ui.fragment.overview.WishlistOverviewFragment_MembersInjector;
import de.jallalio.app.android.videoorderprocess.ExoOrderProcessControllerDownload_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdOrderProcessController;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessControllerStartVideoOrder_MembersInjector;
import de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController_MembersInjector;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import dagger.internal.SetFactory;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridAdapter_Factory;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridContract;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridPresenterImpl;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridPresenterImpl_Factory;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridView;
import de.jallalio.app.android.clean.module_gql.assetgrid.AssetGridView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.assetgrid.di.AssetGridComponent;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterPresenterImpl_Factory;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView_MembersInjector;
import de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.di.MultipleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.CmsPageIcebox;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewActivity;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewActivity_MembersInjector;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewIcebox;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewPresenterImpl;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewPresenterImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.Icebox_AssetOverviewIceboxImpl;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.Icebox_AssetOverviewIceboxImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilterModule_ProvidePageFilterFactory;
import de.jallalio.app.android.common.icebox.IceboxLifecycle;
import de.jallalio.interactors.CmsComponentInteractor;
import de.jallalio.interactors.CmsPageInteractor;
import de.jallalio.interactors.graphql.GraphQlComponentInteractorImpl;
import de.jallalio.interactors.graphql.GraphQlComponentInteractorImpl_Factory;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl;
import de.jallalio.interactors.graphql.GraphQlPageInteractorImpl_Factory;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;
import de.jallalio.model.domain.component.filter.FilterCollectionComponent;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.autologin.internal.AutoLoginRetryStrategy_Factory;
import de.jallalio.network.graphql.GraphQlLoginErrorChecker_Factory;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.di.SingleChoiceFilterComponent;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity;
import de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl;
import de.jallalio.app.android.clean.page.cmspage.CmsPagePresenterImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.ComponentValidationVisitorImpl;
import de.jallalio.app.android.clean.page.cmspage.ComponentValidationVisitorImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.Icebox_CmsPageIceboxImpl;
import de.jallalio.app.android.clean.page.cmspage.Icebox_CmsPageIceboxImpl_Factory;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsPageComponentsModule_ProvideComponentFactoryListFactory;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.CmsModuleDecoration;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.CmsModuleDecoration_Factory;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;
import de.jallalio.model.domain.component.CmsComponentVisitor;
import dagger.internal.InstanceFactory;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterAdapter;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterAdapter_Factory;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterContract;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterPresenterImpl;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterPresenterImpl_Factory;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterView;
import de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice.SingleChoiceFilterView_MembersInjector;
import de.jallalio.app.android.clean.page.cmspage.CmsPageActivity_MembersInjector;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsComponentDecorationsModule;
import de.jallalio.app.android.clean.page.cmspage.di.modules.CmsPageComponentsModule;
import com.google.android.libraries.cast.companionlibrary.cast.e;
import de.jallalio.app.android.clean.common.navigation.internal.NavigationModule;
import de.jallalio.app.android.clean.interactor.activity.ActivityInteractorModule;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadingModule;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamingModule;
import de.jallalio.app.android.clean.page.components.ComponentsModule;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModule;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatModule;
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule;
import de.jallalio.app.android.clean.whatsnew.WhatsNewItemsModule;
import de.jallalio.app.android.clean.whatsnew.WhatsNewModule;
import de.jallalio.app.android.di.modules.PingModule;
import de.jallalio.business.vop.downloading.DownloadingVopModule;
import de.jallalio.business.vop.streaming.StreamingVopModule;

/**
 * Activity-level implementation of ActivityComponent that keeps one Provider per binding. No field
 * here is final or given a value at declaration, so each must be assigned before the component
 * serves a request; calling get() through a provider that was never assigned throws a
 * NullPointerException.
 *
 * The activity-level Dagger component. It builds its provider graph from the Builder and takes
 * application-wide objects from the ApplicationComponent.
 *
 * Activity-level object graph that takes application-wide objects from
 * builder.applicationComponent. Providers wrapped with DoubleCheck.provider build their object
 * lazily on the first get() and return that same instance for the rest of this component's life.
 * Unwrapped providers build a new instance on every get().
 *
 * Activity-scoped component. Most provide methods hand back the matching value from
 * applicationComponent. NavigationManager, VideoCastInteractor, ScreenOrientationLocker,
 * DownloadInteractor and WhatsNewCollection are read instead from fields held on this component.
 *
 * Supplies activity-level objects by combining bindings from an ApplicationComponent with
 * providers held here. Each inject method fills an already created instance and returns that same
 * instance.
 *
 * Fills the members of objects that already exist. Each inject method writes into the instance it
 * is given and returns that same instance, so a call can be used inline. Values come from two
 * places: the application-wide component, always passed with a fixed message string, and the
 * provider fields below, read with get() at the moment of injection.
 *
 * Implements ActivityComponent. Objects come either from the provider fields held here or straight
 * from applicationComponent on every injection. The two inner component classes are non-static so
 * they can reuse these same providers through the enclosing instance.
 *
 * Activity-level component. The nested components reach its providers through
 * DaggerActivityComponent.this, so objects from those providers are shared with them.
 *
 * Activity-level graph. Most fields hold non-gql types, while the nested CmsPageComponentImpl
 * wires same-named gql types and reads the activity providers declared here.
 *
 * Activity-level component. Inner component classes are non-static, so they read activityModule,
 * applicationComponent and the providers below from the enclosing instance. Those fields must be
 * set before any inner component is built or injected.
 *
 * Generated activity component. The nested provider classes fetch dependencies from the
 * application component and reject null results.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Copied from the builder near the end of initialize. No factory reads it during construction,
   * because factories take builder.activityModule. It is read later by helper methods such as
   * getIsTabletScreenSizeBoolean, getAssetFilterGridPresenter and getSushibarAdapter, and by inner
   * components, which call ActivityModule_ProvideActivityFactory.proxyProvideActivity on it at
   * injection time instead of going through provideActivityProvider.
   */
  private ActivityModule activityModule;
    /**
     * Assigned as the first step of initialize. Provide and inject methods call it directly on
     * every request and pass each result through a non-null check, so nothing read this way is
     * cached here. The forwarding provider classes at the end of the file wrap the same calls so
     * that factories can take them as Provider arguments.
     */
    private ApplicationComponent applicationComponent;

  /**
   * Kept so that getIsTabletScreenSizeBoolean can run the tablet check again whenever an injection
   * needs it. It is never null after Builder.build, which substitutes new
   * DeviceConfigurationModule() when none was set.
   */
  private DeviceConfigurationModule deviceConfigurationModule;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the ActivityModule again. It is handed to the
   * navigation manager, the video cast interactor, the browser, the tablet check and many
   * presenter factories.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Comes from the same ActivityModule as the activity provider and is also unwrapped. Its
   * consumers are the image request manager, the download metadata converter and, in the CMS page
   * component, the first-item top divider.
   */
  private Provider<Context> provideActivityContextProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  /**
   * Forwards the application-wide DependencyScope. In this class its only consumer is
   * ActivityModule_ProvideDependencyScopeFactory, which derives the second scope provider that the
   * two VOP factories receive.
   */
  private Provider<DependencyScope> provideDependencyScopeProvider;

  /**
   * Assigned near the end of initialize2 as a DoubleCheck wrapper that is built from the
   * navigation manager provider. The gql presenters, the gql teaser item presenter and the inner
   * asset grid component take this provider instead of provideNavigationManagerProvider.
   */
  private Provider<AssetNavigationManager> provideAssetNavigationManagerProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;
  /**
   * Declared without a type argument. It holds the DoubleCheck provider built from
   * BitmapLoaderImpl_Factory and is only passed on to CoverFanPresenter_Factory; nothing in this
   * class calls get() on it.
   */
  private Provider bitmapLoaderImplProvider;

  /**
   * Forwards the device id. Both VOP orchestrator factories receive it, while
   * injectMxdUiOrderProcessControllerStartVideoOrder calls applicationComponent.provideDeviceId
   * directly.
   */
  private Provider<String> provideDeviceIdProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<String> provideBuildVersionProvider;

  /**
   * Built by PingModule from the call adapter factory and the ping URL, without DoubleCheck. Its
   * only consumer is the ping interactor factory at the end of initialize2.
   */
  private Provider<PingService> providePingServiceProvider;

  private Provider<String> providePingUrlProvider;

  private Provider<PingInteractor> providePingInteractorProvider;

  /**
   * Forwards the user session holder to the metadata converter, the streaming result handler and
   * both VOP orchestrators.
   */
  private Provider<UserSessionHolder> provideUserSessionHolderProvider;

  private Provider<AutoLoginExecutor> provideAutoLoginExecutorProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  /**
   * Forwards the GraphQL service. Only the inner CMS page, asset overview and asset grid
   * components read it, when they build their interactors.
   */
  private Provider<GraphQlService> provideGraphQlServiceProvider;

  private Provider<AppForegroundChecker> provideAppForegroundCheckerProvider;

  private Provider<ComponentInteractor> provideComponentInteractorProvider;

  /**
   * Forwards the icebox host. It is read only by the inner CMS page and asset overview components,
   * which pair it with their bound IceboxLifecycle.
   */
  private Provider<IceboxHost> provideIceboxHostProvider;

  private Provider<DeviceManagerInteractor> provideDeviceManagerInteractorProvider;

  /**
   * Built by Browser_Factory from the activity provider and left unwrapped. Both the
   * media-portability and the VOP navigation manager factories receive this same provider object.
   */
  private Provider<Browser> browserProvider;

  private Provider<MaxpertInteractor> provideMaxpertInteractorProvider;

  private Provider<FavouriteAssetRegistry> provideFavouriteAssetRegistryProvider;

  private Provider<AssetInteractor> provideAssetInteractorProvider;

  private Provider<ReviewInteractor> provideReviewInteractorProvider;

  /**
   * Forwards applicationComponent.provideVideoCastManager. Its only consumer here is the factory
   * of the DoubleCheck video cast interactor.
   */
  private Provider<e> provideVideoCastManagerProvider;

  private Provider<WhatsNewItem> provideWhatsNewOtaFeatureProvider;
  /**
   * DoubleCheck provider whose single instance is returned by provideWhatsNewCollection and is
   * also injected into every CmsPageActivity that an inner CMS page component handles.
   */
  private Provider<WhatsNewCollection> provideWhatsNewItemsProvider;

  private Provider<DynamicParentsStack> provideDynamicParentsStackProvider;

  private Provider<OtaEnabler> provideOtaEnablerProvider;

  /**
   * Has the same type as provideShutdownSvodFirstCheckLatchProvider and differs from it only in
   * which application method it forwards to. RemovingSvodPresenter_Factory takes both latches by
   * position, so swapping them at the call site would still compile.
   */
  private Provider<FirstCheckLatch> provideRemovingSvodFirstCheckLatchProvider;

  private Provider<FirstCheckLatch> provideShutdownSvodFirstCheckLatchProvider;

  private Provider<Boolean> provideHasUserEverLoggedInProvider;

  private Provider<ToggleRouter> provideToggleRouterProvider;

  private Provider<NavigationUtils> provideNavigationUtilsProvider;

  /**
   * Has the same Preference<Integer> type as provideShutdownSvodPreferenceProvider. The two are
   * told apart only by argument position in RemovingSvodPresenter_Factory.create.
   */
  private Provider<Preference<Integer>> provideRemovingSvodPreferenceProvider;

  private Provider<Preference<Integer>> provideShutdownSvodPreferenceProvider;

  private Provider<ToastManager> provideToastManagerProvider;

  /**
   * Spelled with its full package because CmsPageComponentImpl declares a field of the same name
   * for a gql presenter with the same simple name. This one is not wrapped, so each get() builds a
   * new presenter; the non-gql c7d and c3d presenter factories consume it.
   */
  private Provider<de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter>
      assetSideScrollerPresenterProvider;

  private Provider<AssetInformationPresenter> assetInformationPresenterProvider;

  private Provider<VideoInteractor> provideVideoInteractorProvider;

  private Provider<AssetCollectionComponentFactory> assetCollectionComponentFactoryProvider;

  /**
   * DoubleCheck-wrapped in initialize2 and built only from the activity provider. Every
   * CastDetailActivity that this component injects receives the same presenter.
   */
  private Provider<CastDetailPresenter> castDetailPresenterProvider;

  private Provider<RootedDeviceChecker> provideRootedDeviceCheckerProvider;
  /**
   * Raw DoubleCheck provider. It is read with get() only in injectMainMenuHelper, and the
   * navigation manager factory also receives it, so the drawer holder given to MainMenuHelper is
   * the same one the navigation manager was built with.
   */
  private Provider menuDrawerHolderProvider;
  /**
   * Declared without a type argument. For that reason provideOrientationLocker and every injection
   * of an activity or fragment cast its result to ScreenOrientationLocker.
   */
  private Provider jallalioScreenOrientationLockerProvider;
  /**
   * Raw DoubleCheck provider for the geo-restriction resolver. Both VOP factories receive it, and
   * injectMxdUiOrderProcessControllerStartVideoOrder casts its value to GeoRestrictionResolver.
   */
  private Provider geoRestrictionResolverImplProvider;

  /**
   * DoubleCheck provider that is built from the fragment activity provider. Its only consumer is
   * the geo-restriction dialog factory.
   */
  private Provider<DialogManager> providesGeoRestrictionsDialogManagerProvider;

  private Provider<GeoRestrictionDialogResolverFactory> provideGeoRestrictionsDialogFactoryProvider;

  private Provider<GeoRestrictionTypeDetector> provideGeoRestrictionTypeDetectorProvider;

  /**
   * DoubleCheck provider that ProspectModule builds from the Application forwarder. It feeds the
   * prospect mode presenter.
   */
  private Provider<ProspectModeModelProvider> provideProspectModeModelProvider;

  private Provider<MediaPortabilityService> provideMediaPortabilityServiceProvider;

  private Provider<MediaPortabilityInteractor> provideMediaPortabilityInteractorProvider;

  /**
   * Keeps the implementation type. Initialize casts it to the MediaPortabilityNavigationManager
   * interface provider when it passes it to the dialog factory.
   */
  private Provider<MediaPortabilityNavigationManagerImpl> mediaPortabilityNavigationManagerImplProvider;

  private Provider<MediaPortabilityLoadingIndicator> mediaPortabilityLoadingIndicatorProvider;

  /**
   * DoubleCheck provider, so one component factory list exists per activity component. Every
   * ComponentPresenterAdapter and CarpetPresenterAdapter built by the getters below wraps this
   * same list, and so does the list injected beside them.
   */
  private Provider<ComponentFactoryList> provideComponentFactoryListProvider;

  private Provider<CastDetailInformationComponentFactory> castDetailInformationComponentFactoryProvider;

  /**
   * DoubleCheck provider that provideVideoCastInteractor returns. The video interactor, the
   * streaming result handler and the stream interactor also receive it.
   */
  private Provider<VideoCastInteractor> provideVideoCastInteractorProvider;

  private Provider<CastDetailInformationPresenter> castDetailInformationPresenterProvider;

  private Provider<IconTextDividerComponentFactory> iconTextDividerComponentFactoryProvider;

  /**
   * DoubleCheck provider built by StreamingModule from the resume data repository forwarder. Its
   * only consumer is the streaming result handler.
   */
  private Provider<PlaybackPositionAdjuster> playbackPositionAdjusterProvider;

  private Provider<VideoOrderProcessInteractor> provideVideoOrderProcessInteractorProvider;

  private Provider<DownloadUtil> provideDownloadUtilProvider;

  private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

  /**
   * DoubleCheck provider of the activity's navigation manager. Provide methods, inject methods,
   * dozens of presenter factories and all inner components reach the same instance through it.
   */
  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<ResumeDataRepository> provideResumeDataRepositoryProvider;

  /**
   * DoubleCheck provider built from the compatibility-mode preference forwarder. Both VOP
   * factories receive it.
   */
  private Provider<CompatibilityModeChecker> compatibilityModeCheckerProvider;

  private Provider<Preference<Boolean>> provideCompatibilityModePreferenceProvider;

  /**
   * DoubleCheck provider of the downloading VOP. Its only consumer is the downloading orchestrator
   * at the end of the download chain in initialize.
   */
  private Provider<DownloadingVop> downloadingVopProvider;

  private Provider<VopPresenterCallbacksResolver> provideVopPresenterCallbacksResolverProvider;

  /**
   * DoubleCheck provider that downloadInteractor() returns. It is also injected into
   * LicensedVideosAdapter and handed to the download button and episode view presenter factories,
   * so all of these see one instance per component.
   */
  private Provider<DownloadInteractor> downloadInteractor$app_prodCompatReleaseProvider;

  private Provider<DownloadButtonPresenter> downloadButtonPresenterProvider;

  private Provider<FilterBarComponentFactory> filterBarComponentFactoryProvider;

  /**
   * Not wrapped, so the tablet check runs again on every get(). Besides the orientation locker it
   * is passed to the gql teaser item presenter and to the slot transformer.
   */
  private Provider<Boolean> isTabletScreenSizeProvider;

  /**
   * Not wrapped. Each get() builds a C7d_CoverLanePresenter on a new non-gql side scroller
   * presenter. The component factory and the ViewHolderFactory injection use this provider, while
   * getC7d_CoverLanePresenter builds the same shape directly.
   */
  private Provider<C7d_CoverLanePresenter> c7d_CoverLanePresenterProvider;

  private Provider<FilterInvalidSlotsTransformer> filterInvalidSlotsTransformerProvider;

  private Provider<C7d_CoverlaneComponentFactory> c7d_CoverlaneComponentFactoryProvider;
  /**
   * Raw DoubleCheck provider of the non-gql teaser pager adapter. Every non-gql
   * C1a_TeaserCollectionView injected here receives that one adapter.
   */
  private Provider c1a_TeaserCollectionPagerAdapterProvider;

  private Provider<C1a_TeaserCollectionPresenter> c1a_TeaserCollectionPresenterProvider;

  private Provider<C1c_SingleReviewPresenter> c1c_SingleReviewPresenterProvider;

  private Provider<C3d_CollectionReviewPresenter> c3d_CollectionReviewPresenterProvider;
  /**
   * Raw DoubleCheck provider of the gql teaser pager adapter. It is kept separate from the non-gql
   * one above because the two adapter classes share a simple name but live in different packages.
   */
  private Provider c1a_TeaserCollectionPagerAdapterProvider2;
  /**
   * The suffix 2 marks the gql variant of a name already used by a non-gql field. This one is
   * DoubleCheck-wrapped and built on the invalid-slot transformer, and CmsPageComponentImpl uses
   * it for its teaser component factory.
   */
  private Provider<de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter> c1a_TeaserCollectionPresenterProvider2;

  /**
   * DoubleCheck provider of the gql maxpert overview presenter. CmsPageComponentImpl reads it for
   * its m1b component factory.
   */
  private Provider<de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter> m1b_MaxpertOverviewPresenterProvider2;

  /**
   * Typed with the gql AssetViewModel. It holds a DoubleCheck wrapper around a raw cast of
   * AssetsDecoratingVisitorImpl_Factory, and both gql side scroller presenters and the asset grid
   * presenter take it.
   */
  private Provider<de.jallalio.model.decorator.assets.AssetsDecoratingVisitor<de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel>> assetsDecoratingVisitorImplProvider;

  /**
   * Not wrapped; a new non-gql teaser item presenter comes from each get(). Its only consumer is
   * the non-gql teaser pager adapter factory.
   */
  private Provider<C1a_TeaserItemPresenter> c1a_TeaserItemPresenterProvider;

  private Provider<de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemPresenter> c1a_TeaserItemPresenterProvider2;

  private Provider<C7a_MoodSelectorComponentFactory> c7a_MoodSelectorComponentFactoryProvider;

  private Provider<C7a_MoodSelectorPagePresenter> c7a_MoodSelectorPagePresenterProvider;

  private Provider<M1b_MaxpertOverviewComponentFactory> m1b_MaxpertOverviewComponentFactoryProvider;

  private Provider<M1b_MaxpertOverviewPresenter> m1b_MaxpertOverviewPresenterProvider;

  private Provider<C1a_TeaserCollectionComponentFactory> c1a_TeaserCollectionComponentFactoryProvider;

  private Provider<C1b_ReviewCollectionComponentFactory> c1b_ReviewCollectionComponentFactoryProvider;

  private Provider<C1c_SingleReviewComponentFactory> c1c_SingleReviewComponentFactoryProvider;

  private Provider<C1d_ReviewCollectionComponentFactory> c1d_ReviewCollectionComponentFactoryProvider;

  private Provider<C3d_CollectionReviewComponentFactory> c3d_CollectionReviewComponentFactoryProvider;

  private Provider<AssetCollectionPresenter> assetCollectionPresenterProvider;

  private Provider<C1b_ReviewCollectionPresenter> c1b_ReviewCollectionPresenterProvider;

  private Provider<C1d_ReviewPresenter> c1d_ReviewPresenterProvider;

  private Provider<MovieDetailInformationComponentFactory> movieDetailInformationComponentFactoryProvider;

  private Provider<MovieDetailInformationPresenter> movieDetailInformationPresenterProvider;

  private Provider<MaxpertDetailInfoComponentFactory> maxpertDetailInfoComponentFactoryProvider;

  private Provider<MaxpertDetailInfoPresenter> maxpertDetailInfoPresenterProvider;

  /**
   * The three prospect presenter providers share one type.
   * getMapOfClassOfAndProviderOfProspectViewPresenterOf tells them apart by keying each under a
   * view class.
   */
  private Provider<ProspectViewPresenter<? extends MVPView>> provideProspectImagePresenterProvider;

  private Provider<ProspectViewPresenter<? extends MVPView>> provideProspectTrailerPresenterProvider;

  private Provider<ProspectViewPresenter<? extends MVPView>> provideProspectAssetCollectionPresenterProvider;

  private Provider<MovieDetailPresenter> movieDetailPresenterProvider;

  /**
   * Forwards the onboarding latch. Its only consumer is the onboard presenter factory.
   */
  private Provider<FirstCheckLatch> provideOnboardFirstCheckLatchProvider;

  private Provider<RatingDialogPresenter> ratingDialogPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MaxpertDetailPresenter> maxpertDetailPresenterProvider;

  private Provider<MoodDetailPresenter> moodDetailPresenterProvider;

  private Provider<CoverFanPresenter> coverFanPresenterProvider;

  private Provider<OnboardPresenter> onboardPresenterProvider;

  private Provider<EpisodeViewPresenter> episodeViewPresenterProvider;

  private Provider<ProspectPagePresenter> prospectPagePresenterProvider;

  private Provider<ProspectModePresenter> prospectModePresenterProvider;

  /**
   * Forwards the presenter callbacks resolver to the login, movie detail, maxpert, prospect,
   * premium series, review detail and CMS presenters.
   */
  private Provider<PresenterCallbacksResolver> providePresenterCallbacksResolverProvider;

  private Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider;

  private Provider<PremiumSeriesDetailPagePresenter> premiumSeriesDetailPagePresenterProvider;

  private Provider<PremiumSeriesSeasonViewPresenter> premiumSeriesSeasonViewPresenterProvider;
  /**
   * The activity-level scope that ActivityModule derives from the application scope and the
   * fragment manager. It is not wrapped, and only the downloading and streaming VOP factories read
   * it.
   */
  private Provider<DependencyScope> provideDependencyScopeProvider2;

  /**
   * Not wrapped. It feeds the fragment manager, the dialog manager, the download interactor, the
   * stream interactor and the streaming result handler.
   */
  private Provider<FragmentActivity> provideFragmentActivityProvider;

  private Provider<Boolean> provideIsSessionInvalidProvider;

  /**
   * Not wrapped. It is reached only through DoubleCheck.lazy in injectPlayerActivityFeatureHost,
   * so the feature is built when that Lazy is first read.
   */
  private Provider<HeartbeatRetrofitFeature> provideHeartbeatRetrofitFeatureProvider;
  /**
   * DoubleCheck provider of a function that turns a DownloadingVopResponse into Metadata. Its only
   * consumer is the downloading result handler.
   */
  private Provider<Function1<DownloadingVopResponse, Metadata>> toMetaDataConverterProvider;

  private Provider<StreamingVop> streamingVopProvider;
  private Provider<StreamInteractor> streamInteractorProvider;

  private Provider<VopResultHandler<DownloadingVopResponse>> vopDownloadingResultHandlerProvider;

  private Provider<VopResultHandler<StreamingVopResponse>> vopStreamingResultHandlerProvider;

  /**
   * Shares the VopOrchestrator type with vopOrchestratorStreamingProvider. The downloading one
   * feeds the DownloadInteractor and the streaming one feeds the StreamInteractor, so swapping
   * them at a call site would still compile.
   */
  private Provider<VopOrchestrator> vopOrchestratorDownloadingProvider;

  private Provider<VopOrchestrator> vopOrchestratorStreamingProvider;

  private Provider<VopNavigationManagerImpl> vopNavigationManagerImplProvider;

  /**
   * Implementation-typed DoubleCheck provider. The field vopDownloadInteractorImplProvider2 passes
   * it through DownloadingModule to expose it as VopDownloadInteractor.
   */
  private Provider<VopDownloadInteractorImpl> vopDownloadInteractorImplProvider;

  private Provider<VopDownloadInteractor> vopDownloadInteractorImplProvider2;

  /**
   * Implementation-typed DoubleCheck provider built from DownloadUtil.
   * vopStorageSpaceInteractorProvider exposes it under the interface type.
   */
  private Provider<VopStorageSpaceInteractorImpl> vopStorageSpaceInteractorImplProvider;

  private Provider<VopStorageSpaceInteractor> vopStorageSpaceInteractorProvider;

  /**
   * DoubleCheck provider, so the loading indicator and the loading indicator visibility are both
   * derived from one implementation instance per component.
   */
  private Provider<VideoOrderProcessLoadingIndicatorImpl>
      videoOrderProcessLoadingIndicatorImplProvider;

  private Provider<VopLoadingIndicator> vopLoadingIndicatorProvider;

  private Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;

  /**
   * A SetFactory provider. Each get() gathers the value of every added item provider into a set,
   * and here there is exactly one, the OTA item.
   */
  private Provider<Set<WhatsNewItem>> setOfWhatsNewItemProvider;

  private Provider<ResumeLanePresenter> resumeLanePresenterProvider;

  private Provider<SimpleTextComponentFactory> simpleTextComponentFactoryProvider;

  private Provider<ResumeLaneComponentFactory> resumeLaneComponentFactoryProvider;

  private Provider<SearchableItemListPresenter> searchableItemListPresenterProvider;

  private Provider<SearchableItemListComponentFactory> searchableItemListComponentFactoryProvider;
  private Provider<ResumeScrollerPresenter> resumeScrollerPresenterProvider;

  private Provider<SeriesDetailInformationPresenter> seriesDetailInformationPresenterProvider;

  /**
   * Raw DoubleCheck provider. Every SearchResultsActivity injected by this component receives the
   * same presenter.
   */
  private Provider searchResultsPresenterProvider;

  private Provider<RemovingSvodPresenter> removingSvodPresenterProvider;
  /**
   * Typed with a class named j. It holds a DoubleCheck provider built from the activity context,
   * and every view that takes an image request manager or a glide member gets its single value.
   */
  private Provider<com.bumptech.glide.j> requestManagerProvider;

  private Provider<SeasonDescriptionViewPresenter> seasonDescriptionViewPresenterProvider;

  private Provider<ResetPassphrasePresenter> resetPassphrasePresenterProvider;

  /**
   * The order matters: initialize2 reads fields that initialize assigned, such as the navigation
   * manager, stream interactor, download interactor and factory providers. Reversing the two calls
   * would hand null provider references to the factories.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns an empty Builder each time. Build fails unless both applicationComponent and
   * activityModule were set beforehand.
   */
  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  private boolean getIsTabletScreenSizeBoolean() {
    return DeviceConfigurationModule_IsTabletScreenSizeFactory.proxyIsTabletScreenSize(
        deviceConfigurationModule, Preconditions.checkNotNull(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Builds a new adapter on every call but wraps the shared DoubleCheck factory list. Two
   * activities injected in a row therefore get different adapters that hold the same list.
   */
  private ComponentPresenterAdapter getComponentPresenterAdapter() {
    return new ComponentPresenterAdapter(provideComponentFactoryListProvider.get());
  }

  /**
   * Typed as Object; injectUnavailableAssetActivity casts the result to the page contract's
   * presenter type. A new presenter is built on each call, around the shared navigation manager.
   */
  private Object getUnavailableAssetPresenter() {
    return UnavailableAssetPresenter_Factory.newUnavailableAssetPresenter(
        provideNavigationManagerProvider.get());
  }

  /**
   * Builds a new presenter directly on each call. It does not share an instance with
   * maxpertDetailInfoPresenterProvider, which the component factory list uses.
   */
  private MaxpertDetailInfoPresenter getMaxpertDetailInfoPresenter() {
    return new MaxpertDetailInfoPresenter(provideNavigationManagerProvider.get(),
        provideVideoInteractorProvider.get());
  }

  /**
   * Constructs a new non-gql side scroller presenter each time. It does not go through
   * assetSideScrollerPresenterProvider.
   */
  private AssetSideScrollerPresenter getAssetSideScrollerPresenter() {
    return new AssetSideScrollerPresenter(provideNavigationManagerProvider.get());
  }

  /**
   * Used by injectSearchResultsActivity, so each search results activity gets its own coverlane
   * presenter wrapping its own side scroller presenter.
   */
  private C7d_CoverLanePresenter getC7d_CoverLanePresenter() {
    return new C7d_CoverLanePresenter(getAssetSideScrollerPresenter());
  }

  /**
   * Gets the activity through the module at call time and builds a new grid presenter on each
   * injection.
   */
  private AssetFilterGridPresenter getAssetFilterGridPresenter() {
    return AssetFilterGridPresenter_Factory.newAssetFilterGridPresenter(
        Preconditions.checkNotNull(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Builds the holder factory with the activity and then fills its presenter providers through
   * injectViewHolderFactory. The returned object is therefore complete before
   * getPremiumSeriesDetailPageAdapter passes it on.
   */
  private Object getViewHolderFactory() {
    return injectViewHolderFactory(
        ViewHolderFactory_Factory.newViewHolderFactory(
            Preconditions.checkNotNull(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method")));
  }

  /**
   * Builds a new page adapter, on a new ViewHolderFactory, for each premium series detail
   * injection.
   */
  private PremiumSeriesDetailPageAdapter getPremiumSeriesDetailPageAdapter() {
    return PremiumSeriesDetailPageAdapter_Factory.newPremiumSeriesDetailPageAdapter(
        getViewHolderFactory());
  }

  /**
   * Rebuilt on every call. It maps each of the three prospect view classes to its presenter
   * provider, and since none of those providers is DoubleCheck-wrapped, every get() the fragment
   * makes on a value yields a new presenter.
   */
  private Map<Class<?>, Provider<ProspectViewPresenter<? extends MVPView>>>
      getMapOfClassOfAndProviderOfProspectViewPresenterOf() {
    return MapBuilder.<Class<?>, Provider<ProspectViewPresenter<? extends MVPView>>>newMapBuilder(3)
        .put(ProspectImageView.class, provideProspectImagePresenterProvider)
        .put(ProspectTrailerView.class, provideProspectTrailerPresenterProvider)
        .put(ProspectAssetCollectionView.class, provideProspectAssetCollectionPresenterProvider)
        .build();
  }

  /**
   * Builds a new adapter for each SushibarView. The tablet flag is read when this method runs, and
   * the navigation manager is the shared instance.
   */
  private SushibarAdapter getSushibarAdapter() {
    return new SushibarAdapter(
        Preconditions.checkNotNull(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
        provideNavigationManagerProvider.get(), getIsTabletScreenSizeBoolean());
  }

  /**
   * Builds a new grid adapter for each WishlistGridFragment injection, from the activity and the
   * shared navigation manager.
   */
  private WishlistGridAdapter getWishlistGridAdapter() {
    return new WishlistGridAdapter(
        Preconditions.checkNotNull(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
        provideNavigationManagerProvider.get());
  }

  /**
   * Passes the page presenter provider itself rather than a presenter. That provider is unwrapped,
   * so each get() the adapter makes yields a new page presenter.
   */
  private C7a_MoodSelectorPagerAdapter getC7a_MoodSelectorPagerAdapter() {
    return new C7a_MoodSelectorPagerAdapter(
        Preconditions.checkNotNull(
            ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
                "Cannot return null from a non-@Nullable @Provides method"),
        c7a_MoodSelectorPagePresenterProvider);
  }

  /**
   * Builds a new carpet adapter per call around the shared component factory list. Its only caller
   * is the MoodDetailActivity injection.
   */
  private CarpetPresenterAdapter getCarpetPresenterAdapter() {
    return new CarpetPresenterAdapter(provideComponentFactoryListProvider.get());
  }

  /**
   * Typed as Object because AssetFilterGridView_MembersInjector receives it directly. A new
   * adapter is built per injection from the shared navigation manager and request manager.
   */
  private Object getAssetCoverLoadingAdapter() {
    return AssetCoverLoadingAdapter_Factory.newAssetCoverLoadingAdapter(
        provideNavigationManagerProvider.get(), requestManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerActivityComponent.Builder builder) {
    // Stored first. The forwarding providers created below take builder.applicationComponent, the
    // same object, so the order relative to them does not matter.
    this.applicationComponent = builder.applicationComponent;
    // The activity provider is built before everything else that takes it. The navigation manager
    // factory created a few steps later keeps this reference.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    // Created before the navigation manager because
    // NavigationModule_ProvideNavigationManagerFactory takes it as an argument.
    this.menuDrawerHolderProvider = DoubleCheck.provider(MenuDrawerHolder_Factory.create());
    this.provideDynamicParentsStackProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDynamicParentsStack(builder.applicationComponent);
    this.provideNavigationUtilsProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideNavigationUtils(builder.applicationComponent);
    // The DoubleCheck wrapper makes this the single navigation manager for the component. Its
    // inputs are the activity, the drawer holder, the dynamic parents stack and the navigation
    // utils, and all of them must already be assigned on the lines above.
    this.provideNavigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationManagerFactory.create(builder.navigationModule, provideActivityProvider, menuDrawerHolderProvider, provideDynamicParentsStackProvider, provideNavigationUtilsProvider));
    this.provideVideoCastManagerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideVideoCastManager(builder.applicationComponent);
    // The DoubleCheck video cast interactor combines the activity provider with the forwarded cast
    // manager provider created just before it.
    this.provideVideoCastInteractorProvider = DoubleCheck.provider(ActivityInteractorModule_ProvideVideoCastInteractorFactory.create(builder.activityInteractorModule, provideActivityProvider, provideVideoCastManagerProvider));
    // Reads builder.deviceConfigurationModule. getIsTabletScreenSizeBoolean later runs the same
    // check through the module copy stored on this component.
    this.isTabletScreenSizeProvider = DeviceConfigurationModule_IsTabletScreenSizeFactory.create(builder.deviceConfigurationModule, provideActivityProvider);
    // Depends on the tablet screen-size check assigned just above. That check is not wrapped in
    // DoubleCheck.
    this.jallalioScreenOrientationLockerProvider = DoubleCheck.provider(JallalioScreenOrientationLocker_Factory.create(isTabletScreenSizeProvider));
    // The fragment activity provider must exist before the fragment manager, which derives from it
    // two steps later.
    this.provideFragmentActivityProvider = ActivityModule_ProvideFragmentActivityFactory.create(builder.activityModule);
    this.provideDownloadManagerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadManager(builder.applicationComponent);
    this.provideToggleRouterProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideToggleRouter(builder.applicationComponent);
    this.provideUserSessionHolderProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideUserSessionHolder(builder.applicationComponent);
    // ActivityModule builds the fragment manager from the fragment activity provider. The loading
    // indicator, the dependency scope and, through the activity, the dialog manager depend on it.
    this.provideFragmentManagerProvider = ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule, provideFragmentActivityProvider);
    // This DoubleCheck instance is shared: both vopLoadingIndicatorProvider here and
    // vopLoadingIndicatorVisibilityProvider later take this same provider, so the two module
    // methods receive one implementation object.
    this.videoOrderProcessLoadingIndicatorImplProvider = DoubleCheck.provider(VideoOrderProcessLoadingIndicatorImpl_Factory.create(provideFragmentManagerProvider));
    this.vopLoadingIndicatorProvider = DoubleCheck.provider(VideoOrderProcessModule_VopLoadingIndicatorFactory.create(builder.videoOrderProcessModule, videoOrderProcessLoadingIndicatorImplProvider));
    this.provideDependencyScopeProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDependencyScope(builder.applicationComponent);
    // Derives the activity-level DependencyScope from the application scope and the fragment
    // manager. Only the two VOP factories consume it.
    this.provideDependencyScopeProvider2 = ActivityModule_ProvideDependencyScopeFactory.create(builder.activityModule, provideDependencyScopeProvider, provideFragmentManagerProvider);
    this.provideConnectivityInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideConnectivityInteractor(builder.applicationComponent);
    this.provideOtaEnablerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideOtaEnabler(builder.applicationComponent);
    this.provideAssetInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideAssetInteractor(builder.applicationComponent);
    this.provideVideoOrderProcessInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideVideoOrderProcessInteractor(builder.applicationComponent);
    this.provideObjectMapperProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideObjectMapper(builder.applicationComponent);
    this.provideGeoRestrictionTypeDetectorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideGeoRestrictionTypeDetector(builder.applicationComponent);
    // Built from the fragment activity and kept once per component. Its only consumer is the
    // dialog factory created below.
    this.providesGeoRestrictionsDialogManagerProvider = DoubleCheck.provider(MediaPortabilityModule_ForActivity_ProvidesGeoRestrictionsDialogManagerFactory.create(provideFragmentActivityProvider));
    this.browserProvider = Browser_Factory.create(provideActivityProvider);
    // The browser provider is not wrapped in DoubleCheck. It is also passed to the VOP
    // navigation manager, so both get it from the same unwrapped factory.
    this.mediaPortabilityNavigationManagerImplProvider = DoubleCheck.provider(MediaPortabilityNavigationManagerImpl_Factory.create(provideActivityProvider, browserProvider));
    this.provideLoginInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor(builder.applicationComponent);
    this.provideResourcesProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideResources(builder.applicationComponent);
    this.provideMediaPortabilityServiceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService(builder.applicationComponent);
    // Wraps the forwarded media portability service. The DoubleCheck wrapper keeps one interactor,
    // and the geo-restriction dialog factory receives it.
    this.provideMediaPortabilityInteractorProvider = DoubleCheck.provider(MediaPortabilityModule_ForActivity_ProvideMediaPortabilityInteractorFactory.create(provideMediaPortabilityServiceProvider));
    this.vopLoadingIndicatorVisibilityProvider = DoubleCheck.provider(VideoOrderProcessModule_VopLoadingIndicatorVisibilityFactory.create(builder.videoOrderProcessModule, videoOrderProcessLoadingIndicatorImplProvider));
    // Depends on the visibility provider from the previous line and on the toggle router. Both
    // must already be assigned when this factory is created.
    this.mediaPortabilityLoadingIndicatorProvider = DoubleCheck.provider(VideoOrderProcessModule_MediaPortabilityLoadingIndicatorFactory.create(builder.videoOrderProcessModule, vopLoadingIndicatorVisibilityProvider, provideToggleRouterProvider));
    // The double cast through raw Provider hands the implementation-typed provider to a parameter
    // typed with the interface; no object changes at runtime. The factory also takes the login
    // interactor, resources, the portability interactor and the loading indicator.
    this.provideGeoRestrictionsDialogFactoryProvider = DoubleCheck.provider(MediaPortabilityModule_ForActivity_ProvideGeoRestrictionsDialogFactoryFactory.create(providesGeoRestrictionsDialogManagerProvider, (Provider<MediaPortabilityNavigationManager>) (Provider) mediaPortabilityNavigationManagerImplProvider, provideLoginInteractorProvider, provideResourcesProvider, provideMediaPortabilityInteractorProvider, mediaPortabilityLoadingIndicatorProvider));
    // The single geo-restriction resolver is built on the dialog factory. Both VOP factories and
    // the MxdUi controller injection use it.
    this.geoRestrictionResolverImplProvider = DoubleCheck.provider(GeoRestrictionResolverImpl_Factory.create(provideGeoRestrictionsDialogFactoryProvider));
    this.provideRootedDeviceCheckerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideRootedDeviceChecker(builder.applicationComponent);
    this.provideDownloadUtilProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadUtil(builder.applicationComponent);
    // The VOP navigation manager combines the unwrapped browser with the navigation manager,
    // download manager and download util. It is DoubleCheck-wrapped, so both VOPs share it.
    this.vopNavigationManagerImplProvider = DoubleCheck.provider(VopNavigationManagerImpl_Factory.create(browserProvider, provideNavigationManagerProvider, provideDownloadManagerProvider, provideDownloadUtilProvider));
    this.provideCompatibilityModePreferenceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideCompatibilityModePreference(builder.applicationComponent);
    this.compatibilityModeCheckerProvider = DoubleCheck.provider(VideoOrderProcessModule_CompatibilityModeCheckerFactory.create(builder.videoOrderProcessModule, provideCompatibilityModePreferenceProvider));
    this.vopStorageSpaceInteractorImplProvider = DoubleCheck.provider(VopStorageSpaceInteractorImpl_Factory.create(provideDownloadUtilProvider));
    // DownloadingModule exposes the implementation from the previous line as
    // VopStorageSpaceInteractor. Only the downloading VOP takes it; the streaming VOP does not.
    this.vopStorageSpaceInteractorProvider = DoubleCheck.provider(DownloadingModule_VopStorageSpaceInteractorFactory.create(builder.downloadingModule, vopStorageSpaceInteractorImplProvider));
    this.provideVopPresenterCallbacksResolverProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideVopPresenterCallbacksResolver(builder.applicationComponent);
    this.vopDownloadInteractorImplProvider = DoubleCheck.provider(VopDownloadInteractorImpl_Factory.create(provideDownloadManagerProvider));
    // Exposes the implementation as VopDownloadInteractor. Like the storage interactor, only the
    // downloading VOP consumes it.
    this.vopDownloadInteractorImplProvider2 = DoubleCheck.provider(DownloadingModule_VopDownloadInteractorImplFactory.create(builder.downloadingModule, vopDownloadInteractorImplProvider));
    this.provideDeviceManagerInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceManagerInteractor(builder.applicationComponent);
    // Takes eighteen providers in a fixed order that must match
    // DownloadingVopModule_DownloadingVopFactory.create. Compared with the streaming VOP call
    // further down, it adds the storage space and VOP download interactors and places the login
    // interactor after them.
    this.downloadingVopProvider = DoubleCheck.provider(DownloadingVopModule_DownloadingVopFactory.create(builder.downloadingVopModule, provideDependencyScopeProvider2, provideConnectivityInteractorProvider, provideOtaEnablerProvider, provideAssetInteractorProvider, provideVideoOrderProcessInteractorProvider, provideObjectMapperProvider, provideToggleRouterProvider, provideGeoRestrictionTypeDetectorProvider, geoRestrictionResolverImplProvider, vopLoadingIndicatorVisibilityProvider, provideRootedDeviceCheckerProvider, (Provider<VopNavigationManager>) (Provider) vopNavigationManagerImplProvider, compatibilityModeCheckerProvider, vopStorageSpaceInteractorProvider, provideVopPresenterCallbacksResolverProvider, vopDownloadInteractorImplProvider2, provideLoginInteractorProvider, provideDeviceManagerInteractorProvider));
    this.provideActivityContextProvider = ActivityModule_ProvideActivityContextFactory.create(builder.activityModule);
    // The converter is built from the session holder and the activity context, which is assigned
    // on the line above. Its only consumer is the downloading result handler.
    this.toMetaDataConverterProvider = DoubleCheck.provider(DownloadingModule_ToMetaDataConverterFactory.create(builder.downloadingModule, provideUserSessionHolderProvider, provideActivityContextProvider));
    this.vopDownloadingResultHandlerProvider = DoubleCheck.provider(DownloadingModule_VopDownloadingResultHandlerFactory.create(builder.downloadingModule, provideDownloadManagerProvider, toMetaDataConverterProvider));
    this.provideDeviceIdProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceId(builder.applicationComponent);
    // The downloading orchestrator gathers the session holder, the shared loading indicator, the
    // downloading VOP, its result handler and the device id. Every one of these must be assigned
    // before this line.
    this.vopOrchestratorDownloadingProvider = DoubleCheck.provider(VideoOrderProcessModule_VopOrchestratorDownloadingFactory.create(builder.videoOrderProcessModule, provideUserSessionHolderProvider, vopLoadingIndicatorProvider, downloadingVopProvider, vopDownloadingResultHandlerProvider, provideDeviceIdProvider));
    // The end of the download chain. The DownloadInteractor takes the fragment activity, download
    // manager, toggle router and downloading orchestrator, and downloadInteractor(), the episode
    // presenter, the download button presenter and LicensedVideosAdapter all share its single
    // instance.
    this.downloadInteractor$app_prodCompatReleaseProvider = DoubleCheck.provider(DownloadingModule_DownloadInteractor$app_prodCompatReleaseFactory.create(builder.downloadingModule, provideFragmentActivityProvider, provideDownloadManagerProvider, provideToggleRouterProvider, vopOrchestratorDownloadingProvider));
    this.provideBuildVersionProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideBuildVersion(builder.applicationComponent);
    this.provideWhatsNewOtaFeatureProvider = DoubleCheck.provider(WhatsNewItemsModule_ProvideWhatsNewOtaFeatureFactory.create(builder.whatsNewItemsModule, provideOtaEnablerProvider));
    // The counts are one individual provider and zero collection providers, matching the single
    // addProvider call. The resulting set provider feeds the WhatsNew collection below.
    this.setOfWhatsNewItemProvider = SetFactory.<WhatsNewItem>builder(1, 0).addProvider(provideWhatsNewOtaFeatureProvider).build();
    // The collection is built from the toggle router, the build version and the item set, and it
    // is kept once by DoubleCheck.
    this.provideWhatsNewItemsProvider = DoubleCheck.provider(WhatsNewModule_ProvideWhatsNewItemsFactory.create(builder.whatsNewModule, provideToggleRouterProvider, provideBuildVersionProvider, setOfWhatsNewItemProvider));
    // The request manager is built from the activity context and kept once. Every glide or
    // request-manager member injected below, and the bitmap loader, receive this instance.
    this.requestManagerProvider = DoubleCheck.provider(ImageLoaderModule_RequestManagerFactory.create(provideActivityContextProvider));
    this.c1a_TeaserItemPresenterProvider = C1a_TeaserItemPresenter_Factory.create(provideActivityProvider, provideNavigationManagerProvider);
    // The non-gql teaser pager adapter is built from the activity and the unwrapped item presenter
    // provider, so the adapter can create item presenters whenever it needs them.
    this.c1a_TeaserCollectionPagerAdapterProvider = DoubleCheck.provider(C1a_TeaserCollectionPagerAdapter_Factory.create(provideActivityProvider, c1a_TeaserItemPresenterProvider));
    this.deviceConfigurationModule = builder.deviceConfigurationModule;
    this.activityModule = builder.activityModule;
    this.provideDeepLinkHandlerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideDeepLinkHandler(builder.applicationComponent);
    this.providePresenterCallbacksResolverProvider = new de_jallalio_app_android_di_components_ApplicationComponent_providePresenterCallbacksResolver(builder.applicationComponent);
    // The login presenter is kept once per component. Each LoginActivity injected by this
    // component receives the same instance.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideNavigationManagerProvider, provideLoginInteractorProvider, provideConnectivityInteractorProvider, provideActivityProvider, provideDeepLinkHandlerProvider, providePresenterCallbacksResolverProvider));
    // DoubleCheck wrapper, so every ResetPassphraseActivity injection on this component gets one
    // presenter.
    this.resetPassphrasePresenterProvider = DoubleCheck.provider(ResetPassphrasePresenter_Factory.create(provideConnectivityInteractorProvider, provideLoginInteractorProvider, provideNavigationManagerProvider));
    this.provideUserInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideUserInteractor(builder.applicationComponent);
    // Takes sixteen providers in the order StreamingVopModule_StreamingVopFactory.create expects.
    // It shares the scope, resolver, navigation and checker providers with the downloading VOP but
    // takes no storage space or download interactor.
    this.streamingVopProvider = DoubleCheck.provider(StreamingVopModule_StreamingVopFactory.create(builder.streamingVopModule, provideDependencyScopeProvider2, provideConnectivityInteractorProvider, provideOtaEnablerProvider, provideAssetInteractorProvider, provideVideoOrderProcessInteractorProvider, provideObjectMapperProvider, provideToggleRouterProvider, provideGeoRestrictionTypeDetectorProvider, geoRestrictionResolverImplProvider, vopLoadingIndicatorVisibilityProvider, provideRootedDeviceCheckerProvider, (Provider<VopNavigationManager>) (Provider) vopNavigationManagerImplProvider, compatibilityModeCheckerProvider, provideLoginInteractorProvider, provideVopPresenterCallbacksResolverProvider, provideDeviceManagerInteractorProvider));
    this.provideResumeDataRepositoryProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository(builder.applicationComponent);
    this.playbackPositionAdjusterProvider = DoubleCheck.provider(StreamingModule_PlaybackPositionAdjusterFactory.create(builder.streamingModule, provideResumeDataRepositoryProvider));
    // The streaming result handler needs the DoubleCheck video cast interactor, the navigation
    // manager and the playback position adjuster, and all of them are already set.
    this.vopStreamingResultHandlerProvider = DoubleCheck.provider(StreamingModule_VopStreamingResultHandlerFactory.create(builder.streamingModule, provideFragmentActivityProvider, provideUserSessionHolderProvider, provideVideoCastInteractorProvider, provideNavigationManagerProvider, playbackPositionAdjusterProvider));
    // Built like the downloading orchestrator but with the streaming VOP and handler. The two
    // orchestrators share the loading indicator instance.
    this.vopOrchestratorStreamingProvider = DoubleCheck.provider(VideoOrderProcessModule_VopOrchestratorStreamingFactory.create(builder.videoOrderProcessModule, provideUserSessionHolderProvider, vopLoadingIndicatorProvider, streamingVopProvider, vopStreamingResultHandlerProvider, provideDeviceIdProvider));
    // The StreamInteractor is kept once. The movie detail, premium series, asset information and
    // episode presenters receive it, as do the purchased and rented fragments and the gql side
    // scroller.
    this.streamInteractorProvider = DoubleCheck.provider(StreamingModule_StreamInteractorFactory.create(builder.streamingModule, provideFragmentActivityProvider, provideVideoCastInteractorProvider, provideToggleRouterProvider, vopOrchestratorStreamingProvider));
    // The movie detail presenter is kept once per component and combines the activity, the asset
    // and user interactors, streaming, navigation, resume data and the callbacks resolver.
    this.movieDetailPresenterProvider = DoubleCheck.provider(MovieDetailPresenter_Factory.create(provideActivityProvider, provideAssetInteractorProvider, provideUserInteractorProvider, streamInteractorProvider, provideNavigationManagerProvider, provideResumeDataRepositoryProvider, providePresenterCallbacksResolverProvider));
    // Not wrapped, so the asset collection component factory gets a new presenter whenever it
    // calls get().
    this.assetCollectionPresenterProvider = AssetCollectionPresenter_Factory.create(requestManagerProvider, provideNavigationManagerProvider);
    this.assetCollectionComponentFactoryProvider = AssetCollectionComponentFactory_Factory.create(assetCollectionPresenterProvider);
    // SimpleTextPresenter_Factory.create() is passed inline; the factory takes no dependencies and
    // is never stored in a field.
    this.simpleTextComponentFactoryProvider = SimpleTextComponentFactory_Factory.create(SimpleTextPresenter_Factory.create());
    this.bitmapLoaderImplProvider = DoubleCheck.provider(BitmapLoaderImpl_Factory.create(requestManagerProvider));
    // The cover fan presenter is kept once and wraps the DoubleCheck bitmap loader created on the
    // previous line.
    this.coverFanPresenterProvider = DoubleCheck.provider(CoverFanPresenter_Factory.create(bitmapLoaderImplProvider));
    this.provideToastManagerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideToastManager(builder.applicationComponent);
    this.ratingDialogPresenterProvider = DoubleCheck.provider(RatingDialogPresenter_Factory.create(provideActivityProvider, provideAssetInteractorProvider, provideToastManagerProvider));
    // The DoubleCheck asset information presenter is shared by the movie detail information
    // presenter, the series detail information presenter and ReviewDetailPageActivity injections.
    this.assetInformationPresenterProvider = DoubleCheck.provider(AssetInformationPresenter_Factory.create(provideNavigationManagerProvider, coverFanPresenterProvider, streamInteractorProvider, ratingDialogPresenterProvider));
    // The video interactor is kept once and built from the cast interactor, connectivity, assets
    // and navigation. It must be assigned before the movie detail information presenter on 1041
    // takes it.
    this.provideVideoInteractorProvider = DoubleCheck.provider(ActivityInteractorModule_ProvideVideoInteractorFactory.create(builder.activityInteractorModule, provideVideoCastInteractorProvider, provideConnectivityInteractorProvider, provideAssetInteractorProvider, provideNavigationManagerProvider));
    // Not wrapped in DoubleCheck. Its only user here is the movie detail information
    // presenter on the next line.
    this.downloadButtonPresenterProvider = DownloadButtonPresenter_Factory.create(downloadInteractor$app_prodCompatReleaseProvider, provideConnectivityInteractorProvider, provideToggleRouterProvider);
    // Not wrapped, so the component factory on the next line can ask for a new movie detail
    // information presenter each time. That presenter still shares the asset information presenter
    // and the video interactor.
    this.movieDetailInformationPresenterProvider = MovieDetailInformationPresenter_Factory.create(provideActivityProvider, assetInformationPresenterProvider, provideAssetInteractorProvider, provideVideoInteractorProvider, provideObjectMapperProvider, provideNavigationManagerProvider, downloadButtonPresenterProvider);
    this.movieDetailInformationComponentFactoryProvider = MovieDetailInformationComponentFactory_Factory.create(movieDetailInformationPresenterProvider);
    this.assetSideScrollerPresenterProvider = AssetSideScrollerPresenter_Factory.create(provideNavigationManagerProvider);
    // Uses the unwrapped side scroller provider from the previous line, so each coverlane
    // presenter gets its own side scroller.
    this.c7d_CoverLanePresenterProvider = C7d_CoverLanePresenter_Factory.create(assetSideScrollerPresenterProvider);
    this.c7d_CoverlaneComponentFactoryProvider = C7d_CoverlaneComponentFactory_Factory.create(c7d_CoverLanePresenterProvider);
    this.maxpertReviewPresenterProvider = MaxpertReviewPresenter_Factory.create(provideActivityProvider);
    // Not wrapped. A new c3d presenter comes from each get() and receives new maxpert review and
    // side scroller presenters.
    this.c3d_CollectionReviewPresenterProvider = C3d_CollectionReviewPresenter_Factory.create(provideNavigationManagerProvider, maxpertReviewPresenterProvider, assetSideScrollerPresenterProvider, provideVideoInteractorProvider);
    this.c3d_CollectionReviewComponentFactoryProvider = C3d_CollectionReviewComponentFactory_Factory.create(c3d_CollectionReviewPresenterProvider);
    this.c1b_ReviewCollectionPresenterProvider = C1b_ReviewCollectionPresenter_Factory.create(provideNavigationManagerProvider);
    this.c1b_ReviewCollectionComponentFactoryProvider = C1b_ReviewCollectionComponentFactory_Factory.create(c1b_ReviewCollectionPresenterProvider);
    // Wrapped in DoubleCheck, unlike the other review presenters around it.
    this.m1b_MaxpertOverviewPresenterProvider = DoubleCheck.provider(M1b_MaxpertOverviewPresenter_Factory.create(provideNavigationManagerProvider));
    this.m1b_MaxpertOverviewComponentFactoryProvider = M1b_MaxpertOverviewComponentFactory_Factory.create(m1b_MaxpertOverviewPresenterProvider);
    // IconTextDividerPresenter_Factory.create() is passed inline with no stored field, as for the
    // simple text factory.
    this.iconTextDividerComponentFactoryProvider = IconTextDividerComponentFactory_Factory.create(IconTextDividerPresenter_Factory.create());
    this.c1c_SingleReviewPresenterProvider = C1c_SingleReviewPresenter_Factory.create(maxpertReviewPresenterProvider, provideNavigationManagerProvider);
    // The last assignment in initialize. initialize2 continues with the remaining factories that
    // its component factory list needs.
    this.c1c_SingleReviewComponentFactoryProvider = C1c_SingleReviewComponentFactory_Factory.create(c1c_SingleReviewPresenterProvider);
  }

    private void initialize2(final DaggerActivityComponent.Builder builder) {
      // C1d_ReviewCollectionPresenter_Factory.create() is created inline here.
      // injectViewHolderFactory creates another one for its own use.
      this.c1d_ReviewCollectionComponentFactoryProvider = C1d_ReviewCollectionComponentFactory_Factory.create(C1d_ReviewCollectionPresenter_Factory.create());
      this.maxpertDetailInfoPresenterProvider = MaxpertDetailInfoPresenter_Factory.create(provideNavigationManagerProvider, provideVideoInteractorProvider);
      this.maxpertDetailInfoComponentFactoryProvider = MaxpertDetailInfoComponentFactory_Factory.create(maxpertDetailInfoPresenterProvider);
      // Kept once. The non-gql teaser collection component factory on the next line wraps it.
      this.c1a_TeaserCollectionPresenterProvider = DoubleCheck.provider(C1a_TeaserCollectionPresenter_Factory.create());
      this.c1a_TeaserCollectionComponentFactoryProvider = C1a_TeaserCollectionComponentFactory_Factory.create(c1a_TeaserCollectionPresenterProvider);
      this.c7a_MoodSelectorComponentFactoryProvider = C7a_MoodSelectorComponentFactory_Factory.create(C7a_MoodSelectorPresenter_Factory.create());
      this.searchableItemListPresenterProvider = SearchableItemListPresenter_Factory.create(provideNavigationManagerProvider);
      this.searchableItemListComponentFactoryProvider = SearchableItemListComponentFactory_Factory.create(searchableItemListPresenterProvider);
      this.castDetailInformationPresenterProvider = CastDetailInformationPresenter_Factory.create(provideActivityProvider);
      this.castDetailInformationComponentFactoryProvider = CastDetailInformationComponentFactory_Factory.create(castDetailInformationPresenterProvider);
      this.resumeScrollerPresenterProvider = ResumeScrollerPresenter_Factory.create(provideNavigationManagerProvider, provideAssetInteractorProvider);
      this.resumeLanePresenterProvider = ResumeLanePresenter_Factory.create(resumeScrollerPresenterProvider);
      this.resumeLaneComponentFactoryProvider = ResumeLaneComponentFactory_Factory.create(resumeLanePresenterProvider);
      this.filterBarComponentFactoryProvider = FilterBarComponentFactory_Factory.create(FilterBarPresenter_Factory.create());
      // Takes seventeen component factory providers. All of them must be assigned before this
      // line, and their order must match
      // ComponentsModule_ProvideComponentFactoryListFactory.create.
      this.provideComponentFactoryListProvider = DoubleCheck.provider(ComponentsModule_ProvideComponentFactoryListFactory.create(builder.componentsModule, assetCollectionComponentFactoryProvider, simpleTextComponentFactoryProvider, movieDetailInformationComponentFactoryProvider, c7d_CoverlaneComponentFactoryProvider, c3d_CollectionReviewComponentFactoryProvider, c1b_ReviewCollectionComponentFactoryProvider, m1b_MaxpertOverviewComponentFactoryProvider, iconTextDividerComponentFactoryProvider, c1c_SingleReviewComponentFactoryProvider, c1d_ReviewCollectionComponentFactoryProvider, maxpertDetailInfoComponentFactoryProvider, c1a_TeaserCollectionComponentFactoryProvider, c7a_MoodSelectorComponentFactoryProvider, searchableItemListComponentFactoryProvider, castDetailInformationComponentFactoryProvider, resumeLaneComponentFactoryProvider, filterBarComponentFactoryProvider));
      this.provideMaxpertInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideMaxpertInteractor(builder.applicationComponent);
      // Created after the factory list because the maxpert detail presenter takes that list
      // provider.
      this.maxpertDetailPresenterProvider = DoubleCheck.provider(MaxpertDetailPresenter_Factory.create(provideActivityProvider, provideMaxpertInteractorProvider, provideComponentFactoryListProvider, providePresenterCallbacksResolverProvider));
      this.castDetailPresenterProvider = DoubleCheck.provider(CastDetailPresenter_Factory.create(provideActivityProvider));
      // Built from the asset and user interactors, the navigation manager and the dynamic parents
      // stack, and kept once. It is stored in a raw field.
      this.searchResultsPresenterProvider = DoubleCheck.provider(SearchResultsPresenter_Factory.create(provideAssetInteractorProvider, provideUserInteractorProvider, provideNavigationManagerProvider, provideDynamicParentsStackProvider));
      // The premium series page presenter is kept once per component. It takes the same stream
      // interactor and navigation manager as the movie detail presenter.
      this.premiumSeriesDetailPagePresenterProvider = DoubleCheck.provider(PremiumSeriesDetailPagePresenter_Factory.create(provideActivityProvider, providePresenterCallbacksResolverProvider, provideAssetInteractorProvider, provideUserInteractorProvider, streamInteractorProvider, provideNavigationManagerProvider, provideResumeDataRepositoryProvider));
      // This provider and those for the season description, episode and series information
      // presenters are unwrapped. injectViewHolderFactory hands them over as providers, so the
      // holder factory can create presenters as it needs them.
      this.premiumSeriesSeasonViewPresenterProvider = PremiumSeriesSeasonViewPresenter_Factory.create(provideActivityProvider);
      this.seasonDescriptionViewPresenterProvider = SeasonDescriptionViewPresenter_Factory.create(provideActivityProvider);
      this.episodeViewPresenterProvider = EpisodeViewPresenter_Factory.create(provideActivityProvider, streamInteractorProvider, downloadInteractor$app_prodCompatReleaseProvider, provideToggleRouterProvider, provideConnectivityInteractorProvider);
      // The ObjectMapper forwarder is passed through a raw cast. The presenter also takes the
      // shared asset information presenter and the video interactor.
      this.seriesDetailInformationPresenterProvider = SeriesDetailInformationPresenter_Factory.create(assetInformationPresenterProvider, provideNavigationManagerProvider, provideVideoInteractorProvider, provideAssetInteractorProvider, (Provider) provideObjectMapperProvider);
      this.provideApplicationProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideApplication(builder.applicationComponent);
      // ProspectModule builds the model provider from the forwarded Application, and the
      // DoubleCheck wrapper keeps it once.
      this.provideProspectModeModelProvider = DoubleCheck.provider(ProspectModule_ProvideProspectModeModelProviderFactory.create(builder.prospectModule, provideApplicationProvider));
      this.prospectModePresenterProvider = DoubleCheck.provider(ProspectModePresenter_Factory.create(provideProspectModeModelProvider, provideNavigationManagerProvider, provideConnectivityInteractorProvider, providePresenterCallbacksResolverProvider));
      this.prospectPagePresenterProvider = ProspectPagePresenter_Factory.create(provideNavigationManagerProvider, provideConnectivityInteractorProvider);
      this.provideProspectImagePresenterProvider = ProspectModule_ProvideProspectImagePresenterFactory.create(builder.prospectModule);
      // Unwrapped. Each get() from the prospect presenter map builds a new trailer presenter from
      // the navigation manager and connectivity.
      this.provideProspectTrailerPresenterProvider = ProspectModule_ProvideProspectTrailerPresenterFactory.create(builder.prospectModule, provideNavigationManagerProvider, provideConnectivityInteractorProvider);
      this.provideProspectAssetCollectionPresenterProvider = ProspectModule_ProvideProspectAssetCollectionPresenterFactory.create(builder.prospectModule, provideAssetInteractorProvider, provideConnectivityInteractorProvider, provideResourcesProvider);
      // Wraps the navigation manager provider, so the asset navigation manager exists once per
      // component. It must be assigned before the gql teaser item presenter on 1093.
      this.provideAssetNavigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideAssetNavigationManagerFactory.create(builder.navigationModule, provideNavigationManagerProvider));
      this.provideFavouriteAssetRegistryProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideFavouriteAssetRegistry(builder.applicationComponent);
      // The gql teaser item presenter is unwrapped. Its factory also takes the favourite registry
      // and the unwrapped tablet flag provider, so the tablet check runs again for every item
      // presenter.
      this.c1a_TeaserItemPresenterProvider2 = de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserItemPresenter_Factory.create(provideAssetNavigationManagerProvider, provideAssetInteractorProvider, streamInteractorProvider, provideVideoInteractorProvider, provideFavouriteAssetRegistryProvider, isTabletScreenSizeProvider);
      // The gql pager adapter is kept once. It gets the activity and the gql item presenter
      // provider from the previous line.
      this.c1a_TeaserCollectionPagerAdapterProvider2 = DoubleCheck.provider(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPagerAdapter_Factory.create(provideActivityProvider, c1a_TeaserItemPresenterProvider2));
      this.c1d_ReviewPresenterProvider = C1d_ReviewPresenter_Factory.create(maxpertReviewPresenterProvider, provideNavigationManagerProvider);
      this.c7a_MoodSelectorPagePresenterProvider = C7a_MoodSelectorPagePresenter_Factory.create(provideNavigationManagerProvider);
      this.provideComponentInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideComponentInteractor(builder.applicationComponent);
      // The mood detail presenter depends only on the forwarded component interactor and is kept
      // once.
      this.moodDetailPresenterProvider = DoubleCheck.provider(MoodDetailPresenter_Factory.create(provideComponentInteractorProvider));
      this.provideHeartbeatRetrofitFeatureProvider = HeartbeatModule_ProvideHeartbeatRetrofitFeatureFactory.create(builder.heartbeatModule);
      this.provideCallAdapterFactoryProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideCallAdapterFactory(builder.applicationComponent);
      this.providePingUrlProvider = new de_jallalio_app_android_di_components_ApplicationComponent_providePingUrl(builder.applicationComponent);
      // The call adapter factory and ping URL forwarders are assigned on the two lines above,
      // because this factory stores both references.
      this.providePingServiceProvider = PingModule_ProvidePingServiceFactory.create(builder.pingModule, provideCallAdapterFactoryProvider, providePingUrlProvider);
      this.providePingInteractorProvider = DoubleCheck.provider(ActivityInteractorModule_ProvidePingInteractorFactory.create(builder.activityInteractorModule, providePingServiceProvider));
      this.provideOnboardFirstCheckLatchProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideOnboardFirstCheckLatch(builder.applicationComponent);
      // The onboard presenter is kept once. It is built from the DoubleCheck ping interactor and
      // the onboarding latch.
      this.onboardPresenterProvider = DoubleCheck.provider(OnboardPresenter_Factory.create(providePingInteractorProvider, provideOnboardFirstCheckLatchProvider));
      this.provideRemovingSvodPreferenceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodPreference(builder.applicationComponent);
      this.provideRemovingSvodFirstCheckLatchProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodFirstCheckLatch(builder.applicationComponent);
      this.provideShutdownSvodPreferenceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodPreference(builder.applicationComponent);
      this.provideShutdownSvodFirstCheckLatchProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodFirstCheckLatch(builder.applicationComponent);
      // Argument order pairs each preference with its latch: removing preference, removing latch,
      // shutdown preference, shutdown latch. The fields are typed alike, so only this order tells
      // them apart.
      this.removingSvodPresenterProvider = DoubleCheck.provider(RemovingSvodPresenter_Factory.create(provideRemovingSvodPreferenceProvider, provideRemovingSvodFirstCheckLatchProvider, provideShutdownSvodPreferenceProvider, provideShutdownSvodFirstCheckLatchProvider));
      this.filterInvalidSlotsTransformerProvider = DoubleCheck.provider(FilterInvalidSlotsTransformer_Factory.create(isTabletScreenSizeProvider));
      // The gql teaser collection presenter is kept once per activity component. Every
      // CmsPageComponentImpl built from this component shares it through its c1a component
      // factory.
      this.c1a_TeaserCollectionPresenterProvider2 = DoubleCheck.provider(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter_Factory.create(filterInvalidSlotsTransformerProvider));
      // The raw cast lets the factory's provider be stored under the visitor field's parameterised
      // type.
      this.assetsDecoratingVisitorImplProvider = DoubleCheck.provider((Provider) AssetsDecoratingVisitorImpl_Factory.create());
      this.m1b_MaxpertOverviewPresenterProvider2 = DoubleCheck.provider(de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter_Factory.create(provideNavigationManagerProvider));
      // This forwarder and those on the following lines are read only by the inner CMS page, asset
      // overview, review detail and routing components. Those are built after construction, so
      // assigning them last is enough.
      this.provideGraphQlServiceProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideGraphQlService(builder.applicationComponent);
      this.provideAutoLoginExecutorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideAutoLoginExecutor(builder.applicationComponent);
      this.provideAppForegroundCheckerProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideAppForegroundChecker(builder.applicationComponent);
      this.provideIceboxHostProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideIceboxHost(builder.applicationComponent);
      this.provideReviewInteractorProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideReviewInteractor(builder.applicationComponent);
      this.provideIsSessionInvalidProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideIsSessionInvalid(builder.applicationComponent);
      this.provideHasUserEverLoggedInProvider = new de_jallalio_app_android_di_components_ApplicationComponent_provideHasUserEverLoggedIn(builder.applicationComponent);
    }

    @Override
    public CmsPageComponent.Builder newCmsPageComponentBuilder() {
        // Each call returns a new builder, and each component it builds gets its own providers
        // while reusing this component's providers through the enclosing instance.
        return new CmsPageComponentBuilder();
    }

    @Override
    public AssetOverviewComponent.Builder newAssetOverviewComponent() {
        // Returns a new asset overview builder. Build requires the page path, menu item id,
        // headline and icebox lifecycle.
        return new AssetOverviewComponentBuilder();
    }

    @Override
    public ReviewDetailPageComponent.Builder newReviewDetailPageComponent() {
        // Returns a new review detail builder. The asset id, maxpert id and spoiler flag must all
        // be bound before build.
        return new ReviewDetailPageComponentBuilder();
    }

    @Override
    public RoutingComponent.Builder newRoutingComponent() {
        // Returns a new routing builder. The intent action and URI may stay unset, but both
        // boolean values must be bound.
        return new RoutingComponentBuilder();
    }

    @Override
    public List<Class<? extends BaseHelper>> provideBaseHelpers() {
        // Forwards applicationComponent.provideDefaultHelpers, a method with a different name;
        // BaseActivity injections read the same method.
        return Preconditions.checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppForegroundChecker provideAppForegroundChecker() {
        return Preconditions.checkNotNull(applicationComponent.provideAppForegroundChecker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConnectivityInteractor provideConnectivityInteractor() {
        return Preconditions.checkNotNull(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ObjectMapper provideObjectMapper() {
        return Preconditions.checkNotNull(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit provideRetrofit() {
        return Preconditions.checkNotNull(applicationComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginInteractor provideLoginInteractor() {
        return Preconditions.checkNotNull(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AutoLoginExecutor provideAutoLoginExecutor() {
        return Preconditions.checkNotNull(applicationComponent.provideAutoLoginExecutor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.f2prateek.rx.preferences.RxSharedPreferences provideRxSharedPreferences() {
        return Preconditions.checkNotNull(applicationComponent.provideRxSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources provideResources() {
        return Preconditions.checkNotNull(applicationComponent.provideResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DownloadManager provideDownloadManager() {
        return Preconditions.checkNotNull(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeletionLogic provideDeletionLogic() {
        return Preconditions.checkNotNull(applicationComponent.provideDeletionLogic(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavigationManager provideNavigationManager() {
        // Unlike most provide methods this one does not call applicationComponent; it returns the
        // component's own DoubleCheck navigation manager, the instance every injection here
        // receives.
        return provideNavigationManagerProvider.get();
    }

    @Override
    public DeviceManagerService provideDeviceManagerService() {
        return Preconditions.checkNotNull(applicationComponent.provideDeviceManagerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DownloadUtil provideDownloadUtil() {
        return Preconditions.checkNotNull(applicationComponent.provideDownloadUtil(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public String provideDeviceId() {
        return Preconditions.checkNotNull(applicationComponent.provideDeviceId(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public String provideDeviceName() {
        return Preconditions.checkNotNull(applicationComponent.provideDeviceName(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Preference<Boolean> provideShowForcedDeletion() {
        // The interface method provideShowForcedDeletion maps to
        // applicationComponent.provideForcedDeletionPreference, and a null value fails with the
        // component-method message.
        return Preconditions.checkNotNull(applicationComponent.provideForcedDeletionPreference(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PresenterCallbacksResolver providePresenterCallbacksResolver() {
        return Preconditions.checkNotNull(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VideoCastInteractor provideVideoCastInteractor() {
        // Returns the DoubleCheck cast interactor from this component rather than asking
        // applicationComponent.
        return provideVideoCastInteractorProvider.get();
    }

    @Override
    public ToggleRouter provideToggleRouter() {
        return Preconditions.checkNotNull(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DependencyScope provideDependencyScope() {
        // Returns the application component's scope directly. The activity-derived scope in
        // provideDependencyScopeProvider2 goes only to the VOP factories and is not exposed here.
        return Preconditions.checkNotNull(applicationComponent.provideDependencyScope(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImplementationManager provideImplementationManager() {
        return Preconditions.checkNotNull(applicationComponent.provideImplementationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenOrientationLocker provideOrientationLocker() {
        // The cast is needed because the locker provider field is raw. Every call returns the same
        // DoubleCheck locker.
        return (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get();
    }

    @Override
    public DownloadInteractor downloadInteractor() {
        // The same DoubleCheck instance that LicensedVideosAdapter and the episode and download
        // button presenters get.
        return downloadInteractor$app_prodCompatReleaseProvider.get();
    }

    @Override
    public WhatsNewCollection provideWhatsNewCollection() {
        return provideWhatsNewItemsProvider.get();
    }

    /**
     * The inject overloads are chosen by the argument's declared type at compile time. Gql and
     * non-gql views with the same simple name, such as AssetSideScrollerView here and at 1409,
     * therefore reach different private injectors.
     */
    @Override
    public void inject(AssetSideScrollerView assetSideScrollerView) {
        injectAssetSideScrollerView(assetSideScrollerView);
    }

    @Override
    public void inject(C1a_TeaserCollectionView c1a_TeaserCollectionView) {
        injectC1a_TeaserCollectionView(c1a_TeaserCollectionView);
    }

    @Override
    public void inject(C1a_TeaserItemView c1a_TeaserItemView) {
        injectC1a_TeaserItemView(c1a_TeaserItemView);
    }

    @Override
    public void inject(C1b_ReviewCollectionView c1b_ReviewCollectionView) {
        injectC1b_ReviewCollectionView(c1b_ReviewCollectionView);
    }

    @Override
    public void inject(C3d_CollectionReviewView c3d_CollectionReviewView) {
        injectC3d_CollectionReviewView(c3d_CollectionReviewView);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ResetPassphraseActivity activity) {
        injectResetPassphraseActivity(activity);
    }

    @Override
    public void inject(MovieDetailActivity movieDetailActivity) {
        injectMovieDetailActivity(movieDetailActivity);
    }

    @Override
    public void inject(UnavailableAssetActivity unavailableAssetActivity) {
        injectUnavailableAssetActivity(unavailableAssetActivity);
    }

    @Override
    public void inject(SubscribeActivity subscribeActivity) {
        injectSubscribeActivity(subscribeActivity);
    }

    @Override
    public void inject(MaxpertDetailActivity maxpertDetailActivity) {
        injectMaxpertDetailActivity(maxpertDetailActivity);
    }

    @Override
    public void inject(CastDetailActivity castDetailActivity) {
        injectCastDetailActivity(castDetailActivity);
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
        injectSearchResultsActivity(searchResultsActivity);
    }

    @Override
    public void inject(PremiumSeriesDetailActivity premiumSeriesDetailActivity) {
        injectPremiumSeriesDetailActivity(premiumSeriesDetailActivity);
    }

    @Override
    public void inject(ProspectModeActivity prospectModeActivity) {
        injectProspectModeActivity(prospectModeActivity);
    }

    @Override
    public void inject(ProspectPageFragment prospectPageFragment) {
        injectProspectPageFragment(prospectPageFragment);
    }

    /**
     * Takes the gql C1a_TeaserCollectionView, which shares its simple name with the class handled
     * at 1274, and routes to the gql pager adapter.
     */
    @Override
    public void inject(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView c1a_TeaserCollectionView) {
        injectC1a_TeaserCollectionView2(c1a_TeaserCollectionView);
    }

    @Override
    public void inject(C1d_ReviewCollectionPagerAdapter c1d_ReviewCollectionPagerAdapter) {
        injectC1d_ReviewCollectionPagerAdapter(c1d_ReviewCollectionPagerAdapter);
    }

    @Override
    public void inject(C1c_SingleReviewView c1c_SingleReviewView) {
        injectC1c_SingleReviewView(c1c_SingleReviewView);
    }

    @Override
    public void inject(MaxpertDetailInfoView maxpertDetailInfoView) {
        injectMaxpertDetailInfoView(maxpertDetailInfoView);
    }

    @Override
    public void inject(SushibarView sushibarView) {
        injectSushibarView(sushibarView);
    }

    @Override
    public void inject(PurchasedVideosFragment purchasedVideosFragment) {
        injectPurchasedVideosFragment(purchasedVideosFragment);
    }

    @Override
    public void inject(RentedVideosFragment rentedVideosFragment) {
        injectRentedVideosFragment(rentedVideosFragment);
    }

    @Override
    public void inject(WishlistGridFragment wishlistGridFragment) {
        injectWishlistGridFragment(wishlistGridFragment);
    }

    /**
     * The non-gql C1b_ReviewCollectionView, distinct from the gql one at 1284. Both injectors only
     * set a request manager, but through different injector classes.
     */
    @Override
    public void inject(de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView c1b_ReviewCollectionView) {
        injectC1b_ReviewCollectionView2(c1b_ReviewCollectionView);
    }

    @Override
    public void inject(de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView c1a_TeaserItemView) {
        injectC1a_TeaserItemView2(c1a_TeaserItemView);
    }

    @Override
    public void inject(de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView c3d_CollectionReviewView) {
        injectC3d_CollectionReviewView2(c3d_CollectionReviewView);
    }

    @Override
    public void inject(de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView assetSideScrollerView) {
        injectAssetSideScrollerView2(assetSideScrollerView);
    }

    @Override
    public void inject(ConnectionRestrictionDialogHelper connectionRestrictionDialogHelper) {
        injectConnectionRestrictionDialogHelper(connectionRestrictionDialogHelper);
    }

    @Override
    public void inject(ResumeScrollerView resumeScrollerView) {
        injectResumeScrollerView(resumeScrollerView);
    }

    @Override
    public void inject(C7a_MoodSelectorView c7a_MoodSelectorView) {
        injectC7a_MoodSelectorView(c7a_MoodSelectorView);
    }

    @Override
    public void inject(C7a_MoodTileView c7a_MoodTileView) {
        injectC7a_MoodTileView(c7a_MoodTileView);
    }

    @Override
    public void inject(MoodDetailActivity moodDetailActivity) {
        injectMoodDetailActivity(moodDetailActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
        injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(MainMenuHelper mainMenuHelper) {
        injectMainMenuHelper(mainMenuHelper);
    }

    @Override
    public void inject(SearchHelper searchHelper) {
        injectSearchHelper(searchHelper);
    }

    @Override
    public void inject(GoogleCastHelper googleCastHelper) {
        injectGoogleCastHelper(googleCastHelper);
    }

    @Override
    public void inject(GooglePlayServicesHelper googlePlayServicesHelper) {
        injectGooglePlayServicesHelper(googlePlayServicesHelper);
    }

    @Override
    public void inject(DownloadManagerFeature downloadManagerFeature) {
        injectDownloadManagerFeature(downloadManagerFeature);
    }

    @Override
    public void inject(ResumeControllerFeature resumeControllerFeature) {
        injectResumeControllerFeature(resumeControllerFeature);
    }

    @Override
    public void inject(GoogleCastFeature googleCastFeature) {
        injectGoogleCastFeature(googleCastFeature);
    }

    @Override
    public void inject(PresenterCompatFeature presenterCompatFeature) {
        injectPresenterCompatFeature(presenterCompatFeature);
    }

    @Override
    public void inject(GoogleCastPlayerActivity googleCastPlayerActivity) {
        injectGoogleCastPlayerActivity(googleCastPlayerActivity);
    }

    @Override
    public void inject(ProspectAssetCollectionView prospectAssetCollectionView) {
        injectProspectAssetCollectionView(prospectAssetCollectionView);
    }

    @Override
    public void inject(AssetFilterGridView assetFilterGridView) {
        injectAssetFilterGridView(assetFilterGridView);
    }

    @Override
    public void inject(HeartbeatRetrofitFeature heartbeatRetrofitFeature) {
        injectHeartbeatRetrofitFeature(heartbeatRetrofitFeature);
    }

    @Override
    public void inject(HeartbeatDialogFeature heartbeatDialogFeature) {
        injectHeartbeatDialogFeature(heartbeatDialogFeature);
    }

    @Override
    public void inject(JallalioPlayerActivity jallalioPlayerActivity) {
        injectJallalioPlayerActivity(jallalioPlayerActivity);
    }

    @Override
    public void inject(MxdOrderProcessControllerStream mxdOrderProcessControllerStream) {
        injectMxdOrderProcessControllerStream(mxdOrderProcessControllerStream);
    }

    @Override
    public void inject(ExoOrderProcessControllerDownload exoOrderProcessControllerDownload) {
        injectExoOrderProcessControllerDownload(exoOrderProcessControllerDownload);
    }

    @Override
    public void inject(PlayerActivityFeatureHost playerActivityFeatureHost) {
        injectPlayerActivityFeatureHost(playerActivityFeatureHost);
    }

    @Override
    public void inject(OnboardHelper onboardHelper) {
        injectOnboardHelper(onboardHelper);
    }

    @Override
    public void inject(RemovingSvodHelper removingSvodHelper) {
        injectRemovingSvodHelper(removingSvodHelper);
    }

    @Override
    public void inject(WishlistOverviewFragment wishlistOverviewFragment) {
        injectWishlistOverviewFragment(wishlistOverviewFragment);
    }

    /**
     * Takes the fragment nested in SettingsActivity; the overload above for SettingsActivity
     * itself injects only the BaseActivity members.
     */
    @Override
    public void inject(SettingsActivity.GeneralPreferenceFragment generalPreferenceFragment) {
        injectGeneralPreferenceFragment(generalPreferenceFragment);
    }

    @Override
    public void inject(MxdUiOrderProcessControllerStartVideoOrder mxdUiOrderProcessControllerStartVideoOrder) {
        injectMxdUiOrderProcessControllerStartVideoOrder(mxdUiOrderProcessControllerStartVideoOrder);
    }

    @Override
    public void inject(LicensedVideosAdapter licensedVideosAdapter) {
        injectLicensedVideosAdapter(licensedVideosAdapter);
    }

    private AssetSideScrollerView injectAssetSideScrollerView(AssetSideScrollerView instance) {
        // The request manager is the single per-component instance, so all side scroller views in
        // one activity share it.
        AssetSideScrollerView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
        return instance;
    }

    private C1a_TeaserCollectionView injectC1a_TeaserCollectionView(C1a_TeaserCollectionView instance) {
        // Every non-gql teaser collection view injected by this component receives the same pager
        // adapter, because its provider is DoubleCheck-wrapped.
        C1a_TeaserCollectionView_MembersInjector.injectMPagerAdapter(instance, c1a_TeaserCollectionPagerAdapterProvider.get());
        return instance;
    }

    private C1a_TeaserItemView injectC1a_TeaserItemView(C1a_TeaserItemView instance) {
        C1a_TeaserItemView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
        return instance;
    }

  private MaxpertDetailInfoView injectMaxpertDetailInfoView(MaxpertDetailInfoView instance) {
    MaxpertDetailInfoView_MembersInjector.injectMMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private SushibarView injectSushibarView(SushibarView instance) {
    // Each SushibarView gets a new adapter from getSushibarAdapter, built with the tablet flag as
    // read at this moment.
    SushibarView_MembersInjector.injectMSushibarAdapter(instance, getSushibarAdapter());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // Every activity injector below repeats this call and the next one before setting its own
    // members. The helper list is fetched again from applicationComponent on each injection.
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    return instance;
  }

  private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    // Gets a new coverlane presenter built directly, not through c7d_CoverLanePresenterProvider.
    SearchResultsActivity_MembersInjector.injectMCoverlanePresenter(instance, getC7d_CoverLanePresenter());
    // The shared DoubleCheck presenter. A second SearchResultsActivity injected by the same
    // component gets the same presenter object.
    SearchResultsActivity_MembersInjector.injectMPresenter(instance, searchResultsPresenterProvider.get());
    SearchResultsActivity_MembersInjector.injectMGridPresenter(instance, getAssetFilterGridPresenter());
    // Read straight from applicationComponent with a non-null check, not through
    // provideObjectMapperProvider; both paths call the same application method.
    SearchResultsActivity_MembersInjector.injectMObjectMapper(instance, checkNotNull(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MovieDetailActivity injectMovieDetailActivity(MovieDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    MovieDetailActivity_MembersInjector.injectMPresenter(instance, movieDetailPresenterProvider.get());
    // The new adapter and the list injected on the next line hold the same factory list, because
    // the list provider is DoubleCheck-wrapped.
    MovieDetailActivity_MembersInjector.injectMComponentAdapter(instance, getComponentPresenterAdapter());
    MovieDetailActivity_MembersInjector.injectMComponentFactoryList(instance, provideComponentFactoryListProvider.get());
    MovieDetailActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private Object injectViewHolderFactory(Object instance) {
    // Providers rather than instances are injected, so the holder factory builds a presenter each
    // time it calls get(). None of these providers is DoubleCheck-wrapped.
    ViewHolderFactory_MembersInjector.injectMSeasonViewPresenterProvider(instance, premiumSeriesSeasonViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMSeasonDescriptionViewPresenterProvider(instance, seasonDescriptionViewPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMEpisodeViewPresenterProvider(instance, episodeViewPresenterProvider);
    // A fresh factory is created inline for each ViewHolderFactory. That factory takes no
    // dependencies, and EpisodeLoadingPresenter_Factory.create() on 1617 is passed the same way.
    ViewHolderFactory_MembersInjector.injectMC1d_reviewCollectionPresenterProvider(instance, C1d_ReviewCollectionPresenter_Factory.create());
    ViewHolderFactory_MembersInjector.injectMSeriesDetailInformationViewPresenterProvider(instance, seriesDetailInformationPresenterProvider);
    ViewHolderFactory_MembersInjector.injectMC7d_coverLanePresenterProvide(instance, c7d_CoverLanePresenterProvider);
    ViewHolderFactory_MembersInjector.injectMEpisodeLoadingPresenterProvider(instance, EpisodeLoadingPresenter_Factory.create());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectMConnectivityInteractor(instance, checkNotNull(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method"));
    // Shared preferences come straight from applicationComponent and are checked for null. No
    // provider field holds them.
    LoginActivity_MembersInjector.injectMSharedPreferences(instance, checkNotNull(applicationComponent.provideSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ResetPassphraseActivity injectResetPassphraseActivity(ResetPassphraseActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    ResetPassphraseActivity_MembersInjector.injectMPresenter(instance, resetPassphrasePresenterProvider.get());
    return instance;
  }

  private SubscribeActivity injectSubscribeActivity(SubscribeActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    SubscribeActivity_MembersInjector.injectResources(instance, checkNotNull(applicationComponent.provideResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MaxpertDetailActivity injectMaxpertDetailActivity(MaxpertDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    // The maxpert detail activity receives the shared factory list, the shared detail presenter, a
    // new info presenter and a new adapter on that same list.
    MaxpertDetailActivity_MembersInjector.injectMComponentFactoryList(instance, provideComponentFactoryListProvider.get());
    MaxpertDetailActivity_MembersInjector.injectMMaxpertDetailPresenter(instance, maxpertDetailPresenterProvider.get());
    MaxpertDetailActivity_MembersInjector.injectMMaxpertDetailInfoPresenter(instance, getMaxpertDetailInfoPresenter());
    MaxpertDetailActivity_MembersInjector.injectMComponentAdapter(instance, getComponentPresenterAdapter());
    return instance;
  }

  private PremiumSeriesDetailActivity injectPremiumSeriesDetailActivity(PremiumSeriesDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    PremiumSeriesDetailActivity_MembersInjector.injectMPremiumSeriesDetailPagePresenter(instance, premiumSeriesDetailPagePresenterProvider.get());
    // A new PremiumSeriesDetailPageAdapter is built for each injection, on a new
    // ViewHolderFactory.
    PremiumSeriesDetailActivity_MembersInjector.injectMPremiumSeriesDetailPageAdapter(instance, getPremiumSeriesDetailPageAdapter());
    PremiumSeriesDetailActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private CastDetailActivity injectCastDetailActivity(CastDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    CastDetailActivity_MembersInjector.injectMCastDetailPresenter(instance, castDetailPresenterProvider.get());
    CastDetailActivity_MembersInjector.injectMComponentAdapter(instance, getComponentPresenterAdapter());
    CastDetailActivity_MembersInjector.injectMComponentFactoryList(instance, provideComponentFactoryListProvider.get());
    return instance;
  }

  private UnavailableAssetActivity injectUnavailableAssetActivity(UnavailableAssetActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    // The cast turns the Object from getUnavailableAssetPresenter into the contract's presenter
    // type that the injector expects.
    UnavailableAssetActivity_MembersInjector.injectPresenter(instance, (UnavailableAssetPageContract.UnavailableAssetPagePresenter) getUnavailableAssetPresenter());
    return instance;
  }

  private de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView injectC1a_TeaserCollectionView2(de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView instance) {
    // Receives the gql DoubleCheck pager adapter, which is distinct from the non-gql one at 1565.
    de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionView_MembersInjector.injectPagerAdapter(instance, c1a_TeaserCollectionPagerAdapterProvider2.get());
    return instance;
  }

  private C1d_ReviewCollectionPagerAdapter injectC1d_ReviewCollectionPagerAdapter(C1d_ReviewCollectionPagerAdapter instance) {
    // The provider itself is injected, and it is not wrapped, so the pager adapter gets a new
    // C1d_ReviewPresenter on each get().
    C1d_ReviewCollectionPagerAdapter_MembersInjector.injectMReviewCollectionPresenterProvider(instance, c1d_ReviewPresenterProvider);
    return instance;
  }

  private C1b_ReviewCollectionView injectC1b_ReviewCollectionView(C1b_ReviewCollectionView instance) {
    C1b_ReviewCollectionView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private C3d_CollectionReviewView injectC3d_CollectionReviewView(C3d_CollectionReviewView instance) {
    C3d_CollectionReviewView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
    // The tablet flag is computed through the ActivityModule when this view is injected, not read
    // from a stored value.
    C3d_CollectionReviewView_MembersInjector.injectIsTabletScreenSize(instance, getIsTabletScreenSizeBoolean());
    return instance;
  }

  private C1c_SingleReviewView injectC1c_SingleReviewView(C1c_SingleReviewView instance) {
    C1c_SingleReviewView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
    return instance;
  }

  private ProspectModeActivity injectProspectModeActivity(ProspectModeActivity instance) {
    BaseActivity_MembersInjector.injectMDefaultHelpers(instance, checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    ProspectModeActivity_MembersInjector.injectMPresenter(instance, prospectModePresenterProvider.get());
    return instance;
  }

  private ProspectPageFragment injectProspectPageFragment(ProspectPageFragment instance) {
    // A provider rather than a presenter is injected. That provider is unwrapped, so the fragment
    // gets a new page presenter whenever it calls get().
    ProspectPageFragment_MembersInjector.injectMProvider(instance, prospectPagePresenterProvider);
    ProspectPageFragment_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
    // A new map is built for each fragment, but its values are the same three provider objects
    // each time.
    ProspectPageFragment_MembersInjector.injectMPresenterMap(instance, getMapOfClassOfAndProviderOfProspectViewPresenterOf());
    return instance;
  }



    private PurchasedVideosFragment injectPurchasedVideosFragment(PurchasedVideosFragment instance) {
      // The purchased and rented fragment injectors share these two base-class steps through
      // DownloadAwareFragment_MembersInjector. Each then sets its own navigation and stream
      // members.
      DownloadAwareFragment_MembersInjector.injectDownloadManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideDownloadManager(),
              "Cannot return null from a non-@Nullable component method"));
      DownloadAwareFragment_MembersInjector.injectPresenterCallbacksResolver(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.providePresenterCallbacksResolver(),
              "Cannot return null from a non-@Nullable component method"));
      PurchasedVideosFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      // The stream interactor is the DoubleCheck instance, so purchased and rented fragments in
      // one activity share it.
      PurchasedVideosFragment_MembersInjector.injectStreamInteractor(
          instance, streamInteractorProvider.get());
      return instance;
    }

    private RentedVideosFragment injectRentedVideosFragment(RentedVideosFragment instance) {
      DownloadAwareFragment_MembersInjector.injectDownloadManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideDownloadManager(),
              "Cannot return null from a non-@Nullable component method"));
      DownloadAwareFragment_MembersInjector.injectPresenterCallbacksResolver(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.providePresenterCallbacksResolver(),
              "Cannot return null from a non-@Nullable component method"));
      RentedVideosFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      // Same value as injectPurchasedVideosFragment, set through a member named differently on
      // RentedVideosFragment.
      RentedVideosFragment_MembersInjector.injectMStreamInteractor(
          instance, streamInteractorProvider.get());
      return instance;
    }

    private WishlistGridFragment injectWishlistGridFragment(WishlistGridFragment instance) {
      // Each wishlist grid fragment gets a new adapter built from the activity and the shared
      // navigation manager.
      WishlistGridFragment_MembersInjector.injectMGridAdapter(instance, getWishlistGridAdapter());
      return instance;
    }

    private de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView injectC1b_ReviewCollectionView2(de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView instance) {
      de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView injectC1a_TeaserItemView2(de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView instance) {
      de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView injectC3d_CollectionReviewView2(de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView instance) {
      de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView injectAssetSideScrollerView2(de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView instance) {
      de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private ConnectionRestrictionDialogHelper injectConnectionRestrictionDialogHelper(ConnectionRestrictionDialogHelper instance) {
      // The navigation manager comes from this component, while connectivity and shared
      // preferences are read from applicationComponent on each injection.
      ConnectionRestrictionDialogHelper_MembersInjector.injectMNavigationManager(
          instance, provideNavigationManagerProvider.get());
      ConnectionRestrictionDialogHelper_MembersInjector.injectMConnectivityInteractor(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideConnectivityInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      ConnectionRestrictionDialogHelper_MembersInjector.injectMSharedPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSharedPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ResumeScrollerView injectResumeScrollerView(ResumeScrollerView instance) {
      ResumeScrollerView_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }

    private C7a_MoodSelectorView injectC7a_MoodSelectorView(C7a_MoodSelectorView instance) {
      // Each mood selector view gets a new pager adapter. That adapter holds the unwrapped page
      // presenter provider.
      C7a_MoodSelectorView_MembersInjector.injectMViewPagerAdapter(
          instance, getC7a_MoodSelectorPagerAdapter());
      return instance;
    }

    private C7a_MoodTileView injectC7a_MoodTileView(C7a_MoodTileView instance) {
      C7a_MoodTileView_MembersInjector.injectMRequestManager(instance, requestManagerProvider.get());
      return instance;
    }

    private MoodDetailActivity injectMoodDetailActivity(MoodDetailActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideDefaultHelpers(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(
          instance,
          (ScreenOrientationLocker)
              jallalioScreenOrientationLockerProvider.get());
      MoodDetailActivity_MembersInjector.injectMPresenter(instance, moodDetailPresenterProvider.get());
      MoodDetailActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      // A new carpet adapter over the shared list, injected next to the same list on 1828.
      MoodDetailActivity_MembersInjector.injectMCarpetAdapter(
          instance, getCarpetPresenterAdapter());
      MoodDetailActivity_MembersInjector.injectMComponentFactoryList(
          instance, provideComponentFactoryListProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // SettingsActivity gets only the two BaseActivity members. Its nested preference fragment is
      // injected separately at 2051.
      BaseActivity_MembersInjector.injectMDefaultHelpers(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideDefaultHelpers(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(
          instance,
          (ScreenOrientationLocker)
              jallalioScreenOrientationLockerProvider.get());
      return instance;
    }

    private MainMenuHelper injectMainMenuHelper(MainMenuHelper instance) {
      // The drawer holder comes from a DoubleCheck provider, so it is the same holder the
      // navigation manager was built with.
      BaseMenuHelper_MembersInjector.injectMenuDrawerHolder(instance, menuDrawerHolderProvider.get());
      MainMenuHelper_MembersInjector.injectLoginInteractor(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLoginInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      MainMenuHelper_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      return instance;
    }

    private SearchHelper injectSearchHelper(SearchHelper instance) {
      SearchHelper_MembersInjector.injectConnectivityInteractor(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideConnectivityInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GoogleCastHelper injectGoogleCastHelper(GoogleCastHelper instance) {
      // The cast manager comes from applicationComponent directly, not through
      // provideVideoCastManagerProvider. GoogleCastFeature and GoogleCastPlayerActivity read the
      // same application method.
      GoogleCastHelper_MembersInjector.injectMCastManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideVideoCastManager(),
              "Cannot return null from a non-@Nullable component method"));
      GoogleCastHelper_MembersInjector.injectLoginInteractor(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLoginInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GooglePlayServicesHelper injectGooglePlayServicesHelper(GooglePlayServicesHelper instance) {
      GooglePlayServicesHelper_MembersInjector.injectMGooglePlayServicesInteractor(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideGooglePlayServicesInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DownloadManagerFeature injectDownloadManagerFeature(DownloadManagerFeature instance) {
      DownloadManagerFeature_MembersInjector.injectMDownloadManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideDownloadManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ResumeControllerFeature injectResumeControllerFeature(ResumeControllerFeature instance) {
      // The resume controller is read from applicationComponent.resumeController and checked for
      // null; no provider field in this class forwards it.
      ResumeControllerFeature_MembersInjector.injectMResumeController(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.resumeController(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GoogleCastFeature injectGoogleCastFeature(GoogleCastFeature instance) {
      GoogleCastFeature_MembersInjector.injectVideoCastManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideVideoCastManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private PresenterCompatFeature injectPresenterCompatFeature(PresenterCompatFeature instance) {
      PresenterCompatFeature_MembersInjector.injectPresenterCallbacksResolver(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.providePresenterCallbacksResolver(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GoogleCastPlayerActivity injectGoogleCastPlayerActivity(GoogleCastPlayerActivity instance) {
      GoogleCastPlayerActivity_MembersInjector.injectMCastManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideVideoCastManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The blur image cache is read directly from applicationComponent with a null check; no
      // provider field here holds it.
      GoogleCastPlayerActivity_MembersInjector.injectMBlurImageCache(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideBlurImageCache(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProspectAssetCollectionView injectProspectAssetCollectionView(ProspectAssetCollectionView instance) {
      ProspectAssetCollectionView_MembersInjector.injectMResources(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideResources(),
              "Cannot return null from a non-@Nullable component method"));
      ProspectAssetCollectionView_MembersInjector.injectMRequestManager(
          instance, requestManagerProvider.get());
      return instance;
    }

    private AssetFilterGridView injectAssetFilterGridView(AssetFilterGridView instance) {
      // Each AssetFilterGridView gets a new adapter built from the shared navigation manager and
      // request manager.
      AssetFilterGridView_MembersInjector.injectMAdapter(instance, getAssetCoverLoadingAdapter());
      return instance;
    }

    private HeartbeatRetrofitFeature injectHeartbeatRetrofitFeature(HeartbeatRetrofitFeature instance) {
      // The ObjectMapper and the OkHttp client come from applicationComponent on each injection.
      // The heartbeat feature built by provideHeartbeatRetrofitFeatureProvider is not passed
      // through this method anywhere in this class.
      HeartbeatRetrofitFeature_MembersInjector.injectMObjectMapper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideObjectMapper(),
              "Cannot return null from a non-@Nullable component method"));
      HeartbeatRetrofitFeature_MembersInjector.injectMClient(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private HeartbeatDialogFeature injectHeartbeatDialogFeature(HeartbeatDialogFeature instance) {
      // Unlike the other members, no get() is called here. The provider itself is handed to DoubleCheck.lazy,
      // and the result is what the feature receives as its lazy login interactor.
      HeartbeatDialogFeature_MembersInjector.injectMLoginInteractorLazy(
          instance, DoubleCheck.lazy(provideLoginInteractorProvider));
      return instance;
    }

    private JallalioPlayerActivity injectJallalioPlayerActivity(JallalioPlayerActivity instance) {
      JallalioPlayerActivity_MembersInjector.injectCompatibilityModePreference(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCompatibilityModePreference(),
              "Cannot return null from a non-@Nullable component method"));
      JallalioPlayerActivity_MembersInjector.injectToggleRouter(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideToggleRouter(),
              "Cannot return null from a non-@Nullable component method"));
      // The tablet flag is computed through the ActivityModule at injection time, next to values
      // read from applicationComponent.
      JallalioPlayerActivity_MembersInjector.injectIsTabletScreenSize(
          instance, getIsTabletScreenSizeBoolean());
      JallalioPlayerActivity_MembersInjector.injectOtaEnabler(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideOtaEnabler(),
              "Cannot return null from a non-@Nullable component method"));
      // Two separate members are set: the OTA enabler object and an OTA-enabled flag, each from
      // its own application method.
      JallalioPlayerActivity_MembersInjector.injectOtaEnabled(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideOtaEnabledFlag(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private MxdOrderProcessControllerStream injectMxdOrderProcessControllerStream(MxdOrderProcessControllerStream instance) {
      MxdOrderProcessControllerStream_MembersInjector.injectResumeDataRepository(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideResumeDataRepository(),
              "Cannot return null from a non-@Nullable component method"));
      MxdOrderProcessControllerStream_MembersInjector.injectLoginInteractor(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLoginInteractor(),
              "Cannot return null from a non-@Nullable component method"));
      // Only the navigation manager comes from this component. The resume repository, login
      // interactor and OTA flag are read from applicationComponent.
      MxdOrderProcessControllerStream_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      MxdOrderProcessControllerStream_MembersInjector.injectOtaEnabled(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideOtaEnabledFlag(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

  private ExoOrderProcessControllerDownload injectExoOrderProcessControllerDownload(ExoOrderProcessControllerDownload instance) {
    // Both members are read directly from applicationComponent. No activity-level provider is
    // involved.
    ExoOrderProcessControllerDownload_MembersInjector.injectLoginInteractor(instance, Preconditions.checkNotNull(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method"));
    ExoOrderProcessControllerDownload_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlayerActivityFeatureHost injectPlayerActivityFeatureHost(PlayerActivityFeatureHost instance) {
    // DoubleCheck.lazy returns a Lazy that builds the heartbeat feature from the unwrapped
    // provider the first time it is read and keeps it after that. Each injection gets its own
    // Lazy.
    PlayerActivityFeatureHost_MembersInjector.injectHeartbeatRetrofitFeatureLazy(instance, DoubleCheck.lazy(provideHeartbeatRetrofitFeatureProvider));
    return instance;
  }

  private OnboardHelper injectOnboardHelper(OnboardHelper instance) {
    // The onboard presenter is the DoubleCheck instance, so repeated injections of OnboardHelper
    // share it.
    OnboardHelper_MembersInjector.injectPresenter(instance, onboardPresenterProvider.get());
    return instance;
  }

  private RemovingSvodHelper injectRemovingSvodHelper(RemovingSvodHelper instance) {
    // The presenter is the DoubleCheck instance that was built from the removing and shutdown
    // preference and latch pairs.
    RemovingSvodHelper_MembersInjector.injectPresenter(instance, removingSvodPresenterProvider.get());
    return instance;
  }

  private WishlistOverviewFragment injectWishlistOverviewFragment(WishlistOverviewFragment instance) {
    WishlistOverviewFragment_MembersInjector.injectPresenterCallbacksResolver(instance, Preconditions.checkNotNull(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingsActivity.GeneralPreferenceFragment injectGeneralPreferenceFragment(SettingsActivity.GeneralPreferenceFragment instance) {
    // The fragment gets only application-level values: the callbacks resolver and the toggle
    // router.
    SettingsActivity_GeneralPreferenceFragment_MembersInjector.injectPresenterCallbacksResolver(instance, Preconditions.checkNotNull(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_GeneralPreferenceFragment_MembersInjector.injectToggleRouter(instance, Preconditions.checkNotNull(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * These overrides keep the ActivityComponent signatures. They never read their argument, so
   * calling one with null does not throw.
   */
  @Override
  public void inject(final MxdOrderProcessController target) {
    // Nothing to inject.
  }

  @Override
  public void inject(MaxpertReviewPresenter target) {
    // Nothing to inject.
  }

  @Override
  public void inject(C1d_ReviewPresenter target) {
    // Nothing to inject.
  }

  @Override
  public void inject(C3d_CollectionReviewPresenter target) {
    // Nothing to inject.
  }

  @Override
  public void inject(ProspectTrailerView target) {
    // Nothing to inject.
  }

  @Override
  public void inject(AssetGridAdapter target) {
    // Nothing to inject.
  }

  private MxdUiOrderProcessControllerStartVideoOrder injectMxdUiOrderProcessControllerStartVideoOrder(MxdUiOrderProcessControllerStartVideoOrder instance) {
    // Members declared on MxdUiOrderProcessController are set through that class's injector before
    // the subclass injector sets its own.
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, Preconditions.checkNotNull(applicationComponent.provideVideoOrderProcessInteractor(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, Preconditions.checkNotNull(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceId(), "Cannot return null from a non-@Nullable component method"));
    // The cast is needed because geoRestrictionResolverImplProvider is raw. The value is the same
    // resolver the two VOPs hold.
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectGeoRestrictionResolver(instance, (GeoRestrictionResolver) geoRestrictionResolverImplProvider.get());
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectObjectMapper(instance, Preconditions.checkNotNull(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectToggleRouter(instance, Preconditions.checkNotNull(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method"));
    MxdUiOrderProcessControllerStartVideoOrder_MembersInjector.injectGeoRestrictionTypeDetector(instance, Preconditions.checkNotNull(applicationComponent.provideGeoRestrictionTypeDetector(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LicensedVideosAdapter injectLicensedVideosAdapter(LicensedVideosAdapter instance) {
    LicensedVideosAdapter_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method"));
    LicensedVideosAdapter_MembersInjector.injectConnectivityInteractor(instance, Preconditions.checkNotNull(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method"));
    // The only member here taken from an activity-level provider. The other three come from
    // applicationComponent.
    LicensedVideosAdapter_MembersInjector.injectDownloadInteractor(instance, downloadInteractor$app_prodCompatReleaseProvider.get());
    LicensedVideosAdapter_MembersInjector.injectToggleRouter(instance, Preconditions.checkNotNull(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts one applicationComponent method to the Provider type that the factories take. The value is
   * read again on every get() and never stored.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideHasUserEverLoggedIn implements Provider<Boolean> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideHasUserEverLoggedIn(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Boolean get() {
      return applicationComponent.provideHasUserEverLoggedIn();
    }
  }

  /**
   * Like the forwarder above it, this one returns the application value without a null check.
   * RoutingComponentImpl hands it to the routing presenter factory.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideIsSessionInvalid implements Provider<Boolean> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideIsSessionInvalid(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Boolean get() {
      return applicationComponent.provideIsSessionInvalid();
    }
  }

  /**
   * Same adapter pattern as the Boolean ones, except that the result passes through Preconditions.checkNotNull with a
   * message before it is returned.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideReviewInteractor implements Provider<ReviewInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideReviewInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReviewInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideReviewInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Non-static, so the component it builds can read the outer component's providers. Each required
   * value is held as a boxed field, so null means that it was never set.
   */
  private final class ReviewDetailPageComponentBuilder
      implements ReviewDetailPageComponent.Builder {
    private Integer bindAssetId;

    private Integer bindMaxpertId;

    private Boolean bindSpoilerDismissed;

    /**
     * Checks run in a fixed order. For example, builder.bindAssetId(5).bindMaxpertId(7).build()
     * fails on the third check with "java.lang.Boolean must be set". The two Integer checks
     * produce identical messages, so the message alone does not show which id was missing.
     */
    @Override
    public ReviewDetailPageComponent build() {
      if (bindAssetId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (bindMaxpertId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (bindSpoilerDismissed == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new ReviewDetailPageComponentImpl(this);
    }

    @Override
    public ReviewDetailPageComponentBuilder bindAssetId(int assetId) {
      // The int is boxed before the check, so this call never throws. Leaving the setter uncalled
      // is the only way the field stays null.
      this.bindAssetId = Preconditions.checkNotNull(assetId);
      return this;
    }

    @Override
    public ReviewDetailPageComponentBuilder bindMaxpertId(int maxpertId) {
      this.bindMaxpertId = Preconditions.checkNotNull(maxpertId);
      return this;
    }

    @Override
    public ReviewDetailPageComponentBuilder bindSpoilerDismissed(boolean spoilerDismissed) {
      // The boolean is boxed before the null check, which therefore always passes. Build still
      // requires this setter to have been called.
      this.bindSpoilerDismissed = Preconditions.checkNotNull(spoilerDismissed);
      return this;
    }
  }

  /**
   * Non-static, so unqualified names such as provideActivityProvider, requestManagerProvider and
   * assetInformationPresenterProvider resolve to the enclosing component's fields. Only the three
   * bound ids and the page presenter are held here.
   */
  private final class ReviewDetailPageComponentImpl implements ReviewDetailPageComponent {
    private Provider<Boolean> bindSpoilerDismissedProvider;

    private Provider<Integer> bindAssetIdProvider;

    private Provider<Integer> bindMaxpertIdProvider;

    private Provider<ReviewDetailPagePresenter> reviewDetailPagePresenterProvider;

    private ReviewDetailPageComponentImpl(ReviewDetailPageComponentBuilder builder) {
      initialize(builder);
    }

    private ReviewDetailViewMaxpertReviewPresenter getReviewDetailViewMaxpertReviewPresenter() {
      // Builds a new maxpert review presenter for each injection. The activity comes from the
      // outer ActivityModule, and the navigation manager is the outer shared one.
      return ReviewDetailViewMaxpertReviewPresenter_Factory.newReviewDetailViewMaxpertReviewPresenter(Preconditions.checkNotNull(ActivityModule_ProvideActivityFactory.proxyProvideActivity(DaggerActivityComponent.this.activityModule), "Cannot return null from a non-@Nullable @Provides method"), provideNavigationManagerProvider.get());
    }

    private void initialize(final ReviewDetailPageComponentBuilder builder) {

      // InstanceFactory.create rejects null. Build has already made sure that all three bound
      // values are set.
      this.bindSpoilerDismissedProvider = dagger.internal.InstanceFactory.create(builder.bindSpoilerDismissed);

      this.bindAssetIdProvider = dagger.internal.InstanceFactory.create(builder.bindAssetId);

      this.bindMaxpertIdProvider = dagger.internal.InstanceFactory.create(builder.bindMaxpertId);

      // Kept once per review detail component. Each new ReviewDetailPageComponent gets its own
      // presenter for its own ids, while the activity, review interactor, video interactor and
      // callbacks resolver are shared.
      this.reviewDetailPagePresenterProvider = DoubleCheck.provider(ReviewDetailPagePresenter_Factory.create(provideActivityProvider, provideReviewInteractorProvider, provideVideoInteractorProvider, providePresenterCallbacksResolverProvider, bindSpoilerDismissedProvider, bindAssetIdProvider, bindMaxpertIdProvider));
    }

    @Override
    public void inject(ReviewDetailPageActivity target) {
      injectReviewDetailPageActivity(target);
    }

    private ReviewDetailPageActivity injectReviewDetailPageActivity(ReviewDetailPageActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
      // Cast needed because jallalioScreenOrientationLockerProvider is declared without a type
      // argument.
      BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
      // The page presenter is this subcomponent's DoubleCheck instance. The asset information
      // presenter two lines down is the outer shared one, so it is the same object across review
      // detail components.
      ReviewDetailPageActivity_MembersInjector.injectReviewDetailPagePresenter(instance, reviewDetailPagePresenterProvider.get());
      ReviewDetailPageActivity_MembersInjector.injectReviewPresenter(instance, getReviewDetailViewMaxpertReviewPresenter());
      ReviewDetailPageActivity_MembersInjector.injectAssetInformationPresenter(instance, assetInformationPresenterProvider.get());
      ReviewDetailPageActivity_MembersInjector.injectMGlide(instance, requestManagerProvider.get());
      return instance;
    }
  }

  /**
   * Only the two booleans are required. The intent action and URI keep null when their setters are
   * never called or are given null, because neither setter checks its argument.
   */
  private final class RoutingComponentBuilder implements RoutingComponent.Builder {
    private String bindIntentAction;

    private Uri bindIntentUri;

    private Boolean bindIsPreviousScreenAvailable;

    private Boolean bindIsAppStartFromHistory;

    @Override
    public RoutingComponent build() {
      // The action and URI are not checked here. Build fails only when one of the two boolean
      // setters was skipped, and the first of them is reported first.
      if (bindIsPreviousScreenAvailable == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      if (bindIsAppStartFromHistory == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new RoutingComponentImpl(this);
    }

    @Override
    public RoutingComponentBuilder bindIntentAction(String value) {
      this.bindIntentAction = value;
      return this;
    }

    @Override
    public RoutingComponentBuilder bindIntentUri(Uri value) {
      this.bindIntentUri = value;
      return this;
    }

    @Override
    public RoutingComponentBuilder bindIsPreviousScreenAvailable(boolean value) {
      // Boolean.valueOf never returns null, so this check always passes.
      this.bindIsPreviousScreenAvailable = Preconditions.checkNotNull(Boolean.valueOf(value));
      return this;
    }

    @Override
    public RoutingComponentBuilder bindIsAppStartFromHistory(boolean value) {
      this.bindIsAppStartFromHistory = Preconditions.checkNotNull(Boolean.valueOf(value));
      return this;
    }
  }

  /**
   * Non-static. It reads the navigation manager, the deep link handler, the session-invalid
   * provider and the ever-logged-in provider from the enclosing component.
   */
  private final class RoutingComponentImpl implements RoutingComponent {
    private Provider jallalioDeepLinkParserProvider;

    private Provider<String> bindIntentActionProvider;

    private Provider<Uri> bindIntentUriProvider;

    private Provider<Boolean> bindIsPreviousScreenAvailableProvider;

    private Provider<Boolean> bindIsAppStartFromHistoryProvider;

    private Provider routingPresenterProvider;

    private RoutingComponentImpl(RoutingComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final RoutingComponentBuilder builder) {

      // The deep link parser is kept once per routing component. It has no dependencies.
      this.jallalioDeepLinkParserProvider = DoubleCheck.provider(JallalioDeepLinkParser_Factory.create());

      // createNullable is used because the builder does not require an intent action. The routing
      // presenter therefore has to cope with a null action, and the same holds for the URI on the
      // next line.
      this.bindIntentActionProvider = dagger.internal.InstanceFactory.createNullable(builder.bindIntentAction);

      this.bindIntentUriProvider = dagger.internal.InstanceFactory.createNullable(builder.bindIntentUri);

      this.bindIsPreviousScreenAvailableProvider = dagger.internal.InstanceFactory.create(builder.bindIsPreviousScreenAvailable);

      this.bindIsAppStartFromHistoryProvider = dagger.internal.InstanceFactory.create(builder.bindIsAppStartFromHistory);

      // The routing presenter is kept once per routing component. Its nine arguments mix outer
      // activity providers, with the two application booleans that are read on each get(), and the
      // four values bound here.
      this.routingPresenterProvider = DoubleCheck.provider(RoutingPresenter_Factory.create(provideNavigationManagerProvider, provideDeepLinkHandlerProvider, jallalioDeepLinkParserProvider, bindIntentActionProvider, bindIntentUriProvider, provideIsSessionInvalidProvider, provideHasUserEverLoggedInProvider, bindIsPreviousScreenAvailableProvider, bindIsAppStartFromHistoryProvider));
    }

    @Override
    public void inject(RoutingActivity target) {
      injectRoutingActivity(target);
    }

    private RoutingActivity injectRoutingActivity(RoutingActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get());
      RoutingActivity_MembersInjector.injectPresenter(instance, routingPresenterProvider.get());
      // The toast manager is read directly from applicationComponent here, while the rating dialog
      // presenter gets the same application method through the provideToastManagerProvider
      // forwarder.
      RoutingActivity_MembersInjector.injectToastManager(instance, Preconditions.checkNotNull(applicationComponent.provideToastManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class AssetOverviewComponentBuilder
      implements AssetOverviewComponent.Builder {
    private String bindComponentHeadline;

    private PageFilterModule pageFilterModule;

    private IceboxLifecycle bindIceboxLifecycle;

    private String bindPagePath;

    private Long bindMenuItemId;

    @Override
    public AssetOverviewComponent build() {
      // The page filter module is replaced by a default only when setPageFilterModule was never
      // called. The required bindings are then checked in the order page path, menu item id,
      // headline, lifecycle.
      if (pageFilterModule == null) {
        this.pageFilterModule = new PageFilterModule();
      }
      if (bindPagePath == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (bindMenuItemId == null) {
        throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
      if (bindComponentHeadline == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (bindIceboxLifecycle == null) {
        throw new IllegalStateException(
            IceboxLifecycle.class.getCanonicalName() + " must be set");
      }
      return new AssetOverviewComponentImpl(this);
    }

    @Override
    public AssetOverviewComponentBuilder bindPagePath(String pagePath) {
      this.bindPagePath = Preconditions.checkNotNull(pagePath);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder bindMenuItemId(long menuItemId) {
      // The long is boxed before the check, so the check always passes. For example,
      // bindMenuItemId(0) stores the value 0 and satisfies build.
      this.bindMenuItemId = Preconditions.checkNotNull(menuItemId);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder bindComponentHeadline(String componentHeadline) {
      this.bindComponentHeadline = Preconditions.checkNotNull(componentHeadline);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder setPageFilterModule(
        PageFilterModule pageFilterModule) {
      this.pageFilterModule = Preconditions.checkNotNull(pageFilterModule);
      return this;
    }

    @Override
    public AssetOverviewComponentBuilder bindIceboxLifecycle(
        IceboxLifecycle bindIceboxLifecycle) {
      this.bindIceboxLifecycle = Preconditions.checkNotNull(bindIceboxLifecycle);
      return this;
    }
  }
  /**
   * Non-static. Several of its fields reuse the names of outer fields with gql types, such as
   * assetSideScrollerPresenterProvider and provideComponentFactoryListProvider. Inside this class
   * the unqualified names mean these inner fields, and the outer ones need
   * DaggerActivityComponent.this.
   */
  private final class CmsPageComponentImpl implements CmsPageComponent {
    /**
     * Shadows the outer non-gql field of the same name. Inside this class every unqualified use
     * means this gql side scroller provider.
     */
    private Provider<de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter>
        assetSideScrollerPresenterProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C1a_TeaserCollectionComponentFactory>
        c1a_TeaserCollectionComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C1b_ReviewCollectionComponentFactory>
        c1b_ReviewCollectionComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionPresenter>
        c1b_ReviewCollectionPresenterProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C3d_CollectionReviewComponentFactory>
        c3d_CollectionReviewComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewPresenter>
        c3d_CollectionReviewPresenterProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter>
        c7d_CoverLanePresenterProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.C7d_CoverlaneComponentFactory>
        c7d_CoverlaneComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.page.components_gql.M1b_MaxpertOverviewComponentFactory>
        m1b_MaxpertOverviewComponentFactoryProvider;

    private Provider<de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewPresenter>
        maxpertReviewPresenterProvider;

    /**
     * Shadows the outer list provider. The inner getComponentPresenterAdapter and the
     * CmsPageActivity injection therefore use this gql list, not the activity-wide one.
     */
    private Provider<de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList> provideComponentFactoryListProvider;

    private Provider<GraphQlPageInteractorImpl> graphQlPageInteractorImplProvider;

    private Provider<Set<LoginErrorChecker>> setOfLoginErrorCheckerProvider;

    /**
     * Raw provider of the auto-login retry strategy. It is unwrapped, so the page interactor
     * factory gets a new strategy from each get().
     */
    private Provider autoLoginRetryStrategyProvider;

    private Provider<String> bindPagePathProvider;

    private Provider<ComponentValidationVisitorImpl> componentValidationVisitorImplProvider;

    private Provider<IceboxLifecycle> bindIceboxLifecycleProvider;

    private Provider<Icebox_CmsPageIceboxImpl> icebox_CmsPageIceboxImplProvider;

    private Provider<CmsPageIcebox> bindCmsPageIceboxProvider;

    private Provider<CmsPagePresenterImpl> cmsPagePresenterImplProvider;

    private Provider<ListItemDecoration> provideRegularBottomDividerProvider;

    private Provider<ListItemDecoration> provideFirstItemTopDividerProvider;

    private Provider<CmsModuleDecoration> cmsModuleDecorationProvider;

    /**
     * Kept only so injectCmsPageActivity can call providePageFilterSetter on the same module
     * instance that built providePageFilterProvider.
     */
    private PageFilterModule pageFilterModule;

    private Provider<PageFilter> providePageFilterProvider;

    /**
     * Each CMS page component runs its own initialize, so the providers declared in this class are
     * new per page component, while the outer ones are shared across pages of the activity.
     */
    private CmsPageComponentImpl(CmsPageComponentBuilder cmsPageComponentBuilder) {

      initialize(cmsPageComponentBuilder);
    }

    /**
     * Same pattern as the outer adapter helper, but with gql types. A new adapter is built per
     * injection around this component's DoubleCheck list.
     */
    private de.jallalio.app.android.clean.page.components_gql.ComponentPresenterAdapter getComponentPresenterAdapter() {
      return new de.jallalio.app.android.clean.page.components_gql.ComponentPresenterAdapter(
          provideComponentFactoryListProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CmsPageComponentBuilder cmsPageComponentBuilder) {
      // Uses the outer DoubleCheck gql teaser collection presenter, so every CMS page component
      // created by one activity component shares that presenter.
      this.c1a_TeaserCollectionComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C1a_TeaserCollectionComponentFactory_Factory.create(
              c1a_TeaserCollectionPresenterProvider2);
      // The gql review collection presenter takes the outer asset navigation manager and is not
      // wrapped.
      this.c1b_ReviewCollectionPresenterProvider =
          de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionPresenter_Factory.create(
              provideAssetNavigationManagerProvider);
      // Kept once per CMS page component and built from resources. The c1b, c3d and c7d component
      // factories all receive the same divider.
      this.provideRegularBottomDividerProvider =
          DoubleCheck.provider(
              CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory.create(
                  cmsPageComponentBuilder.cmsComponentDecorationsModule,
                  provideResourcesProvider));
      // Kept once per page component and built from the activity context. It is shared by the same
      // three factories as the bottom divider.
      this.provideFirstItemTopDividerProvider =
          DoubleCheck.provider(
              CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory.create(
                  cmsPageComponentBuilder.cmsComponentDecorationsModule,
                  provideActivityContextProvider));
      this.c1b_ReviewCollectionComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C1b_ReviewCollectionComponentFactory_Factory.create(
              c1b_ReviewCollectionPresenterProvider,
              provideRegularBottomDividerProvider,
              provideFirstItemTopDividerProvider);
      // Assigns the inner gql maxpert review presenter provider, which the c3d presenter two steps
      // later takes. Because the name shadows nothing in use outside, initialize must set it
      // before that line.
      this.maxpertReviewPresenterProvider =
          de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewPresenter_Factory.create(
              provideActivityProvider);
      // The gql side scroller takes the asset navigation manager, the asset interactor, the stream
      // interactor and the decorating visitor, all of them from the outer component.
      this.assetSideScrollerPresenterProvider =
          de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter_Factory.create(
              provideAssetNavigationManagerProvider,
              provideAssetInteractorProvider,
              streamInteractorProvider,
              assetsDecoratingVisitorImplProvider);
      // Passes the outer navigation manager, not the asset navigation manager, next to the inner
      // maxpert review and side scroller providers. All of these must be assigned above this line.
      this.c3d_CollectionReviewPresenterProvider =
          de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewPresenter_Factory.create(
              provideNavigationManagerProvider,
              maxpertReviewPresenterProvider,
              assetSideScrollerPresenterProvider,
              provideVideoInteractorProvider);
      this.c3d_CollectionReviewComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C3d_CollectionReviewComponentFactory_Factory.create(
              c3d_CollectionReviewPresenterProvider,
              provideRegularBottomDividerProvider,
              provideFirstItemTopDividerProvider);
      // The c7d presenter uses the inner side scroller provider, which is therefore created before
      // this line.
      this.c7d_CoverLanePresenterProvider =
          de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter_Factory.create(
              assetSideScrollerPresenterProvider,
              provideNavigationManagerProvider);
      // Unwrapped and built from the module bound by the builder. It must exist before the c7d
      // component factory, which takes it.
      this.providePageFilterProvider =
          PageFilterModule_ProvidePageFilterFactory.create(
              cmsPageComponentBuilder.pageFilterModule);
      this.c7d_CoverlaneComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.C7d_CoverlaneComponentFactory_Factory.create(
              c7d_CoverLanePresenterProvider,
              provideRegularBottomDividerProvider,
              provideFirstItemTopDividerProvider,
              providePageFilterProvider);
      this.m1b_MaxpertOverviewComponentFactoryProvider =
          de.jallalio.app.android.clean.page.components_gql.M1b_MaxpertOverviewComponentFactory_Factory.create(
              m1b_MaxpertOverviewPresenterProvider2);
      // Five gql component factories are passed in the order that
      // CmsPageComponentsModule_ProvideComponentFactoryListFactory.create expects. The DoubleCheck
      // wrapper gives one list per page component.
      this.provideComponentFactoryListProvider =
          DoubleCheck.provider(
              CmsPageComponentsModule_ProvideComponentFactoryListFactory.create(
                  cmsPageComponentBuilder.cmsPageComponentsModule,
                  c1a_TeaserCollectionComponentFactoryProvider,
                  c1b_ReviewCollectionComponentFactoryProvider,
                  c3d_CollectionReviewComponentFactoryProvider,
                  c7d_CoverlaneComponentFactoryProvider,
                  m1b_MaxpertOverviewComponentFactoryProvider));
      this.setOfLoginErrorCheckerProvider =
          SetFactory.<LoginErrorChecker>builder(2, 0)
              .addProvider(GraphQlLoginErrorChecker_Factory.create())
              .addProvider(GraphQlLoginErrorChecker_Factory.create())
              .build();
      // The retry strategy combines the checker set with the outer login interactor, auto-login
      // executor and foreground checker.
      this.autoLoginRetryStrategyProvider =
          AutoLoginRetryStrategy_Factory.create(
              setOfLoginErrorCheckerProvider,
              provideLoginInteractorProvider,
              provideAutoLoginExecutorProvider,
              provideAppForegroundCheckerProvider);
      // The bound page path goes into a single provider that both the page interactor and the
      // presenter read.
      this.bindPagePathProvider = InstanceFactory.create(cmsPageComponentBuilder.bindPagePath);
      // The interactor is unwrapped. Each get() builds one from the outer GraphQL service, the
      // retry strategy provider and the page path.
      this.graphQlPageInteractorImplProvider =
          GraphQlPageInteractorImpl_Factory.create(
              provideGraphQlServiceProvider, autoLoginRetryStrategyProvider, bindPagePathProvider);
      // Kept once per page component. The presenter receives it through a raw cast to
      // CmsComponentVisitor<Boolean>.
      this.componentValidationVisitorImplProvider =
          DoubleCheck.provider(
              ComponentValidationVisitorImpl_Factory.create());
      this.bindIceboxLifecycleProvider =
          InstanceFactory.create(cmsPageComponentBuilder.bindIceboxLifecycle);
      // The icebox implementation is built from the bound lifecycle and the outer icebox host. It
      // is wrapped by DoubleCheck on the next line so that the presenter and the single-choice
      // filter presenters share one icebox.
      this.icebox_CmsPageIceboxImplProvider =
          Icebox_CmsPageIceboxImpl_Factory.create(bindIceboxLifecycleProvider, provideIceboxHostProvider);
      // The implementation provider is bound to its interface type.
      this.bindCmsPageIceboxProvider = DoubleCheck.provider((Provider) icebox_CmsPageIceboxImplProvider);
      // The presenter is kept once per page component. The casts hand the implementation providers
      // to the interface-typed parameters; the favourite registry comes from the outer component.
      this.cmsPagePresenterImplProvider =
          DoubleCheck.provider(
              CmsPagePresenterImpl_Factory.create(
                  (Provider<CmsPageInteractor>) (Provider) graphQlPageInteractorImplProvider,
                  provideComponentFactoryListProvider,
                  (Provider<CmsComponentVisitor<Boolean>>) (Provider) componentValidationVisitorImplProvider,
                  bindPagePathProvider,
                  providePresenterCallbacksResolverProvider,
                  bindCmsPageIceboxProvider,
                  provideFavouriteAssetRegistryProvider));
      // The module decoration is kept once and built from this component's list. It must come
      // after the list assignment.
      this.cmsModuleDecorationProvider =
          DoubleCheck.provider(CmsModuleDecoration_Factory.create(provideComponentFactoryListProvider));
      // Stored after every provider has been created. It is read only later, by
      // injectCmsPageActivity.
      this.pageFilterModule = cmsPageComponentBuilder.pageFilterModule;
    }

    @Override
    public SingleChoiceFilterComponent.Builder newSingleChoiceFilterComponentBuilder() {
      return new SingleChoiceFilterComponentBuilder();
    }

    @Override
    public void inject(CmsPageActivity cmsPageActivity) {
      injectCmsPageActivity(cmsPageActivity);
    }

    private CmsPageActivity injectCmsPageActivity(CmsPageActivity instance) {
      BaseActivity_MembersInjector.injectMDefaultHelpers(instance, Preconditions.checkNotNull(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, (ScreenOrientationLocker)jallalioScreenOrientationLockerProvider.get());
      // The new adapter and the factory list on the next line hold the same DoubleCheck list
      // instance.
      CmsPageActivity_MembersInjector.injectAdapter(instance, getComponentPresenterAdapter());
      CmsPageActivity_MembersInjector.injectFactoryList(instance, provideComponentFactoryListProvider.get());
      CmsPageActivity_MembersInjector.injectPresenter(instance, cmsPagePresenterImplProvider.get());
      CmsPageActivity_MembersInjector.injectItemDecoration(instance, cmsModuleDecorationProvider.get());
      // The page filter setter comes from the stored module on each injection. A null value throws
      // a NullPointerException with the @Provides message.
      CmsPageActivity_MembersInjector.injectPageFilterSetter(instance, Preconditions.checkNotNull(pageFilterModule.providePageFilterSetter(), "Cannot return null from a non-@Nullable @Provides method"));
      // The what's-new preference is read directly from applicationComponent. The collection on
      // the next line comes from the outer DoubleCheck provider.
      CmsPageActivity_MembersInjector.injectWhatsNewPreference(instance, Preconditions.checkNotNull(applicationComponent.provideHasUserSeenWhatsNewPreference(), "Cannot return null from a non-@Nullable component method"));
      CmsPageActivity_MembersInjector.injectWhatsNewCollection(instance, provideWhatsNewItemsProvider.get());
      return instance;
    }

    /**
     * Non-static inside CmsPageComponentImpl, so the component it builds can reach that page
     * component's icebox. All three bindings are required.
     */
    private final class SingleChoiceFilterComponentBuilder implements SingleChoiceFilterComponent.Builder {
      private SingleChoiceFilterContract.View bindView;

      private FilterCollectionComponent bindFilterViewModel;

      private String bindScreenTitle;

      @Override
      public SingleChoiceFilterComponent build() {
        // Checks run in the order view, filter view model, screen title. For example, a builder
        // given only a view fails with the FilterCollectionComponent message.
        if (bindView == null) {
          throw new IllegalStateException(SingleChoiceFilterContract.View.class.getCanonicalName() + " must be set");
        }
        if (bindFilterViewModel == null) {
          throw new IllegalStateException(FilterCollectionComponent.class.getCanonicalName() + " must be set");
        }
        if (bindScreenTitle == null) {
          throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
        }
        return new SingleChoiceFilterComponentImpl(this);
      }

      @Override
      public SingleChoiceFilterComponentBuilder bindView(SingleChoiceFilterContract.View view) {
        this.bindView = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public SingleChoiceFilterComponentBuilder bindFilterViewModel(FilterCollectionComponent filterViewModel) {
        this.bindFilterViewModel = Preconditions.checkNotNull(filterViewModel);
        return this;
      }

      @Override
      public SingleChoiceFilterComponentBuilder bindScreenTitle(String bindScreenTitle) {
        this.bindScreenTitle = Preconditions.checkNotNull(bindScreenTitle);
        return this;
      }
    }

    /**
     * Nested in CmsPageComponentImpl and non-static, so its presenter shares that page's
     * DoubleCheck icebox. The activity module and tablet check come from the outer component.
     */
    private final class SingleChoiceFilterComponentImpl implements SingleChoiceFilterComponent {
      private Provider<SingleChoiceFilterContract.View> bindViewProvider;

      private Provider<FilterCollectionComponent> bindFilterViewModelProvider;

      private Provider<String> bindScreenTitleProvider;

      private Provider<SingleChoiceFilterPresenterImpl> singleChoiceFilterPresenterImplProvider;

      private SingleChoiceFilterComponentImpl(SingleChoiceFilterComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SingleChoiceFilterComponentBuilder builder) {
        this.bindViewProvider = InstanceFactory.create(builder.bindView);
        this.bindFilterViewModelProvider = InstanceFactory.create(builder.bindFilterViewModel);
        this.bindScreenTitleProvider = InstanceFactory.create(builder.bindScreenTitle);
        // The presenter is kept once per filter component. It is built from the three bound values
        // and the enclosing page's icebox provider.
        this.singleChoiceFilterPresenterImplProvider =
            DoubleCheck.provider(
                SingleChoiceFilterPresenterImpl_Factory.create(
                    bindViewProvider,
                    bindFilterViewModelProvider,
                    bindScreenTitleProvider,
                    bindCmsPageIceboxProvider));
      }

      @Override
      public void inject(SingleChoiceFilterView singleChoiceFilterView) {
        injectSingleChoiceFilterView(singleChoiceFilterView);
      }

      private SingleChoiceFilterAdapter getSingleChoiceFilterAdapter() {
        // Goes through the outer ActivityModule directly instead of
        // provideActivityContextProvider. A new spinner adapter is built for each injected view.
        return SingleChoiceFilterAdapter_Factory.newSingleChoiceFilterAdapter(Preconditions.checkNotNull(ActivityModule_ProvideActivityContextFactory.proxyProvideActivityContext(activityModule), "Cannot return null from a non-@Nullable @Provides method"));
      }

      /**
       * Exposes the same presenter provider that is used for view injection. Whether both calls
       * return one instance depends on what DoubleCheck.provider returns.
       */
      @Override
      public SingleChoiceFilterContract.SingleChoiceFilterPresenter provideSingleChoiceFilterPresenter() {
        return singleChoiceFilterPresenterImplProvider.get();
      }

      private SingleChoiceFilterView injectSingleChoiceFilterView(SingleChoiceFilterView instance) {
        SingleChoiceFilterView_MembersInjector.injectSpinnerAdapter(instance, getSingleChoiceFilterAdapter());
        SingleChoiceFilterView_MembersInjector.injectPresenter(instance, singleChoiceFilterPresenterImplProvider.get());
        // The tablet flag is computed when the view is injected, through the outer component's
        // stored ActivityModule.
        SingleChoiceFilterView_MembersInjector.injectIsTablet(instance, getIsTabletScreenSizeBoolean());
        return instance;
      }
    }
  }

  /**
   * Non-static. Its providers reach the outer component through DaggerActivityComponent.this, and
   * its nested filter and grid components reach this one through AssetOverviewComponentImpl.this.
   */
  private final class AssetOverviewComponentImpl implements AssetOverviewComponent {

    private Provider<PageFilter> providePageFilterProvider;

    /**
     * Raw and unwrapped. The nested AssetGridComponentImpl passes this same provider to its
     * component interactor, so the page and component interactors use the same strategy provider.
     */
    private Provider autoLoginRetryStrategyProvider;

    private Provider<AssetOverviewPresenterImpl> assetOverviewPresenterImplProvider;

    private Provider<IceboxLifecycle> bindIceboxLifecycleProvider;

    private Provider<AssetOverviewIcebox> bindAssetOverviewIceboxProvider;

    private Provider<GraphQlPageInteractorImpl> graphQlPageInteractorImplProvider;

    private Provider<Long> bindMenuItemIdProvider;

    private Provider<String> bindComponentHeadlineProvider;

    private Provider<Icebox_AssetOverviewIceboxImpl> icebox_AssetOverviewIceboxImplProvider;

    private Provider<Set<LoginErrorChecker>> setOfLoginErrorCheckerProvider;

    private Provider<String> bindPagePathProvider;

    private AssetOverviewComponentImpl(AssetOverviewComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AssetOverviewComponentBuilder builder) {
      // One checker provider is added, matching the size of one individual provider and zero
      // collection providers. The set goes to the retry strategy below.
      this.setOfLoginErrorCheckerProvider =
          SetFactory.<LoginErrorChecker>builder(1, 0)
              .addProvider(GraphQlLoginErrorChecker_Factory.create())
              .build();

      // Qualified with DaggerActivityComponent.this, which makes clear that these providers come
      // from the enclosing activity component.
      this.autoLoginRetryStrategyProvider =
          AutoLoginRetryStrategy_Factory.create(
              setOfLoginErrorCheckerProvider,
              DaggerActivityComponent.this.provideLoginInteractorProvider,
              DaggerActivityComponent.this.provideAutoLoginExecutorProvider,
              DaggerActivityComponent.this.provideAppForegroundCheckerProvider);

      this.bindPagePathProvider = InstanceFactory.<String>create(builder.bindPagePath);

      // Unwrapped. The presenter gets a page interactor built from the outer GraphQL service, this
      // component's retry strategy and the bound page path.
      this.graphQlPageInteractorImplProvider =
          GraphQlPageInteractorImpl_Factory.create(
              DaggerActivityComponent.this.provideGraphQlServiceProvider,
              autoLoginRetryStrategyProvider,
              bindPagePathProvider);

      // Built from the builder's module, which build sets to a default instance when none is
      // given. The asset grid presenter reads this same provider.
      this.providePageFilterProvider =
          PageFilterModule_ProvidePageFilterFactory.create(builder.pageFilterModule);

      this.bindIceboxLifecycleProvider =
          InstanceFactory.<IceboxLifecycle>create(builder.bindIceboxLifecycle);

      this.icebox_AssetOverviewIceboxImplProvider =
          Icebox_AssetOverviewIceboxImpl_Factory.create(
              bindIceboxLifecycleProvider,
              DaggerActivityComponent.this.provideIceboxHostProvider);

      // The raw cast lets the implementation provider be wrapped under the AssetOverviewIcebox
      // field type. The DoubleCheck wrapper keeps one icebox that the presenter, the
      // multiple-choice filters and the asset grids share.
      this.bindAssetOverviewIceboxProvider =
          DoubleCheck.provider((Provider) icebox_AssetOverviewIceboxImplProvider);

      this.bindMenuItemIdProvider = InstanceFactory.<Long>create(builder.bindMenuItemId);

      this.bindComponentHeadlineProvider =
          InstanceFactory.<String>create(builder.bindComponentHeadline);

      // The presenter is kept once per asset overview component and combines the interactor, page
      // filter, icebox, callbacks resolver, menu item id and headline.
      this.assetOverviewPresenterImplProvider =
          DoubleCheck.provider(
              AssetOverviewPresenterImpl_Factory.create(
                  (Provider<CmsPageInteractor>) (Provider) graphQlPageInteractorImplProvider,
                  providePageFilterProvider,
                  bindAssetOverviewIceboxProvider,
                  DaggerActivityComponent.this.providePresenterCallbacksResolverProvider,
                  bindMenuItemIdProvider,
                  bindComponentHeadlineProvider));
    }

    @Override
    public MultipleChoiceFilterComponent.Builder newMultipleChoiceFilterComponentBuilder() {
      return new MultipleChoiceFilterComponentBuilder();
    }

    @Override
    public AssetGridComponent.Builder newAssetGridComponent() {
      return new AssetGridComponentBuilder();
    }

    private AssetOverviewActivity injectAssetOverviewActivity(
        AssetOverviewActivity instance) {
      // Same two BaseActivity steps as the other activity injectors, written with an explicit
      // DaggerActivityComponent.this.
      BaseActivity_MembersInjector.injectMDefaultHelpers(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideDefaultHelpers(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectScreenOrientationLocker(
          instance,
          (ScreenOrientationLocker) DaggerActivityComponent.this.jallalioScreenOrientationLockerProvider.get());
      // Receives the DoubleCheck presenter, so the activity and anything else reading
      // assetOverviewPresenterImplProvider share one instance per asset overview component.
      AssetOverviewActivity_MembersInjector.injectPresenter(
          instance, assetOverviewPresenterImplProvider.get());
      return instance;
    }

    @Override
    public void inject(AssetOverviewActivity assetOverviewActivity) {
      injectAssetOverviewActivity(assetOverviewActivity);
    }

    private final class AssetGridComponentBuilder implements AssetGridComponent.Builder {
      private AssetGridContract.View bindView;

      private C7d_CoverlaneComponent bindC7dCoverlaneComponent;

      @Override
      public AssetGridComponent build() {
        // The view is checked before the coverlane component, and both are required, so an unset
        // value fails with that type's canonical name.
        if (bindView == null) {
          throw new IllegalStateException(
              AssetGridContract.View.class.getCanonicalName() + " must be set");
        }
        if (bindC7dCoverlaneComponent == null) {
          throw new IllegalStateException(
              C7d_CoverlaneComponent.class.getCanonicalName() + " must be set");
        }
        return new AssetGridComponentImpl(this);
      }

      @Override
      public AssetGridComponentBuilder bindView(AssetGridContract.View bindView) {
        this.bindView = Preconditions.checkNotNull(bindView);
        return this;
      }

      @Override
      public AssetGridComponentBuilder bindC7dCoverlaneComponent(
          C7d_CoverlaneComponent bindC7dCoverlaneComponent) {
        this.bindC7dCoverlaneComponent = Preconditions.checkNotNull(bindC7dCoverlaneComponent);
        return this;
      }
    }

    private final class MultipleChoiceFilterComponentBuilder
        implements MultipleChoiceFilterComponent.Builder {
      private FilterCollectionComponent bindFilterViewModel;

      private MultipleChoiceFilterContract.View bindView;

      @Override
      public MultipleChoiceFilterComponent build() {
        // The view is checked first, then the filter view model. Unlike the single-choice builder,
        // no screen title is needed.
        if (bindView == null) {
          throw new IllegalStateException(
              MultipleChoiceFilterContract.View.class.getCanonicalName() + " must be set");
        }
        if (bindFilterViewModel == null) {
          throw new IllegalStateException(
              FilterCollectionComponent.class.getCanonicalName() + " must be set");
        }
        return new MultipleChoiceFilterComponentImpl(this);
      }

      @Override
      public MultipleChoiceFilterComponentBuilder bindView(
          MultipleChoiceFilterContract.View bindView) {
        this.bindView = Preconditions.checkNotNull(bindView);
        return this;
      }

      @Override
      public MultipleChoiceFilterComponentBuilder bindFilterViewModel(
          FilterCollectionComponent bindFilterViewModel) {
        this.bindFilterViewModel = Preconditions.checkNotNull(bindFilterViewModel);
        return this;
      }
    }

    private final class MultipleChoiceFilterComponentImpl
        implements MultipleChoiceFilterComponent {
      private Provider<MultipleChoiceFilterContract.View> bindViewProvider;

      private Provider<FilterCollectionComponent> bindFilterViewModelProvider;

      private Provider<MultipleChoiceFilterPresenterImpl>
          multipleChoiceFilterPresenterImplProvider;

      private MultipleChoiceFilterComponentImpl(MultipleChoiceFilterComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MultipleChoiceFilterComponentBuilder builder) {
        this.bindViewProvider =
            InstanceFactory.<MultipleChoiceFilterContract.View>create(builder.bindView);

        this.bindFilterViewModelProvider =
            InstanceFactory.<FilterCollectionComponent>create(
                builder.bindFilterViewModel);

        // Uses the enclosing asset overview's icebox provider, so every multiple-choice filter
        // presenter in one asset overview shares that icebox.
        this.multipleChoiceFilterPresenterImplProvider =
            DoubleCheck.provider(
                MultipleChoiceFilterPresenterImpl_Factory.create(
                    bindViewProvider,
                    bindFilterViewModelProvider,
                    AssetOverviewComponentImpl.this.bindAssetOverviewIceboxProvider));
      }

      private MultipleChoiceFilterView injectMultipleChoiceFilterView(
          MultipleChoiceFilterView instance) {
        // The view gets the same DoubleCheck presenter that provideMultipleChoicePresenter
        // returns.
        MultipleChoiceFilterView_MembersInjector.injectViewPresenter(
            instance, multipleChoiceFilterPresenterImplProvider.get());
        return instance;
      }

      @Override
      public void inject(MultipleChoiceFilterView multipleChoiceFilterView) {
        injectMultipleChoiceFilterView(multipleChoiceFilterView);
      }

      @Override
      public MultipleChoiceFilterContract.MultipleChoicePresenter
          provideMultipleChoicePresenter() {
        return multipleChoiceFilterPresenterImplProvider.get();
      }
    }

    /**
     * Non-static inside AssetOverviewComponentImpl. It builds its presenter from two bound values
     * and from providers of both enclosing components.
     */
    private final class AssetGridComponentImpl implements AssetGridComponent {
      private Provider<C7d_CoverlaneComponent> bindC7dCoverlaneComponentProvider;

      private Provider<GraphQlComponentInteractorImpl> graphQlComponentInteractorImplProvider;

      private Provider<AssetGridContract.View> bindViewProvider;

      private Provider<AssetGridPresenterImpl> assetGridPresenterImplProvider;

      private AssetGridComponentImpl(AssetGridComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AssetGridComponentBuilder builder) {
        this.bindViewProvider =
            InstanceFactory.<AssetGridContract.View>create(builder.bindView);

        // Unwrapped. A new component interactor is built from the outer GraphQL service and the
        // asset overview's retry strategy provider.
        this.graphQlComponentInteractorImplProvider =
            GraphQlComponentInteractorImpl_Factory.create(
                DaggerActivityComponent.this.provideGraphQlServiceProvider,
                AssetOverviewComponentImpl.this.autoLoginRetryStrategyProvider);

        this.bindC7dCoverlaneComponentProvider =
            InstanceFactory.<C7d_CoverlaneComponent>create(
                builder.bindC7dCoverlaneComponent);

        // The presenter is kept once per grid component. It mixes the bound view and coverlane
        // component with the outer asset navigation manager and visitor and the asset overview's
        // page filter and icebox.
        this.assetGridPresenterImplProvider =
            DoubleCheck.provider(
                AssetGridPresenterImpl_Factory.create(
                    bindViewProvider,
                    (Provider<CmsComponentInteractor>) (Provider) graphQlComponentInteractorImplProvider,
                    DaggerActivityComponent.this.provideAssetNavigationManagerProvider,
                    bindC7dCoverlaneComponentProvider,
                    DaggerActivityComponent.this.assetsDecoratingVisitorImplProvider,
                    AssetOverviewComponentImpl.this.providePageFilterProvider,
                    AssetOverviewComponentImpl.this.bindAssetOverviewIceboxProvider));
      }

      /**
       * Builds a new adapter around the outer request manager and this component's DoubleCheck
       * presenter. Typed as Object because AssetGridView_MembersInjector receives it directly.
       */
      private Object getAssetGridAdapter() {
        return AssetGridAdapter_Factory.newAssetGridAdapter(
            DaggerActivityComponent.this.requestManagerProvider.get(),
            assetGridPresenterImplProvider.get());
      }

      private AssetGridView injectAssetGridView(AssetGridView instance) {
        // The adapter and the presenter injected on the next line hold the same presenter
        // instance, because both read the DoubleCheck provider.
        AssetGridView_MembersInjector.injectAdapter(instance, getAssetGridAdapter());
        AssetGridView_MembersInjector.injectPresenter(
            instance, assetGridPresenterImplProvider.get());
        return instance;
      }

      @Override
      public void inject(AssetGridView assetGridView) {
        injectAssetGridView(assetGridView);
      }

      @Override
      public AssetGridContract.AssetGridPresenter provideAssetGridPresenter() {
        // Returns the same DoubleCheck presenter that injected AssetGridViews hold.
        return assetGridPresenterImplProvider.get();
      }
    }
  }

  /**
   * Non-static, so the component it builds can read the outer providers. Only setPageFilterModule
   * and the two bindings have setters, so the decoration and component-list modules always take
   * their defaults.
   */
  private final class CmsPageComponentBuilder implements CmsPageComponent.Builder {
    private CmsComponentDecorationsModule cmsComponentDecorationsModule;

    private PageFilterModule pageFilterModule;

    private CmsPageComponentsModule cmsPageComponentsModule;

    private String bindPagePath;

    private IceboxLifecycle bindIceboxLifecycle;

    @Override
    public CmsPageComponent build() {
      // The three modules are defaulted before the required checks. A missing page path is
      // reported before a missing icebox lifecycle.
      if (cmsComponentDecorationsModule == null) {
        this.cmsComponentDecorationsModule = new CmsComponentDecorationsModule();
      }
      if (pageFilterModule == null) {
        this.pageFilterModule = new PageFilterModule();
      }
      if (cmsPageComponentsModule == null) {
        this.cmsPageComponentsModule = new CmsPageComponentsModule();
      }
      if (bindPagePath == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (bindIceboxLifecycle == null) {
        throw new IllegalStateException(IceboxLifecycle.class.getCanonicalName() + " must be set");
      }
      return new CmsPageComponentImpl(this);
    }

    @Override
    public CmsPageComponentBuilder setPageFilterModule(PageFilterModule pageFilterModule) {
      this.pageFilterModule = Preconditions.checkNotNull(pageFilterModule);
      return this;
    }

    @Override
    public CmsPageComponentBuilder bindPagePath(String pagePath) {
      // Rejects null right away with a NullPointerException. The IllegalStateException in build
      // covers only the case where this setter is never called.
      this.bindPagePath = Preconditions.checkNotNull(pagePath);
      return this;
    }

    @Override
    public CmsPageComponentBuilder bindIceboxLifecycle(IceboxLifecycle lifecycle) {
      this.bindIceboxLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Its only consumer is PingModule_ProvidePingServiceFactory, which combines it with the ping URL
   * forwarder.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideCallAdapterFactory implements Provider<CallAdapter.Factory> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideCallAdapterFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CallAdapter.Factory get() {
      return Preconditions.checkNotNull(applicationComponent.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its value is read only when an inner CMS page, asset overview or asset grid component builds a
   * GraphQL interactor.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideGraphQlService implements Provider<GraphQlService> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideGraphQlService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GraphQlService get() {
      return Preconditions.checkNotNull(applicationComponent.provideGraphQlService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the mood detail presenter factory.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideComponentInteractor implements Provider<ComponentInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideComponentInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ComponentInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideComponentInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideMaxpertInteractor implements Provider<MaxpertInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideMaxpertInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MaxpertInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideMaxpertInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The rating dialog presenter factory gets this forwarder, while injectRoutingActivity calls the
   * same application method directly.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideToastManager implements Provider<ToastManager> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideToastManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ToastManager get() {
      return Preconditions.checkNotNull(applicationComponent.provideToastManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_providePingUrl implements Provider<String> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_providePingUrl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(applicationComponent.providePingUrl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The prospect mode model provider is built from this value.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideApplication implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideApplication(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(applicationComponent.provideApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideOnboardFirstCheckLatch implements Provider<FirstCheckLatch> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideOnboardFirstCheckLatch(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirstCheckLatch get() {
      return Preconditions.checkNotNull(applicationComponent.provideOnboardFirstCheckLatch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The playback position adjuster, the movie detail presenter and the premium series presenter
   * read through this forwarder, while injectMxdOrderProcessControllerStream calls the application
   * method directly.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository implements Provider<ResumeDataRepository> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideResumeDataRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResumeDataRepository get() {
      return Preconditions.checkNotNull(applicationComponent.provideResumeDataRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The gql teaser item presenter and the CMS page presenter receive this forwarder.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideFavouriteAssetRegistry implements Provider<FavouriteAssetRegistry> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideFavouriteAssetRegistry(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FavouriteAssetRegistry get() {
      return Preconditions.checkNotNull(applicationComponent.provideFavouriteAssetRegistry(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideAutoLoginExecutor implements Provider<AutoLoginExecutor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideAutoLoginExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AutoLoginExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.provideAutoLoginExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideAppForegroundChecker implements Provider<AppForegroundChecker> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideAppForegroundChecker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppForegroundChecker get() {
      return Preconditions.checkNotNull(applicationComponent.provideAppForegroundChecker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodPreference implements Provider<Preference<Integer>> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodPreference(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Preference<Integer> get() {
      return Preconditions.checkNotNull(applicationComponent.provideShutdownSvodPreference(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodPreference implements Provider<Preference<Integer>> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodPreference(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Preference<Integer> get() {
      return Preconditions.checkNotNull(applicationComponent.provideRemovingSvodPreference(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the CMS page icebox and the asset overview icebox implementations combine this host with
   * their bound lifecycle.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideIceboxHost implements Provider<IceboxHost> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideIceboxHost(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IceboxHost get() {
      return Preconditions.checkNotNull(applicationComponent.provideIceboxHost(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodFirstCheckLatch implements Provider<FirstCheckLatch> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideShutdownSvodFirstCheckLatch(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirstCheckLatch get() {
      return Preconditions.checkNotNull(applicationComponent.provideShutdownSvodFirstCheckLatch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodFirstCheckLatch implements Provider<FirstCheckLatch> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideRemovingSvodFirstCheckLatch(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirstCheckLatch get() {
      return Preconditions.checkNotNull(applicationComponent.provideRemovingSvodFirstCheckLatch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideResources implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideResources(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(applicationComponent.provideResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ObjectMapper also reaches the series detail information presenter, through a raw cast of
   * this provider in initialize2.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideObjectMapper implements Provider<ObjectMapper> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideObjectMapper(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ObjectMapper get() {
      return Preconditions.checkNotNull(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the video cast interactor factory in initialize. Helper and player
   * injections call applicationComponent.provideVideoCastManager directly.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideVideoCastManager implements Provider<e> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideVideoCastManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public e get() {
      return Preconditions.checkNotNull(applicationComponent.provideVideoCastManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceId implements Provider<String> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceId(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(applicationComponent.provideDeviceId(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideBuildVersion implements Provider<String> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideBuildVersion(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(applicationComponent.provideBuildVersion(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the navigation manager factory, which keeps its value once through the
   * DoubleCheck wrapper.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideNavigationUtils implements Provider<NavigationUtils> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideNavigationUtils(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NavigationUtils get() {
      return Preconditions.checkNotNull(applicationComponent.provideNavigationUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds ActivityModule_ProvideDependencyScopeFactory. provideDependencyScope returns the
   * application value without going through this forwarder.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDependencyScope implements Provider<DependencyScope> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDependencyScope(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DependencyScope get() {
      return Preconditions.checkNotNull(applicationComponent.provideDependencyScope(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDeepLinkHandler implements Provider<DeepLinkHandler> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDeepLinkHandler(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeepLinkHandler get() {
      return Preconditions.checkNotNull(applicationComponent.provideDeepLinkHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The VOP navigation manager, the download interactor, the VOP download interactor and the
   * downloading result handler take this forwarder; fragments and adapters call the application
   * method directly.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadManager implements Provider<DownloadManager> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DownloadManager get() {
      return Preconditions.checkNotNull(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadUtil implements Provider<DownloadUtil> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDownloadUtil(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DownloadUtil get() {
      return Preconditions.checkNotNull(applicationComponent.provideDownloadUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideAssetInteractor implements Provider<AssetInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideAssetInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AssetInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideAssetInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideConnectivityInteractor implements Provider<ConnectivityInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideConnectivityInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectivityInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The login presenter, the dialog factory, both VOPs, the retry strategies and the lazy member
   * of HeartbeatDialogFeature all read through this forwarder.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor implements Provider<LoginInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideLoginInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoginInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideUserInteractor implements Provider<UserInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideUserInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideUserInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceManagerInteractor implements Provider<DeviceManagerInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDeviceManagerInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceManagerInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideDeviceManagerInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideUserSessionHolder implements Provider<UserSessionHolder> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideUserSessionHolder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserSessionHolder get() {
      return Preconditions.checkNotNull(applicationComponent.provideUserSessionHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideVideoOrderProcessInteractor implements Provider<VideoOrderProcessInteractor> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideVideoOrderProcessInteractor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VideoOrderProcessInteractor get() {
      return Preconditions.checkNotNull(applicationComponent.provideVideoOrderProcessInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_providePresenterCallbacksResolver implements Provider<PresenterCallbacksResolver> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_providePresenterCallbacksResolver(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PresenterCallbacksResolver get() {
      return Preconditions.checkNotNull(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideVopPresenterCallbacksResolver implements Provider<VopPresenterCallbacksResolver> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideVopPresenterCallbacksResolver(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VopPresenterCallbacksResolver get() {
      return Preconditions.checkNotNull(applicationComponent.provideVopPresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideDynamicParentsStack implements Provider<DynamicParentsStack> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideDynamicParentsStack(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DynamicParentsStack get() {
      return Preconditions.checkNotNull(applicationComponent.provideDynamicParentsStack(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideToggleRouter implements Provider<ToggleRouter> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideToggleRouter(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ToggleRouter get() {
      return Preconditions.checkNotNull(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideOtaEnabler implements Provider<OtaEnabler> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideOtaEnabler(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OtaEnabler get() {
      return Preconditions.checkNotNull(applicationComponent.provideOtaEnabler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the media portability interactor factory, which the DoubleCheck wrapper
   * keeps once.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService implements Provider<MediaPortabilityService> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideMediaPortabilityService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MediaPortabilityService get() {
      return Preconditions.checkNotNull(applicationComponent.provideMediaPortabilityService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideGeoRestrictionTypeDetector implements Provider<GeoRestrictionTypeDetector> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideGeoRestrictionTypeDetector(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GeoRestrictionTypeDetector get() {
      return Preconditions.checkNotNull(applicationComponent.provideGeoRestrictionTypeDetector(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The type is parameterised with Boolean, so consumers must ask for Preference<Boolean>; a request
   * for a raw or differently parameterised Preference will not match this provider.
   */
  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideCompatibilityModePreference implements Provider<Preference<Boolean>> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideCompatibilityModePreference(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(applicationComponent.provideCompatibilityModePreference(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_app_android_di_components_ApplicationComponent_provideRootedDeviceChecker implements Provider<RootedDeviceChecker> {
    private final ApplicationComponent applicationComponent;

    de_jallalio_app_android_di_components_ApplicationComponent_provideRootedDeviceChecker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RootedDeviceChecker get() {
      return Preconditions.checkNotNull(applicationComponent.provideRootedDeviceChecker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the only two settable inputs, the application component and the ActivityModule. Every
   * other module field is filled with a default instance in build, since no setter exists for
   * them.
   */
  private static final class Builder implements ActivityComponent.Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private NavigationModule navigationModule;

    private ActivityInteractorModule activityInteractorModule;

    private DeviceConfigurationModule deviceConfigurationModule;

    private VideoOrderProcessModule videoOrderProcessModule;

    private DownloadingModule downloadingModule;

    private DownloadingVopModule downloadingVopModule;

    private WhatsNewItemsModule whatsNewItemsModule;

    private WhatsNewModule whatsNewModule;

    private StreamingVopModule streamingVopModule;

    private StreamingModule streamingModule;

    private ComponentsModule componentsModule;

    private ProspectModule prospectModule;

    private HeartbeatModule heartbeatModule;

    private PingModule pingModule;

    @Override
    public DaggerActivityComponent.Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The argument passes through Preconditions.checkNotNull before it is stored.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public DaggerActivityComponent.Builder activityModule(ActivityModule activityModule) {
      // Null is rejected with a NullPointerException at the time of the call. The
      // IllegalStateException in build covers only a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Checked first. When both required inputs are missing, the ActivityModule message is the
      // one reported.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Each optional module gets a new default instance when unset. Because there are no setters
      // for them, this always happens.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (activityInteractorModule == null) {
        this.activityInteractorModule = new ActivityInteractorModule();
      }
      if (deviceConfigurationModule == null) {
        this.deviceConfigurationModule = new DeviceConfigurationModule();
      }
      if (videoOrderProcessModule == null) {
        this.videoOrderProcessModule = new VideoOrderProcessModule();
      }
      if (downloadingModule == null) {
        this.downloadingModule = new DownloadingModule();
      }
      if (downloadingVopModule == null) {
        this.downloadingVopModule = new DownloadingVopModule();
      }
      if (whatsNewItemsModule == null) {
        this.whatsNewItemsModule = new WhatsNewItemsModule();
      }
      if (whatsNewModule == null) {
        this.whatsNewModule = new WhatsNewModule();
      }
      if (streamingVopModule == null) {
        this.streamingVopModule = new StreamingVopModule();
      }
      if (streamingModule == null) {
        this.streamingModule = new StreamingModule();
      }
      if (componentsModule == null) {
        this.componentsModule = new ComponentsModule();
      }
      if (prospectModule == null) {
        this.prospectModule = new ProspectModule();
      }
      if (heartbeatModule == null) {
        this.heartbeatModule = new HeartbeatModule();
      }
      if (pingModule == null) {
        this.pingModule = new PingModule();
      }
      // The application component is checked only after all defaults are filled. A builder that
      // lacks it throws here, before any provider is created.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so initialize and initialize2 read the modules and the
      // application component straight from its fields.
      return new DaggerActivityComponent(this);
    }
  }
}
