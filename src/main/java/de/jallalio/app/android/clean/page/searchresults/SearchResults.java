/*
 * Search results view: the asset filter overview, plus closing the screen.
 */
package de.jallalio.app.android.clean.page.searchresults;

import de.jallalio.app.android.clean.page.common.assetfilteroverview.AssetFilterOverview;

interface SearchResults extends AssetFilterOverview {

    void finish();

}
