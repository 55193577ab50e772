/*
 * Android FrameLayout that inflates the loading row layout into itself, binds its button and
 * progress bar with ButterKnife, and starts with both hidden until the presenter picks one.
 * showLoadingSpinner and showMoreButton each make exactly one of the two visible and hide the
 * other. Button clicks arrive at onMoreClicked through the ButterKnife binding and go to whichever
 * Callbacks are currently set, or are dropped when none are.
 */
package de.jallalio.app.android.clean.module.box.episodeloading;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;

public class EpisodeLoadingViewImpl extends FrameLayout implements EpisodeLoadingView {

    private Callbacks mCallbacks;

    @BindView(R.id.more_button)
    protected TextView mMoreButton;

    @BindView(R.id.loading_spinner_progress)
    protected ProgressBar mProgress;

    public EpisodeLoadingViewImpl(Context context) {
        super(context);
        // All four constructors route to init, so every construction path inflates, binds and
        // hides the views the same way.
        init(null, 0, 0);
    }

    public EpisodeLoadingViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public EpisodeLoadingViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    @TargetApi(21)
    public EpisodeLoadingViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyle, int styleRes) {
        // Inflation has to come before ButterKnife.bind because the bound views exist only once
        // the layout is inside this view, and binding has to come before setVisibilities because
        // until then both fields are still null.
        inflate(getContext(), R.layout.mi_episodes_loading_item, this);
        ButterKnife.bind(this);
        setVisibilities(GONE, GONE);
    }

    @Override
    public void showLoadingSpinner() {
        setVisibilities(GONE, VISIBLE);
    }

    @Override
    public void showMoreButton() {
        setVisibilities(VISIBLE, GONE);
    }

    @OnClick(R.id.more_button)
    protected void onMoreClicked() {
        // Clicks that land between removeCallbacks and the next setCallbacks are ignored.
        if (mCallbacks != null) {
            mCallbacks.onMoreClicked();
        }
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void removeCallbacks() {
        mCallbacks = null;
    }

    private void setVisibilities(int more, int progress) {
        mMoreButton.setVisibility(more);
        mProgress.setVisibility(progress);
    }
}
