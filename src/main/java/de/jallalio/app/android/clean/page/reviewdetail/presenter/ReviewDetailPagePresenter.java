/*
 * Loads one review by asset id and maxpert id, fills the view from it and records a tracking
 * model. At most one load subscription is alive, because every load() and every view detach cancel
 * the previous one. The loaded review is kept so the video click works, and spoilerDismissed is
 * kept so a reload does not cover the text again.
 */
package de.jallalio.app.android.clean.page.reviewdetail.presenter;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.page.reviewdetail.ReviewDetailPageContract;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.business.catalog.maxpert.review.ReviewDetailMvp;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.interactors.ReviewInteractor;

import rx.Subscription;

/**
 * Loads the review of a maxpert about an asset and shows it; a spoiler stays covered until the
 * user dismisses the marking.
 */
public class ReviewDetailPagePresenter
        extends BaseModelViewPresenter<Presenter, ReviewDetailPageContract.View, ReviewDetailMvp.Model>
        implements ReviewDetailPageContract.Presenter {

    private final Activity activity;
    private final ReviewInteractor reviewInteractor;
    private final VideoInteractor videoInteractor;
    private final int assetId;
    private final int maxpertId;
    /**
     * Starts from the injected flag and becomes true on the dismiss action. Later loads read it,
     * so a dismissed spoiler stays uncovered after a refresh or retry.
     */
    private boolean spoilerDismissed;
    /**
     * Null until the first load succeeds, and until then the video click does nothing.
     */
    private C1c_ReviewComponent review;
    private Subscription subscription;

    public ReviewDetailPagePresenter(Activity activity, ReviewInteractor reviewInteractor,
                                     VideoInteractor videoInteractor,
                                     PresenterCallbacksResolver presenterCallbacksResolver,
                                     Boolean spoilerDismissed, Integer assetId, Integer maxpertId) {
        this.activity = activity;
        this.reviewInteractor = reviewInteractor;
        this.videoInteractor = videoInteractor;
        this.spoilerDismissed = spoilerDismissed;
        this.assetId = assetId;
        this.maxpertId = maxpertId;
        presenterCallbacksResolver.resolveCallbacks(this, ReviewDetailMvp.TARGET);
    }

    @Override
    protected void onViewDetached(ReviewDetailPageContract.View view) {
        // Cancelling before the base detach stops new results. onReviewLoaded and onError still
        // check isViewAttached for results already queued on the main thread.
        unsubscribe();
        super.onViewDetached(view);
    }

    @Override
    public void load() {
        // Cancels a running request so that two loads never both deliver. Retry and refresh depend
        // on this, because they only call load().
        unsubscribe();
        requireView().showLoading();
        subscription = reviewInteractor.load(assetId, maxpertId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onReviewLoaded, this::onError);
    }

    private void onReviewLoaded(C1c_ReviewComponent review) {
        // Stored before the attach check, so the video click can use a review that arrived while
        // the view was detached.
        this.review = review;
        if (!isViewAttached()) {
            return;
        }
        ReviewDetailPageContract.View view = requireView();
        // A missing asset or title gives an empty string, so setTitle and the model never get
        // null. Example: asset "Heat" with a maxpert who has no full name gives ("Heat", "").
        String assetTitle = review.getAsset() != null && review.getAsset().getTitle() != null ? review.getAsset().getTitle() : "";
        String maxpertName = review.getMaxpert() != null && review.getMaxpert().getFullName() != null ? review.getMaxpert().getFullName() : "";
        view.setTitle(assetTitle);
        view.setTeaserImage(review.getImageTeaser());
        // Clickable only when a video exists, which is the same check onVideoReviewImageClicked
        // makes before it starts playback.
        view.setTeaserImageClickable(review.getVideo() != null);
        view.setReviewLongContent(review.getContent());
        // True only for a spoiler review that has not been dismissed yet. A non-spoiler review, or
        // one already dismissed, is shown uncovered.
        view.setShowSpoiler(review.isSpoiler() && !spoilerDismissed);
        view.presentMaxpertReview(review);
        // Without an asset the asset box is never filled, but the rest of the page still shows.
        if (review.getAsset() != null) {
            view.presentAssetInformation(review.getAsset());
        }
        view.showContent();
        // The tracking model is set only on success, and the error path sets none.
        setModel(ReviewDetailPageContract.Model.create(assetTitle, maxpertName));
    }

    private void onError(Throwable throwable) {
        // Logged even while no view is attached. The error is shown only to an attached view.
        timber.log.Timber.w(throwable, "Could not load review of maxpert %d for asset %d", maxpertId, assetId);
        if (isViewAttached()) {
            requireView().showError(throwable);
        }
    }

    @Override
    public void onVideoReviewImageClicked() {
        if (review != null && review.getVideo() != null) {
            videoInteractor.startMaxpertVideo(review.getVideo(), review.getMaxpert());
        }
    }

    @Override
    public void onSpoilerMarkingActionClicked() {
        // Stored before the fade, so a later load keeps the text uncovered.
        spoilerDismissed = true;
        requireView().fadeOutSpoilerMarking();
    }

    @Override
    public void onRetryClicked() {
        load();
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }

    /**
     * Safe to call repeatedly or before any load. Nulling the field afterwards makes the next call
     * skip straight through.
     */
    private void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
