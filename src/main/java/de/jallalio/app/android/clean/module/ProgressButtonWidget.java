package de.jallalio.app.android.clean.module;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;

/**
 * A {@link Button} which can show an indeterminate progress in place of its text.
 */
public class ProgressButtonWidget extends FrameLayout {

    private static final String PARENT_STATE = "parent_state";
    private static final String TEXT = "text";
    private static final String PROGRESS_PREVIOUSLY_SHOWN = "progress_previously_shown";
    //
    // UI
    //

    @BindView(R.id.progressbutton) Button mButton;
    @BindView(R.id.progressbutton_progress) ProgressBar mProgress;

    //
    // Helper
    //

    private boolean mProgressShown = false;
    /**
     * Set only by restoring state, and cleared by hideIndeterminedProgress. It lets a restored
     * instance undo a progress display that the new view never showed.
     */
    private boolean mProgressPreviouslyShown = false;
    private CharSequence mButtonText;

    public ProgressButtonWidget(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressButtonWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mi_view_widget_progressbutton, this, true);
        ButterKnife.bind(this);

        // attrs is null when the view is created in code, and then the text and enabled state from
        // the layout stay untouched.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButtonWidget);
            // styleable index 1: button text, index 0: enabled state
            String buttonText = a.getString(1);
            if (buttonText != null) {
                setButtonText(buttonText);
            }
            setButtonEnabled(a.getBoolean(0, true));
            // Recycle only after both attributes are read.
            a.recycle();
        }
    }

    /**
     * Set the text to be displayed for a normal button
     *
     * @param text new text to be displayed
     */
    public void setButtonText(final CharSequence text) {
        mButtonText = text;
        // we only set the text to the button, if there is currently no progress shown as
        // normally the text gets wiped while showing the progress bar and still cached
        // in mButtonText
        if (!mProgressShown) {
            mButton.setText(text);
        }
    }

    /**
     * Clicks go to the inner Button, which covers the frame. A listener set on the frame itself
     * would never fire.
     */
    @Override
    @Deprecated
    public void setOnClickListener(View.OnClickListener listener) {
        setButtonOnClickListener(listener);
    }

    /**
     * Set the onClick listener to the actual Button in the view
     *
     * @param listener the new listener
     */
    public void setButtonOnClickListener(View.OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }

    /**
     * Only the inner Button is toggled. The frame keeps its own enabled state.
     */
    @Override
    @Deprecated
    public void setEnabled(boolean enabled) {
        setButtonEnabled(enabled);
    }

    /**
     * Enables or disables the button from user interaction
     *
     * @param enabled True if this view is enabled, false otherwise
     */
    public void setButtonEnabled(boolean enabled) {
        mButton.setEnabled(enabled);
    }

    /**
     * Get the 'enabled' state of the button
     */
    public boolean isButtonEnabled() {
        return mButton.isEnabled();
    }

    /**
     * Replaces the text of the Button by showing a progress and disabling the button to prevent clicks
     * The original text is remembered via {@link #mButtonText}
     */
    public void showIndeterminedProgress() {
        // The guard matters: a second call would otherwise capture the already cleared "" as the
        // text to restore.
        if (!mProgressShown) {
            mProgressShown = true;
            mButtonText = mButton.getText();
            mButton.setText("");
            mButton.setEnabled(false);
            mProgress.setVisibility(VISIBLE);
        }
    }

    /**
     * Ends displaying the progress, shows the normal text again and re-enables the button.
     */
    public void hideIndeterminedProgress() {
        // After a restore mProgressShown is false, so the restored flag alone must be enough to
        // bring the text back and re-enable the button.
        if (mProgressShown || mProgressPreviouslyShown) {
            mButton.setText(mButtonText);
            mButton.setEnabled(true);
            mProgress.setVisibility(GONE);
            // save progress one-shot shown in restored instance
            mProgressPreviouslyShown = false;
            // status of progress
            mProgressShown = false;
        }
    }

    /**
     * Returns the private flag mProgressShown which is true during the showing of the progress bar
     */
    public boolean isIndeterminedProgressShown() {
        return mProgressShown;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARENT_STATE, super.onSaveInstanceState());
        // mButtonText is empty when progress was never shown and no text was set, so the Button's
        // current text is saved instead.
        bundle.putCharSequence(TEXT, TextUtils.isEmpty(mButtonText) ? mButton.getText() : mButtonText);
        // The current progress state is saved under the "previously shown" key. The restored view
        // treats it as something to undo, not to show again.
        bundle.putBoolean(PROGRESS_PREVIOUSLY_SHOWN, mProgressShown);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above. The parent state must be
        // handed to super before anything else.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(PARENT_STATE));
        // a progress shown before is hidden again and the button re-enabled
        mButtonText = bundle.getCharSequence(TEXT);
        mProgressPreviouslyShown = bundle.getBoolean(PROGRESS_PREVIOUSLY_SHOWN);
        // When no progress was shown before, nothing visible changes here. The restored text is
        // only cached in mButtonText.
        hideIndeterminedProgress();
    }

}
