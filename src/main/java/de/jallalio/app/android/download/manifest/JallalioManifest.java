package de.jallalio.app.android.download.manifest;

/**
 * Adds duration queries to audio and video selection; every method throws ManifestFormatException
 * on an unexpected manifest shape.
 */
public interface JallalioManifest extends ManifestAudioSelector, ManifestVideoSelector {
    /**
     * Returns the duration of the first period of the current manifest.
     *
     * @throws ManifestFormatException thrown when format is not expected
     */
    long getPeriodDuration() throws ManifestFormatException;
    /**
     * Returns the total duration of the current manifest including all periods.
     *
     * @throws ManifestFormatException thrown when format is not expected
     */
    long getTotalDuration() throws ManifestFormatException;
}
