/*
 * Shows either a progress bar or a seen image from its own inflated layout; after
 * setSeenCompletley exactly one of the two is visible.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import timber.log.Timber;

import de.jallalio.app.android.R;

public class ResumeView extends FrameLayout {

    private final ImageView mSeenImageView;
    private final ProgressBar mProgressBar;

    public ResumeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);

        // An inflation failure is logged and then rethrown, so the constructor still fails.
        try {
            inflater.inflate(R.layout.resume_view, this, true);
        } catch (RuntimeException e) {
            Timber.e(e, "Catching inflate ResumeView Exception");

            throw e;
        }

        // These casts expect the layout to hold views with these IDs and types; a missing ID
        // yields null.
        mSeenImageView = (ImageView) findViewById(R.id.resume_seen_imageview);
        mProgressBar = (ProgressBar) findViewById(R.id.resume_progressbar);
    }

    public void setProgressPercentage(int progressPercentage) {
        // The value goes straight to the progress bar, which clamps it to its own range.
        mProgressBar.setProgress(progressPercentage);
    }

    public void setSeenCompletley(boolean isComplete) {
        mSeenImageView.setVisibility(isComplete ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(isComplete ? View.GONE : View.VISIBLE);
    }
}
