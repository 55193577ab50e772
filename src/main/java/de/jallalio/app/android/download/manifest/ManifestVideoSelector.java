package de.jallalio.app.android.download.manifest;

import com.google.android.exoplayer.dash.a.h;

/**
 * Implementations return a single representation and throw when no suitable one exists.
 */
public interface ManifestVideoSelector {
    /**
     * Returns a video {@link h.a_2} that maximizes video quality.
     *
     * @throws ManifestFormatException thrown when format is not expected
     */
    h.a_2 getVideoRepresentation() throws ManifestFormatException;
}
