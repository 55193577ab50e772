/*
 * Wires EpisodeViewImpl's annotated fields to views found by id under a source view. ButterKnife's
 * Utils fail when a required view is missing or has the wrong type. Stream-button clicks are
 * routed to onStreamClicked through a debouncing listener. unbind reverses all of this: it nulls
 * every bound field, removes the click listener and refuses a second call.
 */
package de.jallalio.app.android.clean.module.box.episode;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.ui.view.ExpandableFrameLayout;

public class EpisodeViewImpl_ViewBinding implements Unbinder {
    private EpisodeViewImpl target;

    /**
     * The stream button is kept here so that unbind can remove its click listener after the
     * target's fields are cleared.
     */
    private View view2131427558;

    /**
     * Uses the target itself as the lookup root, which matches ButterKnife.bind(this) in
     * EpisodeViewImpl.
     */
    public EpisodeViewImpl_ViewBinding(EpisodeViewImpl target) {
        this(target, target);
    }

    public EpisodeViewImpl_ViewBinding(final EpisodeViewImpl target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.episode_item_stream_btn, "field 'mStreamButton' and method 'onStreamClicked'");
        target.mStreamButton = Utils.castView(view, R.id.episode_item_stream_btn, "field 'mStreamButton'", ImageView.class);
        view2131427558 = view;
        // ButterKnife's debouncing listener collapses rapid repeated taps, so a quick double tap
        // reaches onStreamClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStreamClicked();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.episode_item_number_title, "field 'mTitle'", TextView.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.episode_item_duration, "field 'mDuration'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.episode_item_resume_progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.episode_item_description, "field 'mDescription'", TextView.class);
        target.mAgeRating = Utils.findRequiredViewAsType(source, R.id.episode_information_age_rating, "field 'mAgeRating'", TextView.class);
        target.mDescriptionExpanded = Utils.findRequiredViewAsType(source, R.id.episode_item_description_expanded, "field 'mDescriptionExpanded'", TextView.class);
        target.mExpandableFrameLayout = Utils.findRequiredViewAsType(source, R.id.episode_item_expandable_container, "field 'mExpandableFrameLayout'", ExpandableFrameLayout.class);
        target.mDownloadButton = Utils.findRequiredViewAsType(source, R.id.episode_item_download_btn, "field 'mDownloadButton'", DownloadStateAwareButton.class);
    }

    @Override
    public void unbind() {
        // Target is read into a local before the field is nulled. The rest of the method can then
        // clear the views, while a repeat call sees null and throws.
        EpisodeViewImpl target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStreamButton = null;
        target.mTitle = null;
        target.mDuration = null;
        target.mProgressBar = null;
        target.mDescription = null;
        target.mAgeRating = null;
        target.mDescriptionExpanded = null;
        target.mExpandableFrameLayout = null;
        target.mDownloadButton = null;

        view2131427558.setOnClickListener(null);
        view2131427558 = null;
    }
}
