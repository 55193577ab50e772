/*
 * Android FrameLayout that renders one teaser item and forwards taps to a Callback. Each
 * constructor runs init, which injects fields, inflates the teaser layout into this view, binds
 * child views by id and then sets the label container margins. The presenter pushes content
 * through the C1a_TeaserItem setters. Taps on the background and on the three buttons go to the
 * registered callback, and are dropped while no callback is set.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.j;
import com.bumptech.glide.load.resource.bitmap.d;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.CropTransformation;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.label.C1a_TeaserLabelContainerView;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.C1a_TeaserMetadataView;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataItem;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.model.domain.component.teaser.Label;

import java.util.List;

public class C1a_TeaserItemView extends FrameLayout implements C1a_TeaserItem {

    /**
     * Filled by C1a_TeaserItemView_MembersInjector during the injection step in init, before any
     * image setter can run.
     */
    j glide;

    @BindView(R.id.teaser_label_container)
    C1a_TeaserLabelContainerView labelContainerView;

    @BindView(R.id.teaser_metadata_container)
    C1a_TeaserMetadataView metadataContainerView;

    @BindView(R.id.teaser_cover)
    ImageView coverImage;

    @BindView(R.id.teaser_logo_image_view)
    ImageView logoImage;

    @BindView(R.id.teaser_description_text)
    TextView descriptionText;

    @BindView(R.id.c1a_teaser_play_button)
    AppCompatButton playButton;

    @BindView(R.id.c1a_teaser_trailer_button)
    AppCompatButton trailerButton;

    @BindView(R.id.c1a_teaser_favourite_button)
    AppCompatButton favouriteButton;

    private Callback callback;

    public C1a_TeaserItemView(Context context) {
        super(context);
        init(context);
    }

    public C1a_TeaserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public C1a_TeaserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C1a_TeaserItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The order of these steps matters. Injection sets glide before any image is loaded, and
     * ButterKnife.bind must run after inflation and before applyLabelContainerLayoutParams reads
     * labelContainerView.
     */
    private void init(Context context) {
        InjectHelper.getActivityComponent(context).inject(this);
        inflate(context, getLayoutResId(), this);
        ButterKnife.bind(this);
        applyLabelContainerLayoutParams(context);
    }

    private void applyLabelContainerLayoutParams(Context context) {
        Resources resources = getResources();
        // The cast requires the label container's parent in the inflated layout to be a
        // RelativeLayout. The left and right margins share one dimension, the top margin comes
        // from UIUtils, and the bottom margin is 0.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) labelContainerView.getLayoutParams();
        int horizontalRightMargin = resources.getDimensionPixelSize(R.dimen.c1a_label_container_horizontal_margin);
        int verticalTopMargin = UIUtils.getLabelContainerVerticalOffset(context);
        params.setMargins(horizontalRightMargin, verticalTopMargin, horizontalRightMargin, 0);
    }

    private int getLayoutResId() {
        return R.layout.gql_mi_view_c1a_teaser_item;
    }

    @Override
    public void setImageUrl(String url) {
        // Loads the URL into coverImage with a single CropTransformation built from this view's
        // context.
        glide
                .a(url)
                .a(new d[]{new CropTransformation(getContext())})
                .a(coverImage);
    }

    @Override
    public void setLabels(List<Label> labels) {
        labelContainerView.setLabels(labels);
    }

    @Override
    public void setMetadata(List<MetadataItem> metadataItems) {
        if (metadataContainerView == null) {
            return;
        }
        metadataContainerView.setItems(metadataItems);
    }

    @Override
    public void showPlayResumeMovieButton(boolean hasResumeContainer) {
        // Shows the resume label when playback is partly done, and the play label otherwise.
        showPlayButton(getContext().getString(hasResumeContainer ?
                R.string.teaser_movie_resume_now : R.string.teaser_movie_play_now));
    }

    @Override
    public void showPlayResumeSeriesButton(boolean hasResumeContainer, String seasonNumber, String episodeNumber) {
        // The season and episode numbers are inserted as format arguments into the chosen string
        // resource.
        showPlayButton(getContext().getString(hasResumeContainer ?
                R.string.teaser_series_resume_episode_button : R.string.teaser_series_play_episode_button,
                seasonNumber, episodeNumber));
    }

    private void showPlayButton(String label) {
        // An empty label leaves the button unchanged, including its visibility.
        if (playButton == null || TextUtils.isEmpty(label)) {
            return;
        }
        playButton.setVisibility(View.VISIBLE);
        playButton.setText(label);
    }

    @Override
    public void setTrailerAvailable(boolean available) {
        if (trailerButton != null) {
            trailerButton.setVisibility(available ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setFavouriteButtonChecked(boolean isChecked) {
        if (favouriteButton != null) {
            // The favourite state is shown by switching the button's text between the remove and
            // remember strings, not by a checked state.
            favouriteButton.setText(getContext().getString(
                    isChecked ? R.string.button_remove : R.string.button_remember));
        }
    }

    @Override
    public void setDescription(String description) {
        // An empty description leaves any earlier text in place.
        if (descriptionText == null || TextUtils.isEmpty(description)) {
            return;
        }
        descriptionText.setText(description);
    }

    @Override
    public void setCallbacks(Callback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.teaser_background)
    public void onClick() {
        if (callback == null) {
            return;
        }
        callback.onTeaserClicked();
    }

    @Optional
    @OnClick(R.id.c1a_teaser_play_button)
    public void onPlayButtonClicked() {
        if (callback == null) {
            return;
        }
        callback.onPlayButtonClicked();
    }

    @Optional
    @OnClick(R.id.c1a_teaser_trailer_button)
    public void onTrailerButtonClicked() {
        if (callback == null) {
            return;
        }
        callback.onTrailerButtonClicked();
    }

    @Optional
    @OnClick(R.id.c1a_teaser_favourite_button)
    public void onFavouriteButtonClicked() {
        if (callback != null) {
            callback.onFavouriteButtonClicked();
        }
    }

    @Override
    public void setLogoImageUrl(String imageUrl) {
        // An empty URL leaves the logo view unchanged, which matches getLogo returning null when
        // no art logo is usable.
        if (logoImage == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        glide
                .a(imageUrl)
                .b()
                .a(logoImage);
    }
}
