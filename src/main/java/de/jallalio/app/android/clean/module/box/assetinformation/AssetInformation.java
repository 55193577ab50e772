/*
 * Contract for the view that shows a movie, series or season header. The presenter pushes cover,
 * headline, genres, ratings, resolution and season data in through the setters. The view reports
 * cover, play, rating and genre taps back through Callbacks.
 */
package de.jallalio.app.android.clean.module.box.assetinformation;

import android.support.annotation.IntDef;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFan;
import de.jallalio.app.android.clean.view.ResumePlayButton;

import java.util.List;

public interface AssetInformation extends MVPView {

    int RESOLUTION_ICON_NONE = 0;
    int RESOLUTION_ICON_HD = 1;
    int RESOLUTION_ICON_HDTV = 2;

    /**
     * Lint-only constraint: any argument annotated with ResolutionIcon should be one of the three
     * constants above.
     */
    @IntDef({RESOLUTION_ICON_NONE, RESOLUTION_ICON_HD, RESOLUTION_ICON_HDTV})
    @interface ResolutionIcon {
    }

    CoverFan getCoverFan();

    void setSingleCoverUrl(String singleCoverUrl);

    void setHeadline(CharSequence headline);

    void setGenres(List<String> genres);

    void setUserRating(float ratingAverage, int ratingCount);

    void setResolutionIcon(@ResolutionIcon int resolution);

    ResumePlayButton getResumePlayButton();

    void setResumeInformation(int assetId, int percentResumed);

    void setAgeRating(String ageRating);

    void setSeriesTitle(CharSequence title);

    void setSeasonNumber(int seasonNumber);

    void setTotalNumberOfSeasons(int seasonNumber);

    void setTotalNumberOfEpisodes(int episodeNumber);

    void setAssetType(AssetType assetType);

    void setIsCoverContainerClickable(boolean clickable);

    void setCallbacks(Callbacks callbacks);

    /**
     * The presenter picks this from the asset's runtime class and uses it to decide which setters
     * it fills.
     */
    enum AssetType {
        MOVIE,
        SERIES,
        SEASON
    }

    interface Callbacks {
        void onCoverContainerClicked();

        void onPlayClicked();

        void onUserRatingClicked();

        void onGenreClicked(String genre);
    }
}
