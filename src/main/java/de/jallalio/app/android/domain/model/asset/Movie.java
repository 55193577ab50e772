/*
 * Movie asset whose image URL is the image of cover usage, found through the inherited
 * getUrlForCoverType.
 */
package de.jallalio.app.android.domain.model.asset;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.cover.UsageType;

/**
 * Implementation for all assets of type 'Movie'
 */
public class Movie extends Asset.WithoutTypeInfo {

    @Override
    public String getImageUrl() {
        return getUrlForCoverType(UsageType.COVER);
    }
}
