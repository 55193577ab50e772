package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import a.a.d;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.a.a_2;

/**
 * Builds the presenter with its two constructor arguments, then sets the remaining dependencies as
 * fields. They are not available inside the constructor.
 */
public final class PremiumSeriesDetailPagePresenter_Factory
        implements d<PremiumSeriesDetailPagePresenter> {
    private final a_2<Activity> contextProvider;
    private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;
    private final a_2<AssetInteractor> mAssetInteractorProvider;
    private final a_2<UserInteractor> mUserInteractorProvider;
    private final a_2<StreamInteractor> mStreamInteractorProvider;
    /**
     * This one provider supplies both mNavigationManager and navigationManager. get() is called on
     * it twice, so whether they share an instance depends on the provider's scope.
     */
    private final a_2<NavigationManager> mNavigationManagerAndNavigationManagerProvider;
    private final a_2<ResumeDataRepository> mResumeDataRepositoryProvider;

    public PremiumSeriesDetailPagePresenter_Factory(
            a_2<Activity> contextProvider,
            a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
            a_2<AssetInteractor> AssetInteractorProvider,
            a_2<UserInteractor> UserInteractorProvider,
            a_2<StreamInteractor> StreamInteractorProvider,
            a_2<NavigationManager> NavigationManagerAndNavigationManagerProvider,
            a_2<ResumeDataRepository> mResumeDataRepositoryProvider) {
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
        // Field injection finishes before the instance is returned, so setAssetDetails can safely
        // use the injected stream interactor and resume repository.
        PremiumSeriesDetailPagePresenter instance =
                newPremiumSeriesDetailPagePresenter(
                        contextProvider.get(), presenterCallbacksResolverProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMAssetInteractor(instance,
                mAssetInteractorProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMUserInteractor(instance,
                mUserInteractorProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMStreamInteractor(instance,
                mStreamInteractorProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMNavigationManager(instance,
                mNavigationManagerAndNavigationManagerProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectMResumeDataRepository(instance,
                mResumeDataRepositoryProvider.get());
        PremiumSeriesDetailPagePresenter_MembersInjector.injectNavigationManager(instance,
                mNavigationManagerAndNavigationManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. Nothing is created until get() is called.
     */
    public static d<PremiumSeriesDetailPagePresenter> create(
            a_2<Activity> contextProvider,
            a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
            a_2<AssetInteractor> AssetInteractorProvider,
            a_2<UserInteractor> UserInteractorProvider,
            a_2<StreamInteractor> StreamInteractorProvider,
            a_2<NavigationManager> NavigationManagerAndNavigationManagerProvider,
            a_2<ResumeDataRepository> mResumeDataRepositoryProvider) {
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
     * Returns a presenter without its injected fields, so callers must inject them before any load
     * or setAssetDetails call.
     */
    public static PremiumSeriesDetailPagePresenter newPremiumSeriesDetailPagePresenter(
            Activity actContext, PresenterCallbacksResolver callbacksResolver) {
        return new PremiumSeriesDetailPagePresenter(actContext, callbacksResolver);
    }
}
