/*
 * Android layout for one episode row that implements EpisodeView by forwarding each setter to a
 * child widget, which init inflates and binds. Clicks on the stream button and on the whole row go
 * to the single Callbacks listener when one is set, and are dropped otherwise. The description
 * exists twice, as a short text and as an expanded copy inside an expandable container, and
 * toggleExpandDescription switches between the two.
 */
package de.jallalio.app.android.clean.module.box.episode;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.ui.view.ExpandableFrameLayout;
import de.jallalio.app.android.ui.view.ViewUtils;

public class EpisodeViewImpl extends RelativeLayout implements View.OnClickListener, EpisodeView {

    @BindView(R.id.episode_item_stream_btn)
    protected ImageView mStreamButton;

    @BindView(R.id.episode_item_number_title)
    protected TextView mTitle;

    @BindView(R.id.episode_item_duration)
    protected TextView mDuration;

    @BindView(R.id.episode_item_resume_progressbar)
    protected ProgressBar mProgressBar;

    @BindView(R.id.episode_item_description)
    protected TextView mDescription;

    @BindView(R.id.episode_information_age_rating)
    protected TextView mAgeRating;

    @BindView(R.id.episode_item_description_expanded)
    protected TextView mDescriptionExpanded;

    @BindView(R.id.episode_item_expandable_container)
    protected ExpandableFrameLayout mExpandableFrameLayout;

    @BindView(R.id.episode_item_download_btn)
    protected DownloadStateAwareButton mDownloadButton;

    /**
     * Null before setCallbacks and after removeCallbacks. Both click handlers check it, so clicks
     * while detached do nothing.
     */
    private Callbacks mCallbacks;

    public EpisodeViewImpl(Context context) {
        this(context, null);
    }

    public EpisodeViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EpisodeViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflation must come before ButterKnife.bind, because the bound fields are looked up among
     * the inflated children. The progress bar starts hidden until a percentage arrives, and the
     * row itself becomes the click target for onClick.
     */
    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(getContext(), R.layout.mi_episode_item, this);
        ButterKnife.bind(this);
        mProgressBar.setVisibility(GONE);
        setOnClickListener(this);
        mExpandableFrameLayout.setMeasureExpandRetractPositionsOnlyOnce(true);
    }

    @OnClick(R.id.episode_item_stream_btn)
    protected void onStreamClicked() {
        if (mCallbacks != null) {
            mCallbacks.onPlayClicked();
        }
    }

    @Override
    public void setPlayButtonVisibility(int visibility) {
        mStreamButton.setVisibility(visibility);
    }

    @Override
    public void setDownloadAvailable(boolean visible) {
        ViewUtils.enableButton(mDownloadButton, visible);
    }

    @Override
    public DownloadStateAwareButton getDownloadButton() {
        return mDownloadButton;
    }

    @Override
    public void reset() {
        mExpandableFrameLayout.retract();
    }

    /**
     * Calls toggle, so on a container that is already expanded this collapses it.
     */
    @Override
    public void expandDescription() {
        mExpandableFrameLayout.toggle();
    }

    @Override
    public void setTitle(String title) {
        ViewUtils.setTextOrGoneIfEmpty(mTitle, title);
    }

    @Override
    public String getTitle() {
        return (String) mTitle.getText();
    }

    @Override
    public void setDuration(String duration) {
        ViewUtils.setTextOrGoneIfEmpty(mDuration, duration);
    }

    @Override
    public void setResumeVisibility(int visibility) {
        mProgressBar.setVisibility(visibility);
    }

    /**
     * Because the bar is shown here, callers need not also call setResumeVisibility. The value
     * goes to the bar unchanged, so its scale is the bar's max.
     */
    @Override
    public void setResumePercentage(int resumePercentage) {
        mProgressBar.setProgress(resumePercentage);
        mProgressBar.setVisibility(VISIBLE);
    }

    /**
     * The short copy and the expanded copy get the same text, so either state shows the current
     * episode.
     */
    @Override
    public void setDescription(String description) {
        ViewUtils.setTextOrGoneIfEmpty(mDescription, description);
        ViewUtils.setTextOrGoneIfEmpty(mDescriptionExpanded, description);
    }

    @Override
    public void setAgeRating(String ageRating) {
        ViewUtils.setFskRating(mAgeRating, ageRating);
    }

    /**
     * The short text's visibility serves as the state flag: visible means collapsed. Expanding
     * hides the short text with INVISIBLE, which keeps it in the layout, and passes its measured
     * height to expandAnimated. Collapsing shows it again and retracts from the container's
     * current height. The isExpanded checks skip the animation when the container is already in
     * the target state.
     */
    @Override
    public void toggleExpandDescription() {
        if (mDescription.getVisibility() == VISIBLE) {
            mDescription.setVisibility(INVISIBLE);
            if (!mExpandableFrameLayout.isExpanded()) {
                mExpandableFrameLayout.expandAnimated(mDescription.getMeasuredHeight());
            }
        } else {
            mDescription.setVisibility(VISIBLE);
            if (mExpandableFrameLayout.isExpanded()) {
                mExpandableFrameLayout.retractAnimated(mExpandableFrameLayout.getHeight());
            }
        }
    }

    @Override
    public void setCallbacks(Callbacks mCallbacks) {
        this.mCallbacks = mCallbacks;
    }

    @Override
    public void removeCallbacks() {
        mCallbacks = null;
    }

    /**
     * The stream button has its own listener, so a tap on it reaches onStreamClicked instead of
     * this method.
     */
    @Override
    public void onClick(View v) {
        if (mCallbacks != null) {
            mCallbacks.onViewClicked();
        }
    }

}
