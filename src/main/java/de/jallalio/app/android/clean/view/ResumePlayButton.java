/*
 * A button that starts or resumes playback of an asset and keeps its label matched to the asset's
 * stored playtime percentage. setAsset shows or hides the button and picks the label. While
 * attached to a window, the button listens on RxBus for ResumeEvent values, writes a matching
 * asset's new percentage into its resume container, and recomputes the label. Episodes get a label
 * formatted with their season and episode numbers, and other assets get a fixed play or resume
 * text.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.misc.ResumeContainer;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.utils.RxBus;

import rx.Subscription;

public class ResumePlayButton extends AppCompatButton {
    private Asset mAsset;
    private Subscription mResumeEventSubscription;

    public ResumePlayButton(Context context) {
        super(context);
    }

    public ResumePlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumePlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null asset only hides the button. Any previously set asset is kept.
     */
    public void setAsset(Asset asset) {
        if (asset == null) {
            setVisibility(GONE);
            return;
        }
        this.mAsset = sanitize(asset);
        setVisibility(VISIBLE);
        resetText();
    }

    /**
     * Changes the passed asset itself, giving it a new ResumeContainer when it has none, so that
     * later reads of the percentage need no null check.
     */
    private Asset sanitize(Asset asset) {
        if (asset.getResumeContainer() == null) {
            asset.setResumeContainer(new ResumeContainer());
        }
        return asset;
    }

    private void resetText() {
        final int playtimePercentage = mAsset.getResumeContainer().getPlaytimePercentage();
        // Resume wording applies only strictly between 0 and 100: 40 shows the resume text, while
        // 0 and 100 both show the play text.
        final boolean asResumeText = playtimePercentage > 0 && playtimePercentage < 100;
        if (mAsset instanceof Episode) {
            Episode episode = (Episode) mAsset;
            resetEpisodeText(episode, asResumeText);
        } else {
            resetOtherText(asResumeText);
        }
    }

    private void resetEpisodeText(Episode episode, boolean asResumeText) {
        int resId = (asResumeText) ? R.string.series_resume_episode_button : R.string.series_play_episode_button;
        setText(getContext().getResources().getString(resId, episode.getSeasonNumber(), episode.getEpisodeNumber()));
    }

    private void resetOtherText(boolean asResumeText) {
        int resId = (asResumeText) ? R.string.movie_detail_resume_now : R.string.movie_detail_play_now;
        setText(resId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Subscribed on each attach and released on detach, so a button that is not in a window
        // receives no events.
        mResumeEventSubscription = RxBus.subscribe(ResumeEvent.class, this::onResumeEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null check covers a detach in edit mode, where no subscription was made.
        if (mResumeEventSubscription != null) {
            mResumeEventSubscription.unsubscribe();
            mResumeEventSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    private void onResumeEvent(ResumeEvent resumeEvent) {
        if (mAsset == null) {
            return;
        }
        // Only a matching asset's percentage changes, but the label is recomputed for every event
        // that arrives.
        if (resumeEvent.getAssetId() == mAsset.getId()) {
            mAsset.getResumeContainer().setPlaytimePercentage(resumeEvent.getResumePercentage());
        }
        resetText();
    }
}
