package de.jallalio.core.player.exo;

import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.f;
import com.google.android.exoplayer.dash.b_2;

import java.io.IOException;

/**
 * Manual representation selection helper class that can replace the default
 * {@link com.google.android.exoplayer.dash.b_2} selector.
 * </p>
 * For video adaptation sets a single representation best suited for HD or SD playback is picked;
 * all representations of the other adaptation sets are selected.
 */
class DownloadDashTrackSelector implements b_2 {

    /**
     * Positions in the representation list, not bitrates. A video set keeps only the entry at one
     * of these positions.
     */
    private static final int SD_TRACK_INDEX = 3;
    private static final int HD_TRACK_INDEX = 6;


    static DownloadDashTrackSelector newVideoInstance() {
        return new DownloadDashTrackSelector();
    }

    private DownloadDashTrackSelector() {
    }

    @Override
    public void selectTracks(d manifest, int periodIndex, a_2 output) throws IOException {
        f period = manifest.a(periodIndex);
        for (int i = 0; i < period.c.size(); i++) {
            com.google.android.exoplayer.dash.a.a_2 adaptationSet = period.c.get(i);
            // Only type 0 sets are narrowed to one representation. Every other set passes all of
            // its representations to output.
            if (adaptationSet.b == 0) { // video
                int representationCount = adaptationSet.c.size();
                // Empty video sets are skipped, so index 0 is never selected from a list with no
                // entries.
                if (representationCount == 0) {
                    continue;
                }

                int selectedIndex = selectVideoTrackIndex(representationCount);
                output.a(manifest, periodIndex, i, selectedIndex);
            } else {
                for (int j = 0; j < adaptationSet.c.size(); j++) {
                    output.a(manifest, periodIndex, i, j);
                }
            }
        }
    }

    /**
     * Picks the highest preset position that exists. For example, 7 entries gives 6, 5 entries
     * gives 3, and 3 entries gives 0.
     */
    private static int selectVideoTrackIndex(int availableTracks) {
        if (availableTracks == 1) {
            return /* SD: */ 0;
        }
        if (availableTracks > HD_TRACK_INDEX) {
            return HD_TRACK_INDEX;
        }
        if (availableTracks > SD_TRACK_INDEX) {
            return SD_TRACK_INDEX;
        }
        return /* SD: */ 0;
    }
}
