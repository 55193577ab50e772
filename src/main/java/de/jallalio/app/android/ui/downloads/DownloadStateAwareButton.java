/*
 * Custom layout that shows one download's state as an icon, a progress bar with a percentage and a
 * text label, and passes clicks on to a presenter. The presenter sets callbacks and then drives
 * the view through the DownloadButton state methods, each of which picks drawables, label text and
 * visibility. setLabelType should run before the state methods, because it places the label and
 * because those methods branch on the stored label type. Child views are bound only outside edit
 * mode, so in the layout preview every bound field stays null.
 */
package de.jallalio.app.android.ui.downloads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.utils.DoubleClickPreventer;
import de.jallalio.app.android.utils.StringFormatUtils;

import android.support.v4.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadStateAwareButton extends RelativeLayout implements View.OnClickListener, DownloadButton {

	/**
	 * Gap between the progress container and a right-hand label; setLabelType converts it from dp
	 * to pixels.
	 */
	private static final float PROGRESS_MARGIN_END_IN_DP = 8f;

	/**
	 * Label placements accepted by setLabelType; with SOURCE retention, LabelType only restricts
	 * arguments during lint checks and not at runtime.
	 */
	public static final int BOTTOM = 0;
	public static final int RIGHT = 1;
	public static final int NONE = 2;
	@IntDef({BOTTOM, RIGHT, NONE})
	@Retention(RetentionPolicy.SOURCE)
	@interface LabelType {
	}

	/**
	 * May be null, in which case a click runs the double-click guard and nothing else.
	 */
	private DownloadButton.PresenterCallbacks mCallbacks;

	@BindView(R.id.progress)
	ProgressBar mProgressBar;

	@BindView(R.id.progress_container)
	FrameLayout mProgressBarContainer;

	@BindView(R.id.label)
	TextView mLabel;

	@BindView(R.id.label_percent)
	TextView mLabelPercentage;

	@BindView(R.id.image)
	ImageView mImage;

	/**
	 * Filled by dependency injection in init and used only for the toast cases in
	 * displayDownloadState.
	 */
	ToastManager toastManager;

	/**
	 * Holds 0, which is BOTTOM, until setLabelType is called.
	 */
	private
	@LabelType
	int mLabelType;

	/**
	 * Square size in pixels for the progress container, or -1 when the layout gives no such
	 * attribute.
	 */
	private int mContentSize;

	public DownloadStateAwareButton(Context context) {
		this(context, null);
	}

	public DownloadStateAwareButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DownloadStateAwareButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public DownloadStateAwareButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		// The layout is inflated into this view first, so the ids that ButterKnife looks up exist
		// as its children.
		inflate(getContext(), R.layout.view_state_aware_progress, this);
		InjectHelper.getApplicationComponent(getContext()).inject(this);

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DownloadStateAwareButton, 0, 0);
		// Reads the first attribute of the DownloadStateAwareButton styleable, with -1 marking it
		// as absent; recycle returns the TypedArray for reuse.
		mContentSize = a.getDimensionPixelSize(0, -1);
		a.recycle();

		// The layout preview returns here, so no views are bound and no click listener is set.
		if (isInEditMode()) {
			return;
		}
		ButterKnife.bind(this);

		setClickable(true);
		setOnClickListener(this);
	}

	@Override
	public void setCallbacks(DownloadButton.PresenterCallbacks callbacks) {
		// Logging reads mLabel, so this call needs the views to be bound already.
		if (callbacks == null) {
			Timber.d("callbacks deleted for %s", mLabel.getText());
		}
		this.mCallbacks = callbacks;
	}

	@Override
	public void onClick(View v) {
		DoubleClickPreventer.preventDoubleClick(this);

		if (null != mCallbacks) {
			mCallbacks.onDownloadStateChangeRequest();
		}
	}

	public void setLabelType(@LabelType int type) {
		mLabelType = type;

		RelativeLayout.LayoutParams progressPosition = (LayoutParams) mProgressBarContainer.getLayoutParams();
		RelativeLayout.LayoutParams labelPosition = (LayoutParams) mLabel.getLayoutParams();

		// A size of 0 still applies and gives a zero-sized container; only the -1 default keeps
		// the layout's own size.
		if (mContentSize > -1) {
			progressPosition.height = mContentSize;
			progressPosition.width = mContentSize;
		}

		// RIGHT puts the progress at the start with the label after it, both centred vertically;
		// BOTTOM puts the label under a horizontally centred progress; NONE only centres the
		// progress, because the label is hidden.
		if (mLabelType == RIGHT) {
			progressPosition.addRule(RelativeLayout.ALIGN_PARENT_START);
			progressPosition.addRule(RelativeLayout.CENTER_VERTICAL);
			progressPosition.setMarginEnd(UIUtils.dpToPixelsInt(getContext(), PROGRESS_MARGIN_END_IN_DP));

			labelPosition.addRule(RelativeLayout.END_OF, R.id.progress_container);
			labelPosition.addRule(RelativeLayout.CENTER_VERTICAL);
		}
		else if (mLabelType == BOTTOM) {
			progressPosition.addRule(RelativeLayout.CENTER_HORIZONTAL);

			labelPosition.addRule(RelativeLayout.BELOW, R.id.progress_container);
			labelPosition.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		else {
			progressPosition.addRule(RelativeLayout.CENTER_IN_PARENT);
		}

		// Setting the params again makes the new rules apply on the next layout pass.
		mProgressBarContainer.setLayoutParams(progressPosition);
		mLabel.setLayoutParams(labelPosition);

		mLabel.setVisibility(mLabelType == NONE ? GONE : VISIBLE);
	}

	public void setDownloadEnabled(boolean enabled) {
		if (enabled) {
			setAlpha(1f);
			setEnabled(true);
		}
		else {
			// A disabled button is drawn at 35% opacity and also ignores clicks.
			setAlpha(0.35f);
			setEnabled(false);
		}
	}

	@Override
	public void toggleLabel() {
		mLabel.setVisibility(mLabelType == NONE ? GONE : VISIBLE);
	}

	@Override
	public void setProgress(int percentage) {
		mProgressBar.setProgress(percentage);
		// The same integer fills the bar and formats the percent text, so 42 fills the bar to 42
		// of its maximum and puts 42 into the resource string.
		mLabelPercentage.setText(getContext().getString(R.string.download_progress_percent_without_space, percentage));
	}

	/**
	 * showProgress and showImage both set mLabelPercentage, so whichever runs last decides it:
	 * showing the image hides the percentage, and showing the progress shows it.
	 */
	private void showProgress(boolean show) {
		mProgressBar.setVisibility(show ? VISIBLE : GONE);
		mLabelPercentage.setVisibility(show ? VISIBLE : GONE);
	}

	private void showImage(boolean show) {
		mImage.setVisibility(show ? VISIBLE : GONE);
		mLabelPercentage.setVisibility(show ? GONE : VISIBLE);
	}

	/**
	 * The downloaded amount uses the default unit and the total uses the GIGA prefix; the resource
	 * string gets them as its first and second arguments.
	 */
	public void setProgressText(int resourceId, long downloadedBytes, long totalBytes) {
		mLabel.setText(getContext().getString(
				resourceId,
				StringFormatUtils.humanReadableByteCount(downloadedBytes),
				StringFormatUtils.humanReadableByteCount(totalBytes, StringFormatUtils.UnitPrefix.GIGA)
		));
	}

	public void setProgressText(int resourceId, long downloadedBytes) {
		mLabel.setText(getContext().getString(
				resourceId,
				StringFormatUtils.humanReadableByteCount(downloadedBytes)
		));
	}

	@Override
	public void displayDownloadState(int state) {
		// Any other state value is ignored and leaves the view unchanged.
		switch (state) {
			// download already loaded
			case 4:
				toastManager.show(R.string.download_video_already_loaded, Toast.LENGTH_SHORT);
				break;

			// no wifi connection
			case 3:
				toastManager.show(R.string.lost_wifi, Toast.LENGTH_SHORT);
				break;

			// download started
			case 1:
				mLabel.setText(getContext().getString(R.string.download_starting));
				mImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_hourglass));
				break;
		}
	}

	@Override public void setDownloadNotStarted() {
		mImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_download));
		mLabel.setText(getContext().getString(R.string.button_download));
		// Both calls hide the percentage, so only the download icon and the label stay visible.
		showProgress(false);
		showImage(true);
	}

	@Override
	public void setDownloadEnqueued() {
		mImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_hourglass));
		// showImage(true) runs last and hides the percentage, so the bar and hourglass show
		// without any percent text.
		showProgress(true);
		showImage(true);

		if (mLabelType == RIGHT) {
			mLabel.setText(getContext().getString(R.string.download_status_enqueued));
		}
		else {
			mLabel.setText(getContext().getString(R.string.download_status_waiting));
		}
	}

	@Override
	public void setDownloadRunning(boolean hasTotal, long downloadedBytes, long totalBytes) {
		showProgress(true);
		// showImage(false) runs last, so the percentage shows next to the bar while the icon is
		// hidden.
		showImage(false);

		// Without a known total, the label shows only the downloaded amount.
		if (hasTotal) {
			setProgressText(R.string.download_progress_generic, downloadedBytes, totalBytes);
		}
		else {
			setProgressText(R.string.download_progress_generic_no_total, downloadedBytes);
		}
	}

	@Override
	public void setDownloadWaiting() {
		showProgress(true);
		showImage(false);

		// With a right-hand label the button is disabled while waiting; other placements stay
		// clickable.
		setEnabled(mLabelType != RIGHT);

		if (mLabelType == RIGHT) {
			mLabel.setText(getContext().getString(R.string.lost_wifi_button));
		}
		else {
			mLabel.setText(getContext().getString(R.string.download_status_waiting));
		}
	}

	@Override
	public void setDownloadPaused() {
		mImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_download));
		showProgress(true);
		// As in the enqueued state, the percentage ends up hidden while the resume icon shows.
		showImage(true);

		if (mLabelType == RIGHT) {
			mLabel.setText(getContext().getString(R.string.download_status_resume));
		}
		else {
			mLabel.setText(getContext().getString(R.string.download_action_resume));
		}
	}

	@Override
	public void setDownloadCompleted(boolean shouldDisableDownload) {
		// With a right-hand label, completion shows a play icon and no progress; otherwise the
		// full bar and percentage stay visible under the download label.
		if (mLabelType == RIGHT) {
			mLabel.setText(getContext().getString(R.string.download_status_play));
			mImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_play));
			showImage(true);
			showProgress(false);
		}
		else {
			mLabel.setText(getContext().getString(R.string.button_download));
			showImage(false);
			showProgress(true);
		}

		// The flag is inverted here, so true dims and disables the button.
		setDownloadEnabled(!shouldDisableDownload);
	}

	@Override
	public void setDownloadError() {
		mImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_download));
		showProgress(false);
		showImage(true);

		if (mLabelType == RIGHT) {
			mLabel.setText(getContext().getString(R.string.download_status_redownload));
		}
		else {
			mLabel.setText(getContext().getString(R.string.button_download));
		}
	}
}
