/*
 * Assigns the six injectable fields of an already constructed PremiumSeriesDetailPagePresenter
 * from five Providers held since construction. injectMembers reads each provider and passes the
 * value to a static setter, one setter per field, and any of those setters can also be called on
 * its own. One NavigationManager provider feeds both mNavigationManager and navigationManager, so
 * it is asked twice for every injection. Until injection runs, the presenter's fields keep their
 * default values, so it must be injected before it uses them.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class PremiumSeriesDetailPagePresenter_MembersInjector
        implements MembersInjector<PremiumSeriesDetailPagePresenter> {
    private final Provider<AssetInteractor> mAssetInteractorProvider;

    private final Provider<UserInteractor> mUserInteractorProvider;

    private final Provider<StreamInteractor> mStreamInteractorProvider;

    /**
     * Shared by two presenter fields; whether both end up holding the same object depends on what
     * this provider returns on repeated get() calls.
     */
    private final Provider<NavigationManager> mNavigationManagerAndNavigationManagerProvider;

    private final Provider<ResumeDataRepository> mResumeDataRepositoryProvider;

    public PremiumSeriesDetailPagePresenter_MembersInjector(
            Provider<AssetInteractor> mAssetInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<StreamInteractor> mStreamInteractorProvider,
            Provider<NavigationManager> mNavigationManagerAndNavigationManagerProvider,
            Provider<ResumeDataRepository> mResumeDataRepositoryProvider) {
        this.mAssetInteractorProvider = mAssetInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
        this.mStreamInteractorProvider = mStreamInteractorProvider;
        this.mNavigationManagerAndNavigationManagerProvider =
                mNavigationManagerAndNavigationManagerProvider;
        this.mResumeDataRepositoryProvider = mResumeDataRepositoryProvider;
    }

    /**
     * Each call asks every provider afresh, so injecting the same presenter twice can replace its
     * fields with different objects if the providers return new ones per call.
     */
    @Override
    public void injectMembers(final PremiumSeriesDetailPagePresenter instance) {
        injectMAssetInteractor(instance, mAssetInteractorProvider.get());
        injectMUserInteractor(instance, mUserInteractorProvider.get());
        injectMStreamInteractor(instance, mStreamInteractorProvider.get());
        injectMNavigationManager(instance, mNavigationManagerAndNavigationManagerProvider.get());
        injectMResumeDataRepository(instance, mResumeDataRepositoryProvider.get());
        // The navigation provider is queried a second time here rather than reusing the value
        // given to mNavigationManager above.
        injectNavigationManager(instance, mNavigationManagerAndNavigationManagerProvider.get());
    }

    /**
     * Same as calling the constructor, but returns the injector typed as MembersInjector.
     */
    public static MembersInjector<PremiumSeriesDetailPagePresenter> create(
            Provider<AssetInteractor> mAssetInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<StreamInteractor> mStreamInteractorProvider,
            Provider<NavigationManager> mNavigationManagerAndNavigationManagerProvider,
            Provider<ResumeDataRepository> mResumeDataRepositoryProvider) {
        return new PremiumSeriesDetailPagePresenter_MembersInjector(mAssetInteractorProvider,
                mUserInteractorProvider,
                mStreamInteractorProvider,
                mNavigationManagerAndNavigationManagerProvider,
                mResumeDataRepositoryProvider);
    }

    /**
     * Static so a single field can be set without an injector instance; it writes the field
     * directly, which needs the field to be visible from this package.
     */
    public static void injectMAssetInteractor(PremiumSeriesDetailPagePresenter instance,
                                              AssetInteractor mAssetInteractor) {
        instance.mAssetInteractor = mAssetInteractor;
    }

    public static void injectMUserInteractor(PremiumSeriesDetailPagePresenter instance,
                                             UserInteractor mUserInteractor) {
        instance.mUserInteractor = mUserInteractor;
    }

    public static void injectMStreamInteractor(PremiumSeriesDetailPagePresenter instance,
                                               StreamInteractor mStreamInteractor) {
        instance.mStreamInteractor = mStreamInteractor;
    }

    public static void injectMNavigationManager(PremiumSeriesDetailPagePresenter instance,
                                                NavigationManager mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }

    public static void injectMResumeDataRepository(PremiumSeriesDetailPagePresenter instance,
                                                   ResumeDataRepository mResumeDataRepository) {
        instance.mResumeDataRepository = mResumeDataRepository;
    }

    /**
     * Writes navigationManager, a separate field from mNavigationManager, though injectMembers
     * fills both from the same provider.
     */
    public static void injectNavigationManager(PremiumSeriesDetailPagePresenter instance,
                                               NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }
}
