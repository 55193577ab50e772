// Stand-in for ExoPlayer's FormatEvaluator, its AdaptiveEvaluator (a_2) and Evaluation (b_2).
package com.google.android.exoplayer.a;

import com.google.android.exoplayer.upstream.c_2;

import java.util.List;

public interface j {
    void enable();

    void disable();

    void evaluate(List<? extends m> queue, long playbackPositionUs, i[] formats, b_2 evaluation);

    /** picks the highest bitrate within three quarters of the estimated bandwidth, else the lowest */
    class a_2 implements j {
        private final c_2 bandwidthMeter;

        public a_2(c_2 bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }

        @Override
        public void enable() {
        }

        @Override
        public void disable() {
        }

        @Override
        public void evaluate(List<? extends m> queue, long playbackPositionUs, i[] formats, b_2 evaluation) {
            long estimate = bandwidthMeter.a();
            i lowest = null;
            i best = null;
            for (i format : formats) {
                if (lowest == null || format.c < lowest.c) {
                    lowest = format;
                }
                // Unlike ExoPlayer's adaptive evaluator, an unknown estimate (-1) gets no initial
                // bitrate cap but falls to the lowest format. There is no buffered-duration
                // hysteresis either. The trigger (b) and queue size (a) are never updated.
                if (estimate != -1 && format.c <= estimate * 3 / 4 && (best == null || format.c > best.c)) {
                    best = format;
                }
            }
            evaluation.c = best != null ? best : lowest;
        }
    }

    final class b_2 {
        public int a;
        public int b = 1;
        public i c;
    }
}
