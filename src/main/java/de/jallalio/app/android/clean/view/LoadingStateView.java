/*
 * A frame layout that covers a content view with either a progress indicator or an error panel
 * with a reload button, and cross-fades between itself and that content. Callers register the
 * content view with setContentView, then call showLoading, showContent or showError. showContent
 * and showError go through crossfade, which animates only this overlay's alpha and hides the faded
 * side through hideViewFinally. A tap on reload reaches the registered RetryClickListener. Outside
 * the layout editor the overlay starts hidden, so showLoading is needed to make it appear.
 */
package de.jallalio.app.android.clean.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.common.utilities.Preconditions;

public class LoadingStateView extends FrameLayout {
    @BindView(R.id.lce_progress_bar_view)
    protected View progressView;
    @BindView(R.id.lce_error_view)
    protected View errorView;

    /**
     * The view this overlay covers. It must be set before showContent or showError, because
     * crossfade passes it to Preconditions.checkNotNull.
     */
    private View contentView;
    /**
     * Fade length read from an integer resource in init and passed to the view animator.
     */
    private int crossfadeDuration;
    private RetryClickListener retryClickListener;

    public LoadingStateView(Context context) {
        super(context);
        init();
    }

    public LoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by every constructor. It inflates the overlay layout into this frame so that
     * ButterKnife.bind can find the progress, error and reload views by id.
     */
    private void init() {
        // create a view using the given resource and attach it to this instance.
        inflate(getContext(), R.layout.mi_view_loading_state, this);
        ButterKnife.bind(this);

        // set a background color.
        setBackgroundResource(R.color.light_grey);

        // obtain crossfade duration.
        crossfadeDuration = getResources().getInteger(R.integer.loading_state_view_crossfade_duration);

        // we start with the loading progress view so
        // remove / hide LoadingStateView from view hierarchy in normal mode.
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    public void setRetryClickListener(RetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    public void showContent() {
        crossfade(this, contentView);
    }

    /**
     * Switches the overlay's children to the error panel before fading the overlay in over the
     * content.
     */
    public void showError(Throwable ex) {
        Timber.w(ex, "error loading. showing error view.");

        progressView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);

        crossfade(contentView, this);
    }

    /**
     * Shows the overlay at once without a fade. Alpha is reset to 1 because a previous showContent
     * leaves it at 0.
     */
    public void showLoading() {
        clearAnimation();
        setVisibility(VISIBLE);
        setAlpha(1);

        progressView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
    }

    /**
     * Handles two cases where one side is this overlay: it fades in when to is this and fades out
     * when from is this. For any other pair it only makes to visible. The target is made visible
     * first so that its fade can be seen.
     */
    private void crossfade(View from, View to) {
        Preconditions.checkNotNull(from, "from is empty");
        Preconditions.checkNotNull(to, "to is empty");

        to.setVisibility(VISIBLE);

        if (to == this) {
            to.setAlpha(0);
            // Starting from alpha 0 makes the fade begin fully transparent, even if the overlay
            // was already showing.
            to.animate().alpha(1).setDuration(crossfadeDuration).setListener(hideViewFinally(from));
        }
        else if (from == this) {
            from.setAlpha(1);
            // The showContent case: the content is already visible and shows through as the
            // overlay goes from 1 to 0. When the fade ends, hideViewFinally sets the overlay to
            // GONE.
            from.animate().alpha(0).setDuration(crossfadeDuration).setListener(hideViewFinally(from));
        }
    }

    /**
     * Hides the view only when its alpha has reached 0, so an animation stopped partway does not
     * remove a view that is still partly visible.
     */
    private AnimatorListenerAdapter hideViewFinally(final View view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.getAlpha() == 0) {
                    view.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation gets the same alpha check as a finished one.
                if (view.getAlpha() == 0) {
                    view.setVisibility(GONE);
                }
            }
        };
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @OnClick(R.id.lce_reload_button)
    void onRetryClicked() {
        if (retryClickListener != null) {
            retryClickListener.onRetryClicked(this);
        }
    }

    /**
     * The callback receives the overlay that was tapped, so one listener can tell several overlays
     * apart.
     */
    public interface RetryClickListener {
        void onRetryClicked(LoadingStateView loadingStateView);
    }
}
