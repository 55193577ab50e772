/*
 * Builds SeriesDetailInformationPresenter instances. get() calls the no-argument constructor, then
 * sets the five dependency fields through the static setters of
 * SeriesDetailInformationPresenter_MembersInjector, asking each provider once. Each get() returns
 * a new presenter and queries the providers anew. The fields are filled before the instance is
 * returned because attachView and the click handlers use them. newSeriesDetailInformationPresenter
 * skips that step, so its caller must inject the fields itself.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class SeriesDetailInformationPresenter_Factory
        implements Factory<SeriesDetailInformationPresenter> {
    private final Provider<AssetInformationPresenter> mAssetInformationPresenterProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<VideoInteractor> mVideoInteractorProvider;

    private final Provider<AssetInteractor> mAssetInteractorProvider;

    private final Provider<ObjectMapper> mObjectMapperProvider;

    public SeriesDetailInformationPresenter_Factory(
            Provider<AssetInformationPresenter> mAssetInformationPresenterProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<VideoInteractor> mVideoInteractorProvider,
            Provider<AssetInteractor> mAssetInteractorProvider,
            Provider<ObjectMapper> mObjectMapperProvider) {
        this.mAssetInformationPresenterProvider = mAssetInformationPresenterProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mVideoInteractorProvider = mVideoInteractorProvider;
        this.mAssetInteractorProvider = mAssetInteractorProvider;
        this.mObjectMapperProvider = mObjectMapperProvider;
    }

    @Override
    public SeriesDetailInformationPresenter get() {
        SeriesDetailInformationPresenter instance =
                new SeriesDetailInformationPresenter();
        // Uses the injector's static setters rather than an injector instance, so no
        // MembersInjector object is built for each presenter.
        SeriesDetailInformationPresenter_MembersInjector.injectMAssetInformationPresenter(
                instance, mAssetInformationPresenterProvider.get());
        SeriesDetailInformationPresenter_MembersInjector.injectMNavigationManager(
                instance, mNavigationManagerProvider.get());
        SeriesDetailInformationPresenter_MembersInjector.injectMVideoInteractor(
                instance, mVideoInteractorProvider.get());
        SeriesDetailInformationPresenter_MembersInjector.injectMAssetInteractor(
                instance, mAssetInteractorProvider.get());
        SeriesDetailInformationPresenter_MembersInjector.injectMObjectMapper(
                instance, mObjectMapperProvider.get());
        return instance;
    }

    /**
     * Equivalent to the constructor, but typed as Factory.
     */
    public static Factory<SeriesDetailInformationPresenter> create(
            Provider<AssetInformationPresenter> mAssetInformationPresenterProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<VideoInteractor> mVideoInteractorProvider,
            Provider<AssetInteractor> mAssetInteractorProvider,
            Provider<ObjectMapper> mObjectMapperProvider) {
        return new SeriesDetailInformationPresenter_Factory(mAssetInformationPresenterProvider,
                mNavigationManagerProvider,
                mVideoInteractorProvider,
                mAssetInteractorProvider,
                mObjectMapperProvider);
    }

    /**
     * Returns a presenter whose injected fields are all null; attachView fails on
     * mAssetInformationPresenter until they are set, for example through
     * SeriesDetailInformationPresenter_MembersInjector.injectMembers.
     */
    public static SeriesDetailInformationPresenter newSeriesDetailInformationPresenter() {
        return new SeriesDetailInformationPresenter();
    }
}
