/*
 * A Button that shows a circular download-progress drawable for one video asset and switches its
 * click action between start, pause and resume. Each instance registers itself as a listener on
 * the application's DRM download controller when it is constructed.
 * drawProgressAwareDownloadButton then binds the asset, the asset-detail controller that carries
 * out user actions, and the drawable position. Progress callbacks from the DRM controller are
 * filtered by asset id and rebuild the drawable and click listener through setProgressStatus.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.DownloadController;
import de.jallalio.app.android.drm.DrmDownloadState;
import de.jallalio.app.android.drm.interfaces.DownloadListener;
import de.jallalio.app.android.ui.drawable.IconWithProgressCircleDrawable;
import de.jallalio.app.android.ui.drawable.ProgressCircleDrawable;
import de.jallalio.app.android.ui.drawable.TextifiedProgressCircleDrawable;
import de.jallalio.app.android.utils.DoubleClickPreventer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.Collection;

public class ProgressAwareDownloadButton extends Button implements DownloadListener
{

    /**
     * Null until drawProgressAwareDownloadButton runs, and progress callbacks are ignored while it
     * is null.
     */
    public VideoAsset mAsset;
    /**
     * The application-wide DRM controller this button listens to; percentages and active-download
     * checks come from the same application controller.
     */
    private DownloadController mDRMDownloadController;
    /**
     * Performs the start, pause and resume actions after being updated with mAsset; it may be
     * null, which the pause and resume handlers check.
     */
    private de.jallalio.app.android.assetdetail.DownloadController mDownloadController;
    private int mCircleHeight;
    private float mCircleProgressTextSize;
    private int mCircleProgressDefaultBackgroundColor;
    private int mCircleProgressDefaultProgressColor;
    private int mCircleProgressTextColor;
    private int mDownloadDrawable;
    private TextPosition mTextPosition;

    public ProgressAwareDownloadButton(final Context context) {
        super(context);
        initialize(context);
    }

    public ProgressAwareDownloadButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ProgressAwareDownloadButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * These setters only affect drawables built afterwards, so they must be called before
     * drawProgressAwareDownloadButton or the next progress callback to show.
     */
    public void setButtonCircleHeight(final int newHeight) {
        mCircleHeight = newHeight;
    }

    public void setButtonCircleProgressTextSize(final float newTextSize) {
        mCircleProgressTextSize = newTextSize;
    }

    public void setDownloadDrawable(final int newDrawable) {
        mDownloadDrawable = newDrawable;
    }

    public void drawProgressAwareDownloadButton(final FragmentActivity activity,
                                                final de.jallalio.app.android.assetdetail.DownloadController downloadController,
                                                final VideoAsset asset,
                                                final TextPosition textPosition) {
        mAsset = asset;
        mDownloadController = downloadController;
        mTextPosition = textPosition;
        // A percentage strictly between 0 and 100 counts as running, so the drawable is taken from
        // the matching DRM state instead of being built here.
        if(JallalioApplication.getApp().getDownloadController().getPercentageForDownload(mAsset.getId()) > 0
                && JallalioApplication.getApp().getDownloadController().getPercentageForDownload(mAsset.getId()) < 100) {
            // download in progress: show the current state
            downloadProgressChanged(JallalioApplication.getApp().getDownloadController().getDownloadStates());
        } else {
            final int progressPercentage = JallalioApplication.getApp().getDownloadController().getPercentageForDownload(mAsset.getId());
            ProgressCircleDrawable progressDrawable;
            // Exactly 100 shows the finished circle with its percentage text. Any other value
            // outside 1..99, such as 0, shows the download icon on a transparent background.
            if (progressPercentage == 100) {
                progressDrawable = new TextifiedProgressCircleDrawable(mCircleProgressDefaultBackgroundColor,
                        mCircleProgressDefaultProgressColor, progressPercentage, mCircleHeight, mCircleProgressTextSize,
                        mCircleProgressTextColor);
            } else {
                progressDrawable = new IconWithProgressCircleDrawable(Color.TRANSPARENT, mCircleProgressDefaultProgressColor, progressPercentage, mCircleHeight,
                        BitmapFactory.decodeResource(JallalioApplication.getApp().getResources(), mDownloadDrawable, null));
                // Only a download that has not started (0% and no active download) gets a start
                // listener; otherwise the button keeps whatever click listener it already had.
                if (!JallalioApplication.getApp().getDownloadController().hasActiveDownload(mAsset.getId()) && progressPercentage == 0) {
                    final ProgressAwareDownloadButton button = this;
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            DoubleClickPreventer.preventDoubleClick(button);
                            // update runs before startDownload so that the start applies to this
                            // button's asset.
                            mDownloadController.update(mAsset);
                            mDownloadController.startDownload(activity);
                        }
                    });
                }
            }
            setDrawable(progressDrawable, mTextPosition);
        }
    }

    @Override
    public void downloadProgressChanged(final Collection<DrmDownloadState> downloadStates) {
        // The collection covers all downloads, and the first state whose download belongs to
        // mAsset is applied. States without a download object are skipped. For example, with
        // states for asset ids 7 and 12 and mAsset id 12, only the second is applied.
        if (mAsset != null) {
            for (final DrmDownloadState state : downloadStates) {
                if(state.getDownload() == null){
                    continue;
                }
                if (state.getDownload().getAssetId().intValue() == mAsset.getId()) {
                    setProgressStatus(state);
                    return;
                }
            }
        }
    }

    /**
     * Changes to the set of downloads are not reflected; only progress callbacks update this
     * button.
     */
    @Override
    public void downloadsChanged(final Collection<DrmDownloadState> downloadStates) {
    }

    /**
     * Shared by all three constructors, so the button receives callbacks from construction on,
     * before any asset is bound.
     */
    private void initialize(final Context context) {
        mDRMDownloadController = JallalioApplication.getApp().getDownloadController();
        mDRMDownloadController.addDownloadListener(this);

        mCircleHeight = context.getResources().getDimensionPixelSize(R.dimen.download_card_progress_height);
        mCircleProgressTextSize = context.getResources().getDimension(R.dimen.download_card_progress_test_size);
        mCircleProgressTextColor = context.getResources().getColor(R.color.circular_progress_default_title);
        mCircleProgressDefaultBackgroundColor = context.getResources().getColor(R.color.circular_progress_default_background);
        mCircleProgressDefaultProgressColor = context.getResources().getColor(R.color.circular_progress_default_progress);

        // Default icon for a download that has not started; setDownloadDrawable can replace it.
        mDownloadDrawable = R.drawable.btn_download_small_n;
    }

    /**
     * A paused state gets a download icon over the default background, and tapping resumes. A
     * running state gets percentage text, and tapping pauses. Without progress data, only the
     * enabled state and full opacity are restored, and the drawable and listener stay as they
     * were.
     */
    private void setProgressStatus(final DrmDownloadState state) {
        if (state.getProgress() != null) {
            ProgressCircleDrawable progressDrawable;
            if (state.isPaused()) {
                setEnabled(true);
                setAlpha(1.0f);
                progressDrawable = new IconWithProgressCircleDrawable(mCircleProgressDefaultBackgroundColor, mCircleProgressDefaultProgressColor,
                        state.getProgress().getProgressPercent(), mCircleHeight,
                        BitmapFactory.decodeResource(getResources(), R.drawable.ic_download_dark, null));
                setDrawable(progressDrawable, mTextPosition);
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (mDownloadController != null) {
                            if (mDownloadController != null) {
                                mDownloadController.update(mAsset);
                            }
                            mDownloadController.resumeDownload();
                        }
                    }
                });
            } else {
                progressDrawable = new TextifiedProgressCircleDrawable(mCircleProgressDefaultBackgroundColor, mCircleProgressDefaultProgressColor,
                        state.getProgress().getProgressPercent(), mCircleHeight, mCircleProgressTextSize, mCircleProgressTextColor);
                setDrawable(progressDrawable, mTextPosition);
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (mDownloadController != null) {
                            mDownloadController.update(mAsset);
                            mDownloadController.pauseDownload();
                        }
                    }
                });
            }
        } else {
            setEnabled(true);
            setAlpha(1.0f);
        }
    }

    /**
     * position must not be null, since switching on a null enum throws NullPointerException.
     * mTextPosition is set together with mAsset, so callbacks that pass the mAsset check have it.
     */
    private void setDrawable(final Drawable d, final TextPosition position) {
        switch (position) {
            case LEFT:
                setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                break;
            case RIGHT:
                setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                break;
            case TOP:
                setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
                break;
            case BOTTOM:
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, d);
                break;
            case NONE: //if text should be none, then 'start' drawable
                setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                break;
        }
    }

    /**
     * Chooses the compound-drawable slot for the circle; LEFT and NONE both use the left slot.
     */
    public enum TextPosition {LEFT, RIGHT, TOP, BOTTOM, NONE}
}
