/*
 * Fills the five dependency fields of an existing SeriesDetailInformationPresenter from Providers
 * captured at construction. injectMembers gets one value from each provider and passes it to the
 * matching static setter, and SeriesDetailInformationPresenter_Factory calls the same setters
 * directly. The setters can write the presenter's fields directly because those fields are
 * protected and this class is in the same package. Injection must happen before attachView or any
 * click handler runs, since those use the fields without checking them for null.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class SeriesDetailInformationPresenter_MembersInjector
        implements MembersInjector<SeriesDetailInformationPresenter> {
    private final Provider<AssetInformationPresenter> mAssetInformationPresenterProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<VideoInteractor> mVideoInteractorProvider;

    private final Provider<AssetInteractor> mAssetInteractorProvider;

    private final Provider<ObjectMapper> mObjectMapperProvider;

    public SeriesDetailInformationPresenter_MembersInjector(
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

    /**
     * Every call reads each provider again, so injecting one presenter twice can swap its
     * dependencies for different objects if the providers return new ones per call.
     */
    @Override
    public void injectMembers(final SeriesDetailInformationPresenter instance) {
        injectMAssetInformationPresenter(instance, mAssetInformationPresenterProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
        injectMVideoInteractor(instance, mVideoInteractorProvider.get());
        injectMAssetInteractor(instance, mAssetInteractorProvider.get());
        injectMObjectMapper(instance, mObjectMapperProvider.get());
    }

    /**
     * Equivalent to the constructor, but typed as MembersInjector.
     */
    public static MembersInjector<SeriesDetailInformationPresenter> create(
            Provider<AssetInformationPresenter> mAssetInformationPresenterProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<VideoInteractor> mVideoInteractorProvider,
            Provider<AssetInteractor> mAssetInteractorProvider,
            Provider<ObjectMapper> mObjectMapperProvider) {
        return new SeriesDetailInformationPresenter_MembersInjector(mAssetInformationPresenterProvider,
                mNavigationManagerProvider,
                mVideoInteractorProvider,
                mAssetInteractorProvider,
                mObjectMapperProvider);
    }

    /**
     * Static so a factory can set one field without building an injector; the value is not
     * checked, so a null is stored as given.
     */
    public static void injectMAssetInformationPresenter(SeriesDetailInformationPresenter instance,
                                                        AssetInformationPresenter mAssetInformationPresenter) {
        instance.mAssetInformationPresenter = mAssetInformationPresenter;
    }

    public static void injectMNavigationManager(SeriesDetailInformationPresenter instance,
                                                NavigationManager mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }

    public static void injectMVideoInteractor(SeriesDetailInformationPresenter instance,
                                              VideoInteractor mVideoInteractor) {
        instance.mVideoInteractor = mVideoInteractor;
    }

    public static void injectMAssetInteractor(SeriesDetailInformationPresenter instance,
                                              AssetInteractor mAssetInteractor) {
        instance.mAssetInteractor = mAssetInteractor;
    }

    /**
     * wishListError uses this ObjectMapper to parse an HttpError body into a GenericErrorMessage.
     */
    public static void injectMObjectMapper(SeriesDetailInformationPresenter instance,
                                           ObjectMapper mObjectMapper) {
        instance.mObjectMapper = mObjectMapper;
    }
}
