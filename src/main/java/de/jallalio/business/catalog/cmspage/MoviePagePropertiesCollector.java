/*
 * Tags the movies page as "inspiration" with a view id that ends in the genre filter.
 */
package de.jallalio.business.catalog.cmspage;

import android.text.TextUtils;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

class MoviePagePropertiesCollector implements ViewPropertiesCollector {

    private final String genre;

    MoviePagePropertiesCollector(String genre) {
        // A null or empty genre becomes "overview", so "" gives
        // "content.collection.movies-subhome.overview" and "action" gives
        // "content.collection.movies-subhome.action".
        this.genre = TextUtils.isEmpty(genre) ? "overview" : genre;
    }

    @Override
    public void collectProperties(ViewProperties viewProperties) {
        viewProperties.viewType("inspiration").viewId("content.collection.movies-subhome.%s", genre);
    }
}
