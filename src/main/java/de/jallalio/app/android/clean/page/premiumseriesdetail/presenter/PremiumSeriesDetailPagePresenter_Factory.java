/*
 * Builds the series detail presenter for Dagger. Each get() call creates a new presenter from the
 * Activity and callbacks resolver, then fills its package-private service fields through the
 * members injector. Because injection follows construction, those fields are still null inside the
 * presenter's constructor. One navigation provider feeds both navigation fields, so whether they
 * hold the same object depends on how that provider is bound.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class PremiumSeriesDetailPagePresenter_Factory
        implements Factory<PremiumSeriesDetailPagePresenter> {
    private final Provider<Activity> contextProvider;
    private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;
    private final Provider<AssetInteractor> mAssetInteractorProvider;
    private final Provider<UserInteractor> mUserInteractorProvider;
    private final Provider<StreamInteractor> mStreamInteractorProvider;
    /**
     * One provider serves both mNavigationManager and navigationManager.
     */
    private final Provider<NavigationManager> mNavigationManagerAndNavigationManagerProvider;
    private final Provider<ResumeDataRepository> mResumeDataRepositoryProvider;

    public PremiumSeriesDetailPagePresenter_Factory(
            Provider<Activity> contextProvider,
            Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
            Provider<AssetInteractor> AssetInteractorProvider,
            Provider<UserInteractor> UserInteractorProvider,
            Provider<StreamInteractor> StreamInteractorProvider,
            Provider<NavigationManager> NavigationManagerAndNavigationManagerProvider,
            Provider<ResumeDataRepository> mResumeDataRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
        this.mAssetInteractorProvider = AssetInteractorProvider;
        this.mUserInteractorProvider = UserInteractorProvider;
        this.mStreamInteractorProvider = StreamInteractorProvider;
        this.mNavigationManagerAndNavigationManagerProvider = NavigationManagerAndNavigationManagerProvider;
        this.mResumeDataRepositoryProvider = mResumeDataRepositoryProvider;
    }

    @Override
    public PremiumSeriesDetailPagePresenter get() {
        // The presenter is built first; every later step sets one field on that same instance.
        PremiumSeriesDetailPagePresenter instance =
                newPremiumSeriesDetailPagePresenter(
                        contextProvider.get(), presenterCallbacksResolverProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMAssetInteractor(instance,
                mAssetInteractorProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMUserInteractor(instance,
                mUserInteractorProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMStreamInteractor(instance,
                mStreamInteractorProvider.get());
        // The navigation provider is queried separately for each of the two navigation fields.
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMNavigationManager(instance,
                mNavigationManagerAndNavigationManagerProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMResumeDataRepository(instance,
                mResumeDataRepositoryProvider.get());
        // Fills the second navigation field, which onError uses for the wrong-asset-type case.
        PremiumSeriesDetailPagePresenter_MembersInjector.injectNavigationManager(instance,
                mNavigationManagerAndNavigationManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the seven providers in a new factory.
     */
    public static Factory<PremiumSeriesDetailPagePresenter> create(
            Provider<Activity> contextProvider,
            Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
            Provider<AssetInteractor> AssetInteractorProvider,
            Provider<UserInteractor> UserInteractorProvider,
            Provider<StreamInteractor> StreamInteractorProvider,
            Provider<NavigationManager> NavigationManagerAndNavigationManagerProvider,
            Provider<ResumeDataRepository> mResumeDataRepositoryProvider) {
        return new PremiumSeriesDetailPagePresenter_Factory(
                contextProvider,
                presenterCallbacksResolverProvider,
                AssetInteractorProvider,
                UserInteractorProvider,
                StreamInteractorProvider,
                NavigationManagerAndNavigationManagerProvider,
                mResumeDataRepositoryProvider);
    }

    /**
     * Calls the constructor directly and is also used by get().
     */
    public static PremiumSeriesDetailPagePresenter newPremiumSeriesDetailPagePresenter(
            Activity actContext, PresenterCallbacksResolver callbacksResolver) {
        return new PremiumSeriesDetailPagePresenter(actContext, callbacksResolver);
    }
}
