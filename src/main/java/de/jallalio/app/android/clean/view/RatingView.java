/*
 * A frame layout that shows a loading spinner until a rating value arrives, then swaps it for a
 * rating bar. setRating stores the value in the bar. On the first call, while the spinner is still
 * visible, it switches the views and attaches the listener passed earlier to
 * setOnRatingChangedListener. getRating reads the bar back as a whole number.
 */
package de.jallalio.app.android.clean.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;

public class RatingView extends FrameLayout {
    @BindView(R.id.rating_loading_spinner)
    ProgressBar mProgressBar;

    @BindView(R.id.rating_bar)
    VectorRatingBar mRatingBar;

    /**
     * Held until showRating attaches it to the bar, so it has to be set before the first setRating
     * to take effect.
     */
    private RatingBar.OnRatingBarChangeListener mCallback;

    public RatingView(Context context) {
        super(context);
        init();
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the spinner and bar layout into this view and binds both fields. Every constructor
     * calls it.
     */
    private void init() {
        View.inflate(getContext(), R.layout.mi_view_rating, this);
        ButterKnife.bind(this);
    }

    public void setRating(float rating) {
        // On the first call the value is applied before the listener is attached, so that initial
        // value never reaches the callback.
        mRatingBar.setRating(rating);
        
        // the first rating set replaces the loading spinner with the rating bar
        if (mProgressBar.getVisibility() == View.VISIBLE) {
            showRating();
        }
    }

    private void showRating() {
        mProgressBar.setVisibility(View.GONE);
        mRatingBar.setVisibility(View.VISIBLE);
        mRatingBar.setOnRatingBarChangeListener(mCallback);
    }

    public int getRating() {
        // The cast drops the fraction, so a rating of 3.5 returns 3.
        return (int) mRatingBar.getRating();
    }

    public void setOnRatingChangedListener(RatingBar.OnRatingBarChangeListener callback) {
        mCallback = callback;
    }
}
