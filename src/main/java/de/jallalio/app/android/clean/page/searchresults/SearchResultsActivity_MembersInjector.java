/*
 * Fills the injected fields of a SearchResultsActivity from six providers. The two base-activity
 * fields are set through BaseActivity's own injector, and the four fields declared in the activity
 * are set through the static inject methods here. Each injectMembers call asks every provider for
 * a value once, so whether instances are shared across activities depends on how those providers
 * are scoped, not on this class.
 */
package de.jallalio.app.android.clean.page.searchresults;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.module.assetfiltergrid.AssetFilterGridPresenter;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
    /**
     * Providers are held as given and queried only in injectMembers. The constructor and create
     * take them in the same order, which callers must match.
     */
    private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
    private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;
    private final Provider<C7d_CoverLanePresenter> mCoverlanePresenterProvider;
    private final Provider<SearchResultsPresenter> mPresenterProvider;
    private final Provider<AssetFilterGridPresenter> mGridPresenterProvider;
    private final Provider<ObjectMapper> mObjectMapperProvider;

    public SearchResultsActivity_MembersInjector(
            Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
            Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
            Provider<C7d_CoverLanePresenter> mCoverlanePresenterProvider,
            Provider<SearchResultsPresenter> mPresenterProvider,
            Provider<AssetFilterGridPresenter> mGridPresenterProvider,
            Provider<ObjectMapper> mObjectMapperProvider) {
        this.mDefaultHelpersProvider = mDefaultHelpersProvider;
        this.screenOrientationLockerProvider = screenOrientationLockerProvider;
        this.mCoverlanePresenterProvider = mCoverlanePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mGridPresenterProvider = mGridPresenterProvider;
        this.mObjectMapperProvider = mObjectMapperProvider;
    }

    public static MembersInjector<SearchResultsActivity> create(
            Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
            Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
            Provider<C7d_CoverLanePresenter> mCoverlanePresenterProvider,
            Provider<SearchResultsPresenter> mPresenterProvider,
            Provider<AssetFilterGridPresenter> mGridPresenterProvider,
            Provider<ObjectMapper> mObjectMapperProvider) {
        // Static entry point, equal to calling the constructor with the same arguments.
        return new SearchResultsActivity_MembersInjector(
                mDefaultHelpersProvider,
                screenOrientationLockerProvider,
                mCoverlanePresenterProvider,
                mPresenterProvider,
                mGridPresenterProvider,
                mObjectMapperProvider);
    }

    @Override
    public void injectMembers(SearchResultsActivity instance) {
        // Superclass fields are set first, then the activity's own. Each get() happens here at
        // injection time, not when the activity later reads the field.
        BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
        BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
        injectMCoverlanePresenter(instance, mCoverlanePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMGridPresenter(instance, mGridPresenterProvider.get());
        injectMObjectMapper(instance, mObjectMapperProvider.get());
    }

    public static void injectMCoverlanePresenter(
            SearchResultsActivity instance, C7d_CoverLanePresenter mCoverlanePresenter) {
        // The static inject methods write straight into the package-visible fields, so they can
        // also set a single field outside injectMembers.
        instance.mCoverlanePresenter = mCoverlanePresenter;
    }

    public static void injectMPresenter(
            SearchResultsActivity instance, Object mPresenter) {
        // Takes Object and casts, so passing anything other than a SearchResultsPresenter fails
        // with ClassCastException at injection.
        instance.mPresenter = (SearchResultsPresenter) mPresenter;
    }

    public static void injectMGridPresenter(
            SearchResultsActivity instance, AssetFilterGridPresenter mGridPresenter) {
        instance.mGridPresenter = mGridPresenter;
    }

    public static void injectMObjectMapper(
            SearchResultsActivity instance, ObjectMapper mObjectMapper) {
        instance.mObjectMapper = mObjectMapper;
    }
}
