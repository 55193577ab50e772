/*
 * Base type for license validation results, each tied to the Metadata of one download.
 */
package de.jallalio.app.android.download.licensevalidation;

import de.jallalio.app.android.download.Metadata;

public abstract class AbstractResult {

    protected Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }

    @Override
    public boolean equals(Object o) {
        // Matches any AbstractResult with equal metadata; subclasses override this to compare more
        // fields.
        if (o instanceof AbstractResult) {
            AbstractResult other = (AbstractResult) o;
            return metadata.equals(other.metadata);
        }
        return false;
    }
}
