/*
 * Loads the customer's current rating for an asset and sends a new rating when the dialog reports
 * one. Attaching a view builds the dialog with the Activity and registers this presenter as its
 * listener. Populating the view starts the load. The result, or the unchanged model if the load
 * fails, is pushed to the view. Both requests are observed on the main thread and kept in one
 * subscription container. Detaching clears that container and removes the listener, so late
 * results do not reach a dialog that has gone.
 */
package de.jallalio.app.android.clean.module.box.ratingdialog;

import android.app.Activity;
import android.support.annotation.NonNull;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.domain.model.view.UserRatingItem;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.asset.AssetInteractor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@ActivityScope public class RatingDialogPresenter extends MVPAbstractModelPresenter<UserRatingItem, RatingDialog> implements RatingDialog.Callbacks {

    private final Activity mContext;
    private final AssetInteractor mAssetService;
    private final ToastManager mToastManager;

    /**
     * Holds the in-flight load and send requests so that beforeDetachView can cancel them all with
     * one clear() call.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public RatingDialogPresenter(final Activity pContext, final AssetInteractor pAssetService,
                                 final ToastManager pToastManager) {
        super();
        mContext = pContext;
        mAssetService = pAssetService;
        mToastManager = pToastManager;
    }

    @Override
    protected void afterAttachView(@NonNull final RatingDialog pView) {
        super.afterAttachView(pView);
        // init must run before setCallbacks and show, because it creates the dialog that the other
        // view methods use.
        pView.init(mContext);
        pView.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(@NonNull final RatingDialog pView) {
        // Cancels pending requests first, so no success or error handler runs against a view that
        // is being detached.
        mCompositeSubscription.clear();
        pView.setCallbacks(null);
        super.beforeDetachView(pView);
    }

    @Override
    protected void populateView(@NonNull final RatingDialog pView, @NonNull final UserRatingItem pModel) {
        // The model passed in is ignored here; loadData reads the asset id from getModel()
        // instead.
        loadData();
    }

    /**
     * Does nothing when no view is attached, so calling it before attachment or after detachment
     * is harmless.
     */
    public void showRatingDialog() {
        if (isAttached()) {
            getView().show();
        }
    }

    /*************
     * Interface *
     *************/
    private void loadData() {
        // getRatingSuccess or handleGetError is called on the main thread, where the view can be
        // touched.
        mCompositeSubscription.add(
            mAssetService.getCustomerRating(getModel().getAssetId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getRatingSuccess, this::handleGetError)
        );
    }

    @Override
    public void onRated(final UserRatingItem pUserRatingItem) {
        // The rated item comes back from the dialog and is sent as is; the model is not updated
        // with the new value here.
        mCompositeSubscription.add(
            mAssetService.sendCustomerRating(pUserRatingItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendRatingSuccess, this::handleSendError)
        );
    }

    /************
     * CALLBACK *
     ************/

    private void getRatingSuccess(final UserRatingItem pUserRatingItem) {
        timber.log.Timber.d(pUserRatingItem.toString());
        // Only the rating value is copied into the model, so the model keeps its own asset id and
        // other fields.
        getModel().setValue(pUserRatingItem.getValue());
        if (isAttached()) {
            getView().updateRatingData(getModel());
        }
    }

    /**
     * A failed load still refreshes the view with the current model, so the dialog has data to
     * show.
     */
    private void handleGetError(final Throwable pThrowable) {
        timber.log.Timber.v(pThrowable, "Error fetching rating of asset.");
        if (isAttached()) {
            getView().updateRatingData(getModel());
        }
    }

    /**
     * Success and failure only show a toast; the dialog itself is not changed.
     */
    private void sendRatingSuccess(final Void pVoid) {
        timber.log.Timber.d("Successfully sent asset rating.");
        mToastManager.show(R.string.rating_dialog_toast_send_success, 0);
    }

    private void handleSendError(final Throwable pThrowable) {
        timber.log.Timber.v(pThrowable, "Error sending rating of asset.");
        mToastManager.show(R.string.rating_dialog_toast_send_failure, 0);
    }
}
