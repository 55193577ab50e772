package de.jallalio.app.android.clean.page.reviewdetail;

import a.b_2;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.activity.BaseActivity_MembersInjector;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailViewMaxpertReviewPresenter;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

import java.util.List;

import javax.a.a_2;

/**
 * Fills the activity's fields from providers, drawing one value from every provider on each
 * injectMembers call.
 */
public final class ReviewDetailPageActivity_MembersInjector implements b_2<ReviewDetailPageActivity> {

    private final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider;
    private final a_2<ScreenOrientationLocker> screenOrientationLockerProvider;
    private final a_2<ReviewDetailPageContract.Presenter> reviewDetailPagePresenterProvider;
    private final a_2<ReviewDetailViewMaxpertReviewPresenter> reviewPresenterProvider;
    private final a_2<AssetInformationPresenter> assetInformationPresenterProvider;
    private final a_2<j> mGlideProvider;

    /**
     * Parameter order must match create(), which passes the providers through unchanged.
     */
    public ReviewDetailPageActivity_MembersInjector(
            final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
            final a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
            final a_2<ReviewDetailPageContract.Presenter> reviewDetailPagePresenterProvider,
            final a_2<ReviewDetailViewMaxpertReviewPresenter> reviewPresenterProvider,
            final a_2<AssetInformationPresenter> assetInformationPresenterProvider,
            final a_2<j> mGlideProvider) {

        this.mDefaultHelpersProvider = mDefaultHelpersProvider;
        this.screenOrientationLockerProvider = screenOrientationLockerProvider;
        this.reviewDetailPagePresenterProvider = reviewDetailPagePresenterProvider;
        this.reviewPresenterProvider = reviewPresenterProvider;
        this.assetInformationPresenterProvider = assetInformationPresenterProvider;
        this.mGlideProvider = mGlideProvider;
    }

    public static b_2<ReviewDetailPageActivity> create(
            final a_2<List<Class<? extends BaseHelper>>> mDefaultHelpersProvider,
            final a_2<ScreenOrientationLocker> screenOrientationLockerProvider,
            final a_2<ReviewDetailPageContract.Presenter> reviewDetailPagePresenterProvider,
            final a_2<ReviewDetailViewMaxpertReviewPresenter> reviewPresenterProvider,
            final a_2<AssetInformationPresenter> assetInformationPresenterProvider,
            final a_2<j> mGlideProvider) {

        return new ReviewDetailPageActivity_MembersInjector(
                mDefaultHelpersProvider, screenOrientationLockerProvider, reviewDetailPagePresenterProvider, reviewPresenterProvider, assetInformationPresenterProvider, mGlideProvider);
    }

    @Override
    public void injectMembers(final ReviewDetailPageActivity instance) {

        // Fields inherited from the base activity are set first through its injector, then the
        // fields declared in ReviewDetailPageActivity.
        BaseActivity_MembersInjector.injectMDefaultHelpers(instance, mDefaultHelpersProvider.get());
        BaseActivity_MembersInjector.injectScreenOrientationLocker(instance, screenOrientationLockerProvider.get());
        injectReviewDetailPagePresenter(instance, reviewDetailPagePresenterProvider.get());
        injectReviewPresenter(instance, reviewPresenterProvider.get());
        injectAssetInformationPresenter(instance, assetInformationPresenterProvider.get());
        injectMGlide(instance, mGlideProvider.get());
    }

    /**
     * These static setters write the activity's fields directly, so those fields must stay
     * non-private.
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
