/*
 * Picks the representation with the highest e_().c value from the period's video adaptation set
 * and returns it as an h.a_2. It throws ManifestFormatException when there is no video set or when
 * the winner is another h subtype.
 */
package de.jallalio.app.android.download.manifest.impl;

import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.f;
import com.google.android.exoplayer.dash.a.h;

import de.jallalio.app.android.download.manifest.ManifestFormatException;
import de.jallalio.app.android.download.manifest.ManifestVideoSelector;

import java.util.Collections;
import java.util.List;

public class ManifestVideoSelectorImpl implements ManifestVideoSelector {
    private final d manifest;

    ManifestVideoSelectorImpl(final d manifest) {
        this.manifest = manifest;
    }

    @Override
    public h.a_2 getVideoRepresentation() throws ManifestFormatException {
        final f period = JallalioManifestImpl.getPeriod(manifest);

        // type 0: video adaptation set
        final int videoAdaptationSetIndex = period.a(0);

        // A negative index from period.a(0) is treated as no video set.
        if (videoAdaptationSetIndex < 0) {
            throw new ManifestFormatException("Manifest must contain at least one video representation, none found");
        }

        final List<h> videoRepresentations = period.c.get(videoAdaptationSetIndex).c;
        final h bestVideoRepresentation = findBestQualityRepresentation(videoRepresentations);

        // Only the single best entry is checked, so a lower-valued h.a_2 entry is never used in
        // its place.
        if (!(bestVideoRepresentation instanceof h.a_2)) {
            throw new ManifestFormatException("No multi-segment video representation found");
        }

        return (h.a_2) bestVideoRepresentation;
    }

    /**
     * The comparator yields 1, 0 or -1 without subtracting, so large values cannot overflow; for
     * example, 800 against 500 gives 1 - 0 = 1. An empty list makes Collections.max throw
     * NoSuchElementException.
     */
    private static h findBestQualityRepresentation(List<h> representations) {
        return Collections.max(representations, (representation1, representation2) -> {
            int val1 = representation1.e_().c;
            int val2 = representation2.e_().c;
            return (val1 > val2 ? 1 : 0) - (val1 < val2 ? 1 : 0);
        });
    }
}
