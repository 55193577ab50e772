/*
 * Shows a star rating in an AlertDialog, either editable with a Rate button or read-only,
 * depending on a Type and an initial rating passed through the arguments. onCreate restores both
 * values and onCreateDialog builds the dialog for the type. onResume and the rating bar's change
 * listener keep the Rate button enabled only while the rating is above zero, and a submitted
 * rating reaches the ResultListener as a whole number.
 */
package de.jallalio.app.android.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import de.jallalio.app.android.R;

public class RatingDialogFragment extends BaseDialogFragment {
    public static final String TAG = OkDialogFragment.class.getSimpleName();
    private static final String ARG_TYPE = "type";
    private static final String ARG_RATING = "rating";

    private ResultListener mListener;
    private Type mType;
    private RatingBar mRatingBar;
    private float mRating;

    /**
     * Type is stored as a Serializable and the rating as a float, so both survive the fragment
     * being recreated from its arguments.
     */
    public static RatingDialogFragment newInstance(Type type, float rating) {
        RatingDialogFragment f = new RatingDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putFloat(ARG_RATING, rating);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = (Type) getArguments().getSerializable(ARG_TYPE);
        mRating = getArguments().getFloat(ARG_RATING);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final ViewGroup root = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.dialog_rating, null);
        mRatingBar = (RatingBar) root.findViewById(R.id.dialog_user_rating_bar);

        builder.setView(root);

        mRatingBar.setRating(mRating);
        // NOT_RATED lets the user pick whole stars and adds Rate and cancel buttons; RATED only
        // displays the stored rating.
        if (mType == Type.NOT_RATED) {
            mRatingBar.setIsIndicator(false);
            mRatingBar.setStepSize(1f);
            mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    updateButtonState();
                }
            });

            builder.setTitle(R.string.rating_dialog_title_not_rated)
                    .setPositiveButton(R.string.rating_dialog_rate, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int id) {
                            notifyListener();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        // The AlertDialog dismisses itself after a button click, so cancel needs
                        // no action.
                        public void onClick(DialogInterface dialog, int id) {
                            // do nothing
                        }
                    });
        } else {
            // just display the rating
            mRatingBar.setIsIndicator(true);
            // Half-star steps let a value such as 3.5 display; whole steps would round it.
            mRatingBar.setStepSize(0.5f);

            builder.setTitle(R.string.rating_dialog_title_already_rated);
        }

        // The back key and outside touches both dismiss without notifying the listener.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDialog is checked because it is null when the fragment is not shown as a dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The positive button exists only once the dialog is shown, so its first state is set
        // here: a rating of 0 starts it disabled and 2.5 starts it enabled.
        updateButtonState();
    }

    /**
     * Enabled exactly when the bar's current rating is above zero, so a user who clears the bar to
     * 0 cannot submit.
     */
    private void updateButtonState() {
        ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE).setEnabled(mRatingBar.getRating() > 0);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    public RatingDialogFragment setResultListener(ResultListener listener) {
        // Returns this so the call can be chained onto newInstance; the listener is a plain field
        // and must be set again after recreation.
        mListener = listener;
        return this;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private methods
    ///////////////////////////////////////////////////////////////////////////

    private void notifyListener() {
        if (mListener != null) {
            // The cast drops any fraction; with step size 1 the bar holds whole values, so 4.0
            // becomes 4.
            mListener.onRated((int) mRatingBar.getRating());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes and enums
    ///////////////////////////////////////////////////////////////////////////

    public enum Type {
        RATED, NOT_RATED
    }

    /**
     * Callback interface for registering button click interest.
     */
    public interface ResultListener {
        void onRated(int rating);
    }
}
