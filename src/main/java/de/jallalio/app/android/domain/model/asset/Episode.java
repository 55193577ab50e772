/*
 * Represents an Episode asset. It adds a series id, season and episode numbers, and an episode
 * title to the base asset, and chooses the COVER image for getImageUrl.
 */
package de.jallalio.app.android.domain.model.asset;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.cover.UsageType;

/**
 * Implementation for all assets of type 'Episode'
 */
public class Episode extends Asset.WithoutTypeInfo {

    /**
     * These are primitive ints, so an unset series id or number reads as 0 rather than null.
     */
    private int seriesId;
    private int seasonNumber;
    private int episodeNumber;
    private String episodeTitle;

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    @Override
    public String getImageUrl() {
        // Delegates to the base class lookup by usage type, while Season asks the same lookup for
        // POSTER.
        return getUrlForCoverType(UsageType.COVER);
    }
}
