/*
 * Declares what a single teaser page view must show and report. A presenter pushes images, text,
 * labels and button states into it. User taps flow back through the nested Callback once it is
 * registered with setCallbacks.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataItem;
import de.jallalio.model.domain.component.teaser.Label;

import java.util.List;

interface C1a_TeaserItem extends MVPView {
    interface Callback {
        void onTeaserClicked();
        void onPlayButtonClicked();
        void onTrailerButtonClicked();
        void onFavouriteButtonClicked();
    }
    void setCallbacks(Callback callback);

    void setImageUrl(String otgImageUrl);

    void setLogoImageUrl(String logoImageUrl);

    void setMetadata(List<MetadataItem> metadataItems);

    void setFavouriteButtonChecked(boolean favButtonChecked);

    void setDescription(String description);

    void setLabels(List<Label> labels);

    void showPlayResumeMovieButton(boolean forResumeButton);

    /**
     * The series variant also carries season and episode values.
     */
    void showPlayResumeSeriesButton(boolean forResumeButton, String season, String episode);

    void setTrailerAvailable(boolean visible);
}
