/*
 * Represents a Season asset with its series id and season number. It takes its image URL from the
 * base class lookup by usage type.
 */
package de.jallalio.app.android.domain.model.asset;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.cover.UsageType;

/**
 * Implementation for all assets of type 'Season'
 */
public class Season extends Asset.WithoutTypeInfo {

    private int seriesId;
    /**
     * A primitive int, so an unset season number reads as 0.
     */
    private int number;

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Seasons use the POSTER image, like series.
     */
    @Override
    public String getImageUrl() {
        return getUrlForCoverType(UsageType.POSTER);
    }
}
