/*
 * Wraps the list of Asset objects a maxpert last watched, filled by Jackson.
 */
package de.jallalio.app.android.domain.model.maxpert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jallalio.app.android.domain.model.Asset;

import java.util.Collections;
import java.util.List;

/**
 * The assets a maxpert watched last.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecentlyWatched {

    /**
     * Defaults to an immutable empty list, so reading works before Jackson sets it but adding to
     * it does not.
     */
    private List<Asset> assets = Collections.emptyList();

    public List<Asset> getAssets() {
        return assets;
    }

    public void setAssets(List<Asset> assets) {
        this.assets = assets;
    }
}
