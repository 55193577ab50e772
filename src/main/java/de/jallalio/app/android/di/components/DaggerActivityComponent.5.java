package de.jallalio.app.android.di.components;
import a.a.g;
import android.content.res.Resources;

import com.c.a.a.d;
import com.fasterxml.jackson.databind.s;

import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper;
import de.jallalio.app.android.clean.common.helper.GooglePlayServicesHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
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
import de.jallalio.app.android.clean.page.prospectmode.views.assetcollection.ProspectAssetCollectionView;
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
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;
import de.jallalio.app.android.clean.routing.RoutingComponent;
import de.jallalio.app.android.clean.settings.SettingsActivity;
import de.jallalio.app.android.clean.whatsnew.WhatsNewCollection;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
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
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.services.DeviceManagerService;

import java.util.List;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;
import retrofit2.Retrofit;

/**
 * Activity-scoped component. Most provide methods hand back the matching value from
 * applicationComponent. NavigationManager, VideoCastInteractor, ScreenOrientationLocker,
 * DownloadInteractor and WhatsNewCollection are read instead from fields held on this component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Every delegating provide method dereferences this field. It must be assigned before any of
     * them runs, or the call fails with a NullPointerException.
     */
    private ApplicationComponent applicationComponent;
    /**
     * The provide and inject methods call get() on these fields directly, with no null check. Each
     * one must be set before its first use.
     */
    private a_2<WhatsNewCollection> provideWhatsNewItemsProvider;
    private a_2<com.bumptech.glide.j> requestManagerProvider;
    /**
     * Declared without a type argument, so get() yields Object. Its result is only passed on to
     * the members injector.
     */
    private a_2 c1a_TeaserCollectionPagerAdapterProvider;
    /**
     * Also declared without a type argument. provideOrientationLocker has to cast what get()
     * returns, so a wrong value fails only at run time.
     */
    private a_2 jallalioScreenOrientationLockerProvider;
    private a_2<DownloadInteractor> downloadInteractor$app_prodCompatReleaseProvider;
    private a_2<NavigationManager> provideNavigationManagerProvider;
    private a_2<VideoCastInteractor> provideVideoCastInteractorProvider;

    /**
     * Each call builds a new builder, so subcomponents created from separate calls share no
     * builder state.
     */
    @Override
    public CmsPageComponent.Builder newCmsPageComponentBuilder() {
        return new CmsPageComponentBuilder();
    }

    @Override
    public AssetOverviewComponent.Builder newAssetOverviewComponent() {
        return new AssetOverviewComponentBuilder();
    }

    @Override
    public ReviewDetailPageComponent.Builder newReviewDetailPageComponent() {
        return new ReviewDetailPageComponentBuilder();
    }

    @Override
    public RoutingComponent.Builder newRoutingComponent() {
        return new RoutingComponentBuilder();
    }

    @Override
    public List<Class<? extends BaseHelper>> provideBaseHelpers() {
        // The message states the rule for component methods not marked @Nullable: they must not
        // return null. It goes along with the value taken from applicationComponent. The same pair
        // appears in every delegating method below.
        return g.a(applicationComponent.provideDefaultHelpers(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppForegroundChecker provideAppForegroundChecker() {
        return g.a(applicationComponent.provideAppForegroundChecker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ConnectivityInteractor provideConnectivityInteractor() {
        return g.a(applicationComponent.provideConnectivityInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public s provideObjectMapper() {
        return g.a(applicationComponent.provideObjectMapper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit provideRetrofit() {
        return g.a(applicationComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LoginInteractor provideLoginInteractor() {
        return g.a(applicationComponent.provideLoginInteractor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AutoLoginExecutor provideAutoLoginExecutor() {
        return g.a(applicationComponent.provideAutoLoginExecutor(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.c.a.a.e provideRxSharedPreferences() {
        return g.a(applicationComponent.provideRxSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Resources provideResources() {
        return g.a(applicationComponent.provideResources(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DownloadManager provideDownloadManager() {
        return g.a(applicationComponent.provideDownloadManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DeletionLogic provideDeletionLogic() {
        return g.a(applicationComponent.provideDeletionLogic(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavigationManager provideNavigationManager() {
        // Read from this component's own field, not from applicationComponent. Whether repeated
        // calls return the same instance depends on what that field yields.
        return provideNavigationManagerProvider.get();
    }

    @Override
    public DeviceManagerService provideDeviceManagerService() {
        return g.a(applicationComponent.provideDeviceManagerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DownloadUtil provideDownloadUtil() {
        return g.a(applicationComponent.provideDownloadUtil(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * provideDeviceId and provideDeviceName both return a plain String. Only the method name tells
     * callers which value they get.
     */
    @Override
    public String provideDeviceId() {
        return g.a(applicationComponent.provideDeviceId(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public String provideDeviceName() {
        return g.a(applicationComponent.provideDeviceName(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Takes its value from provideForcedDeletionPreference; the two method names differ.
     */
    @Override
    public d<Boolean> provideShowForcedDeletion() {
        return g.a(applicationComponent.provideForcedDeletionPreference(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PresenterCallbacksResolver providePresenterCallbacksResolver() {
        return g.a(applicationComponent.providePresenterCallbacksResolver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VideoCastInteractor provideVideoCastInteractor() {
        // Served from a field on this component, like provideNavigationManager, not from
        // applicationComponent.
        return provideVideoCastInteractorProvider.get();
    }

    @Override
    public ToggleRouter provideToggleRouter() {
        return g.a(applicationComponent.provideToggleRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DependencyScope provideDependencyScope() {
        return g.a(applicationComponent.provideDependencyScope(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ImplementationManager provideImplementationManager() {
        return g.a(applicationComponent.provideImplementationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenOrientationLocker provideOrientationLocker() {
        // This cast is needed because the field is declared without a type argument. If the field
        // held anything else, a ClassCastException would surface here, not at compile time.
        return (ScreenOrientationLocker) jallalioScreenOrientationLockerProvider.get();
    }

    @Override
    public DownloadInteractor downloadInteractor() {
        return downloadInteractor$app_prodCompatReleaseProvider.get();
    }

    @Override
    public WhatsNewCollection provideWhatsNewCollection() {
        return provideWhatsNewItemsProvider.get();
    }

    /**
     * The inject overloads pick their target by parameter type. Several view classes share a
     * simple name across the module and module_gql packages. The imports bind the unqualified
     * names here to module_gql, except C1a_TeaserCollectionView, which binds to module. The other
     * package is written out in full. Changing an import moves an overload onto the other class.
     * Importing both packages' classes under one simple name would give two inject methods with
     * identical signatures.
     */
    @Override
    public void inject(AssetSideScrollerView assetSideScrollerView) {
        injectAssetSideScrollerView(assetSideScrollerView);
    }

    /**
     * The unqualified type is the module package's C1a_TeaserCollectionView from the imports. The
     * module_gql class of the same name is handled by the overload that spells out its package.
     */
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
     * Fully qualified so it stays distinct from the imported module-package
     * C1a_TeaserCollectionView. The private helper carries a 2 suffix to keep the two paths apart.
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
     * Package spelled out because the unqualified C1b_ReviewCollectionView in this file is the
     * module_gql class.
     */
    @Override
    public void inject(de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionView c1b_ReviewCollectionView) {
        injectC1b_ReviewCollectionView2(c1b_ReviewCollectionView);
    }

    /**
     * Package spelled out because the unqualified C1a_TeaserItemView in this file is the
     * module_gql class.
     */
    @Override
    public void inject(de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserItemView c1a_TeaserItemView) {
        injectC1a_TeaserItemView2(c1a_TeaserItemView);
    }

    /**
     * Package spelled out because the unqualified C3d_CollectionReviewView in this file is the
     * module_gql class.
     */
    @Override
    public void inject(de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewView c3d_CollectionReviewView) {
        injectC3d_CollectionReviewView2(c3d_CollectionReviewView);
    }

    /**
     * Package spelled out because the unqualified AssetSideScrollerView in this file is the
     * module_gql class.
     */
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
     * The nested fragment type is qualified by its outer class. A GeneralPreferenceFragment
     * elsewhere would not match this overload.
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

    /**
     * Sets the Glide field on the view and returns the same instance. The public inject overload
     * ignores the return value, so the return exists only for chaining.
     */
    private AssetSideScrollerView injectAssetSideScrollerView(AssetSideScrollerView instance) {
        // get() runs once per injection, so each view receives whatever the field yields at that
        // moment. A view injected twice may get a different request manager.
        AssetSideScrollerView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
        return instance;
    }

    private C1a_TeaserCollectionView injectC1a_TeaserCollectionView(C1a_TeaserCollectionView instance) {
        // Passes the untyped field's result straight into the members injector. The pager
        // adapter's type is therefore checked only there, not by this field.
        C1a_TeaserCollectionView_MembersInjector.injectMPagerAdapter(instance, c1a_TeaserCollectionPagerAdapterProvider.get());
        return instance;
    }

    private C1a_TeaserItemView injectC1a_TeaserItemView(C1a_TeaserItemView instance) {
        // Uses the same request manager field as injectAssetSideScrollerView. Both module_gql
        // views take their Glide value from one source.
        C1a_TeaserItemView_MembersInjector.injectGlide(instance, requestManagerProvider.get());
        return instance;
    }
}
