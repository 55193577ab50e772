/*
 * A panel that inflates its own layout and switches between two states. The loading state shows
 * only a progress bar; the status state shows a message with a retry image and retry text.
 * Clicking the retry image calls the registered listener's retry. The four child views are bound
 * by ButterKnife right after inflation, so they exist from construction on.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.utils.DebugUtils;

public class LoadingStateView extends RelativeLayout {

    @BindView(R.id.progress_reload) ProgressBar mProgressReload;
    @BindView(R.id.image_view_reload) ImageView mImageViewReload;
    @BindView(R.id.statusText) TextView mStatusText;
    @BindView(R.id.retry_text) TextView mRetryText;

    private iStatusListener mListener;

    public LoadingStateView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoadingStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingStateView(final Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_loading_state, this);
        // This must come after the inflate, because binding looks the views up by ID among the
        // children just added.
        ButterKnife.bind(this);
        mImageViewReload.setOnClickListener(v -> triggerReload());
    }

    public void setRetryListener(final iStatusListener listener) {
        mListener = listener;
    }

    /**
     * Without a registered listener, a click does nothing.
     */
    void triggerReload() {
        if (mListener != null) {
            mListener.retry();
        }
    }

    public void displayLoadingProgress() {
        if (!DebugUtils.isRunningUnderTest()) {
            mProgressReload.setVisibility(VISIBLE);
        } else {
            /* The progress bar is hidden when running under test. */
            mProgressReload.setVisibility(GONE);
        }
        mStatusText.setVisibility(GONE);
        mRetryText.setVisibility(GONE);
        mImageViewReload.setVisibility(GONE);
    }

    /**
     * The message is shown together with both retry views, so every status, successful or not,
     * offers a retry.
     */
    public void displayStatus(String statusText) {
        mProgressReload.setVisibility(GONE);
        mStatusText.setVisibility(VISIBLE);
        mImageViewReload.setVisibility(VISIBLE);
        mRetryText.setVisibility(VISIBLE);
        mStatusText.setText(statusText);
    }

    public interface iStatusViewCallbacks {

        void setStatusListener(iStatusListener listener);

        void displayError(String errorText);

        void displaySuccess();

        void displayLoading();
    }

    public interface iStatusListener {

        void retry();
    }
}
