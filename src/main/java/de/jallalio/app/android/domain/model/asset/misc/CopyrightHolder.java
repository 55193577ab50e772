/*
 * Wraps a single name String for an asset's rights holder, filled by Jackson, which ignores any
 * other JSON fields.
 */
package de.jallalio.app.android.domain.model.asset.misc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A holder of rights in an asset, shown by name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CopyrightHolder {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
