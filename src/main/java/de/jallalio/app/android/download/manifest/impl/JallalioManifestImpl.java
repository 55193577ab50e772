/*
 * Wraps a parsed manifest object of type d together with a video selector and an audio selector,
 * and exposes them through the JallalioManifest interface. Representation lookups go straight to
 * the selectors, while duration reads go to the wrapped manifest. Reading period values, here or
 * through the static getPeriod helper, first requires b() to report exactly one period; any other
 * count throws ManifestFormatException.
 */
package de.jallalio.app.android.download.manifest.impl;

import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.f;
import com.google.android.exoplayer.dash.a.h;

import de.jallalio.app.android.download.manifest.ManifestAudioSelector;
import de.jallalio.app.android.download.manifest.ManifestFormatException;
import de.jallalio.app.android.download.manifest.ManifestVideoSelector;
import de.jallalio.app.android.download.manifest.JallalioManifest;

import java.util.List;

public class JallalioManifestImpl implements JallalioManifest {
    private final ManifestVideoSelector manifestVideoSelector;
    private final ManifestAudioSelector manifestAudioSelector;
    private final d manifest;

    /**
     * Package-private, so code outside this package gets instances through
     * JallalioManifestImpl_Factory.
     */
    JallalioManifestImpl(d manifest, ManifestVideoSelector manifestVideoSelector, ManifestAudioSelector manifestAudioSelector) {
        this.manifest = manifest;
        this.manifestVideoSelector = manifestVideoSelector;
        this.manifestAudioSelector = manifestAudioSelector;
    }

    @Override
    public h.a_2 getVideoRepresentation() throws ManifestFormatException {
        return manifestVideoSelector.getVideoRepresentation();
    }

    @Override
    public List<h.a_2> getAudioRepresentations() throws ManifestFormatException {
        return manifestAudioSelector.getAudioRepresentations();
    }

    @Override
    public long getPeriodDuration() throws ManifestFormatException {
        checkSinglePeriodManifest(manifest);
        return manifest.b(0);
    }

    @Override
    public long getTotalDuration() throws ManifestFormatException {
        // Reads field b directly and skips the single-period check, so this never throws for a
        // manifest with several periods.
        return manifest.b;
    }

    private static void checkSinglePeriodManifest(d manifest) throws ManifestFormatException {
        int periodCount = manifest.b();
        if (periodCount != 1) {
            throw new ManifestFormatException(String.format("Manifest must contain a single Period, but %s found", periodCount));
        }
    }

    /**
     * Shared with other classes in this package; once the check passes, index 0 is the only valid
     * entry, so a(0) is returned.
     */
    static f getPeriod(d manifest) throws ManifestFormatException {
        checkSinglePeriodManifest(manifest);
        return manifest.a(0);
    }
}
