/*
 * Fills a ReviewDetailPageActivity's injected fields from six providers. injectMembers first hands
 * the default helpers and the screen orientation locker to the base activity's injector. It then
 * sets the page presenter, the review presenter, the asset information presenter and the j
 * instance through static setters. The static setters write the activity's package-private fields
 * directly and can also be called on their own. create is a static shortcut to the constructor and
 * takes the same providers in the same order.
 */
package de.jallalio.app.android.clean.page.reviewdetail;

import dagger.MembersInjector;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailViewMaxpertReviewPresenter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.inject.Provider;

public final class ReviewDetailPageActivity_MembersInjector implements MembersInjector<ReviewDetailPageActivity> {

    /**
     * Providers are kept instead of values; each injectMembers call asks every provider once, so
     * each activity gets whatever instances the providers return at that time.
     */
    private final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
    private final Provider<ScreenOrientationLocker> screenOrientationLockerProvider;
    private final Provider<ReviewDetailPageContract.Presenter> reviewDetailPagePresenterProvider;
    private final Provider<ReviewDetailViewMaxpertReviewPresenter> reviewPresenterProvider;
    private final Provider<AssetInformationPresenter> assetInformationPresenterProvider;
    private final Provider<j> mGlideProvider;

    /**
     * Only stores the providers; nothing is requested from them until injectMembers runs.
     */
    public ReviewDetailPageActivity_MembersInjector(
            final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
            final Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
            final Provider<ReviewDetailPageContract.Presenter> reviewDetailPagePresenterProvider,
            final Provider<ReviewDetailViewMaxpertReviewPresenter> reviewPresenterProvider,
            final Provider<AssetInformationPresenter> assetInformationPresenterProvider,
            final Provider<j> mGlideProvider) {

        this.mDefaultHelpersProvider = mDefaultHelpersProvider;
        this.screenOrientationLockerProvider = screenOrientationLockerProvider;
        this.reviewDetailPagePresenterProvider = reviewDetailPagePresenterProvider;
        this.reviewPresenterProvider = reviewPresenterProvider;
        this.assetInformationPresenterProvider = assetInformationPresenterProvider;
        this.mGlideProvider = mGlideProvider;
    }

    public static MembersInjector<ReviewDetailPageActivity> create(
            final Provider<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
            final Provider<ScreenOrientationLocker> screenOrientationLockerProvider,
            final Provider<ReviewDetailPageContract.Presenter> reviewDetailPagePresenterProvider,
            final Provider<ReviewDetailViewMaxpertReviewPresenter> reviewPresenterProvider,
            final Provider<AssetInformationPresenter> assetInformationPresenterProvider,
            final Provider<j> mGlideProvider) {

        return new ReviewDetailPageActivity_MembersInjector(
                mDefaultHelpersProvider, screenOrientationLockerProvider, reviewDetailPagePresenterProvider, reviewPresenterProvider, assetInformationPresenterProvider, mGlideProvider);
    }

    @Override
    public void injectMembers(final ReviewDetailPageActivity instance) {

        // The base fields go first, through BaseActivity_MembersInjector, so the shared activity
        // fields are set before the page fields.
        BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
        BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
        // After this the activity's null checks on reviewDetailPagePresenter in its click, retry
        // and refresh handlers pass.
        injectReviewDetailPagePresenter(instance, reviewDetailPagePresenterProvider.get());
        injectReviewPresenter(instance, reviewPresenterProvider.get());
        injectAssetInformationPresenter(instance, assetInformationPresenterProvider.get());
        // mGlide is the j instance that ReviewDetailPageActivity passes to
        // ImageUtils.loadHeroImage.
        injectMGlide(instance, mGlideProvider.get());
    }

    /**
     * Each static setter only assigns its field and does no null check, so whatever the provider
     * returned is stored as is.
     */
    public static void injectReviewDetailPagePresenter(final ReviewDetailPageActivity instance, final ReviewDetailPageContract.Presenter reviewDetailPagePresenter) {

        instance.reviewDetailPagePresenter = reviewDetailPagePresenter;
    }

    public static void injectReviewPresenter(final ReviewDetailPageActivity instance, final ReviewDetailViewMaxpertReviewPresenter reviewPresenter) {

        instance.reviewPresenter = reviewPresenter;
    }

    public static void injectAssetInformationPresenter(final ReviewDetailPageActivity instance, final AssetInformationPresenter assetInformationPresenter) {

        instance.assetInformationPresenter = assetInformationPresenter;
    }

    public static void injectMGlide(final ReviewDetailPageActivity instance, final j mGlide) {

        instance.mGlide = mGlide;
    }
}
