/*
 * Gives a single static check over a teaser asset. It returns true only when every listed metadata
 * source is missing at the same time.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.common

import de.jallalio.model.domain.Asset

/**
 * Tells whether a teaser asset has none of the metadata a teaser shows (genres, languages,
 * quality markings, rating, production year, countries).
 */
class MetadataValidator {
    companion object {
        /**
         * A null list counts the same as an empty one, and a productionYear of 0 or below counts
         * as absent. One positive year, one genre or a non-null rating is enough to make the
         * result false.
         */
        fun isMetadataEmpty(asset: Asset): Boolean =
            asset.genreList.isNullOrEmpty() &&
                asset.languageList.isNullOrEmpty() &&
                asset.markingList.isNullOrEmpty() &&
                asset.userRating == null &&
                asset.productionYear <= 0 &&
                asset.countryList.isNullOrEmpty()
    }
}
