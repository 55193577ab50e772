/*
 * Tags the series page as "inspiration" with a view id that ends in the genre filter.
 */
package de.jallalio.business.catalog.cmspage;

import android.text.TextUtils;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

class SeriesPagePropertiesCollector implements ViewPropertiesCollector {

    private final String genre;

    SeriesPagePropertiesCollector(String genre) {
        // A null or empty genre becomes "overview", so null gives
        // "content.collection.series-subhome.overview" and "crime" gives
        // "content.collection.series-subhome.crime".
        this.genre = TextUtils.isEmpty(genre) ? "overview" : genre;
    }

    @Override
    public void collectProperties(ViewProperties viewProperties) {
        viewProperties.viewType("inspiration").viewId("content.collection.series-subhome.%s", genre);
    }
}
