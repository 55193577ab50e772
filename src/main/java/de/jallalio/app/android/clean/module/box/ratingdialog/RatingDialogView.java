/*
 * An AlertDialog with a rating bar that lets the user set a rating and send it through the
 * registered callbacks. init builds the dialog once, and every other method relies on it. Incoming
 * rating data is kept and drawn into the dialog either at once, if it is showing, or when it is
 * next shown. The Rate button starts disabled each time the dialog opens and becomes enabled after
 * the first rating change.
 */
package de.jallalio.app.android.clean.module.box.ratingdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.RatingBar;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.view.RatingView;
import de.jallalio.app.android.domain.model.view.UserRatingItem;

public class RatingDialogView implements RatingDialog, DialogInterface.OnShowListener {

    private Activity mContext;
    private AlertDialog mDialog;
    private RatingView mRatingView;
    private Callbacks mCallbacks;
    private UserRatingItem mUserRatingItem;

    /**
     * Must be called before updateRatingData or show, since both use mDialog, which is only set
     * here.
     */
    public void init(@NonNull final Activity pActivity) {
        mContext = pActivity;
        mDialog = createDialog();
    }

    @SuppressLint("InflateParams")
    private AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.RatingDialogStyle);
        mRatingView = (RatingView) mContext.getLayoutInflater().inflate(R.layout.mi_dialog_rating, null);
        // All rating changes go through onRatingChanged, which enables the Rate button and keeps
        // the rating at least 1.
        mRatingView.setOnRatingChangedListener((RatingBar pRatingBar, float pRating, boolean pFromUser) -> {
            onRatingChanged(pRatingBar, pRating, pFromUser);
        });
        builder.setView(mRatingView)
            .setTitle(" ")
            .setPositiveButton(R.string.rating_dialog_rate, (DialogInterface pDialogInterface, int pI) -> {
                // Without callbacks or data, pressing Rate only closes the dialog and sends
                // nothing.
                if (mCallbacks != null && mUserRatingItem != null) {
                    mUserRatingItem.setValue(mRatingView.getRating());
                    mCallbacks.onRated(mUserRatingItem);
                }
            })
            .setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(this);
        return dialog;
    }

    public void setCallbacks(@Nullable final Callbacks pCallbacks) {
        mCallbacks = pCallbacks;
    }

    /**
     * When the dialog is hidden the item is only stored; onShow draws it later through
     * updateDialog.
     */
    public void updateRatingData(@NonNull final UserRatingItem pUserRatingItem) {
        mUserRatingItem = pUserRatingItem;
        if (mDialog.isShowing()) {
            updateDialog();
        }
    }

    private void updateDialog() {
        if (mUserRatingItem != null) {
            // An item without a user rating shows 0 stars, which leaves Rate disabled until the
            // user picks a value.
            mRatingView.setRating(mUserRatingItem.hasUserRating() ? mUserRatingItem.getValue() : 0);
            mDialog.setTitle(mUserRatingItem.hasUserRating() ? R.string.rating_dialog_title_already_rated : R.string.rating_dialog_title_not_rated);
        }
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Clamps the bar to at least 1: a change to 0 or 0.5 is set back to 1, so the value sent is
     * never below 1.
     */
    private void onRatingChanged(final RatingBar pRatingBar, final float pRating, final boolean pFromUser) {
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        pRatingBar.setRating(Math.max(1, pRating));
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        updateDialog();
        // Runs after updateDialog, so data drawn on opening leaves Rate disabled until the user
        // actually changes the rating.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }
}
