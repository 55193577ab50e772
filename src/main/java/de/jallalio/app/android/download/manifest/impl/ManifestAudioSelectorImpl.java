/*
 * Collects every h.a_2 representation from the audio-typed adaptation sets of the period returned
 * by JallalioManifestImpl.getPeriod, and fails when none are found.
 */
package de.jallalio.app.android.download.manifest.impl;

import com.google.android.exoplayer.dash.a.a_2;
import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.f;
import com.google.android.exoplayer.dash.a.h;

import de.jallalio.app.android.download.manifest.ManifestAudioSelector;
import de.jallalio.app.android.download.manifest.ManifestFormatException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManifestAudioSelectorImpl implements ManifestAudioSelector {
    private final d manifest;

    ManifestAudioSelectorImpl(final d manifest) {
        this.manifest = manifest;
    }

    @Override
    public List<h.a_2> getAudioRepresentations() throws ManifestFormatException {
        final f period = JallalioManifestImpl.getPeriod(manifest);

        final List<h.a_2> audioRepresentations = new ArrayList<>();

        // Adaptation sets are walked in order, so the result keeps set order and, within each set,
        // representation order.
        for (int adaptationSetIndex = 0; adaptationSetIndex < period.c.size(); adaptationSetIndex++) {
            final a_2 adaptationSet = period.c.get(adaptationSetIndex);
            // type 1: audio adaptation set
            if (adaptationSet.b == 1) {
                for (final h representation : adaptationSet.c) {
                    // Representations of other h subtypes inside an audio set are skipped
                    // silently.
                    if (representation instanceof h.a_2) {
                        audioRepresentations.add((h.a_2) representation);
                    }
                }
            }
        }

        // A manifest with no audio sets, or with audio sets that hold no h.a_2 entries, ends up
        // here.
        if (audioRepresentations.size() == 0) {
            throw new ManifestFormatException("At least one audio AdaptationSet with multi-segment representation is required.");
        }

        // The caller gets a read-only view, and trying to add to it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(audioRepresentations);
    }
}
