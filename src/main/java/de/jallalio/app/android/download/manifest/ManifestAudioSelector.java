package de.jallalio.app.android.download.manifest;

import com.google.android.exoplayer.dash.a.h;

import java.util.List;

/**
 * Implementations pick audio representations from the manifest and fail with
 * ManifestFormatException when none fit.
 */
public interface ManifestAudioSelector {
    /**
     * Returns an audio {@link h.a_2} list.
     *
     * @throws ManifestFormatException thrown when format is not expected
     */
    List<h.a_2> getAudioRepresentations() throws ManifestFormatException;
}
