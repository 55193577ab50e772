/*
 * Delegates format evaluation to an inner evaluator built on the bandwidth meter, but can narrow
 * the formats it sees. A message of type MSG_RESTRICT_QUALITY with a Boolean payload toggles
 * restriction. While restriction is on, evaluate passes only the last restrictedQualityLevel
 * entries of the format array. That shortened array is computed once on first use and then reused.
 */
package de.jallalio.core.player.exo;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.a.i;
import com.google.android.exoplayer.a.j;
import com.google.android.exoplayer.a.m;
import com.google.android.exoplayer.g;
import com.google.android.exoplayer.upstream.c_2;

import java.util.List;

/**
 * Wraps {@link j} to provide MSG_RESTRICT_QUALITY
 */
class RestrictiveEvaluator implements j, g.a_2 {

    /**
     * Message type accepted by handleMessage; its Boolean payload switches restriction on or off.
     */
    final static int MSG_RESTRICT_QUALITY = 1;

    private final static String TAG = "RestrictiveEvaluator";

    private final j.a_2 evaluator;
    private final int restrictedQualityLevel;

    private boolean restrictQuality = false;
    /**
     * Filled on the first restricted evaluate and never recomputed, so later calls with a
     * different formats array still get the first result.
     */
    private i[] restrictedOutputFormats;

    RestrictiveEvaluator(c_2 bandwidthMeter, int restrictedQualityLevel) {
        this.evaluator = new j.a_2(bandwidthMeter);
        this.restrictedQualityLevel = restrictedQualityLevel;
    }

    @Override
    public void enable() {
        evaluator.enable();
    }

    @Override
    public void disable() {
        evaluator.disable();
    }

    @Override
    public void evaluate(List<? extends m> queue, long playbackPositionUs,
            i[] formats, j.b_2 selectedFormat) {
        i[] outputFormats = getOutputFormats(formats);
        timber.log.Timber.tag(TAG).d("evaluate: restricted quality=%s, output formats=%s",
                restrictQuality,
                outputFormats.length);
        evaluator.evaluate(queue, playbackPositionUs, outputFormats, selectedFormat);
    }

    private i[] getOutputFormats(i[] formats) {
        if (!restrictQuality) {
            return formats;
        }
        if (restrictedOutputFormats == null) {
            restrictedOutputFormats = createRestrictedOutputFormats(formats);
        }
        return restrictedOutputFormats;
    }

    private i[] createRestrictedOutputFormats(i[] formats) {
        // Out-of-range levels leave the formats unchanged: zero, negative values, or a level above
        // the format count.
        if (restrictedQualityLevel < 1 || restrictedQualityLevel > formats.length) {
            return formats;
        }

        i[] restrictedFormats = new i[restrictedQualityLevel];

        // Copies the tail of the array; e.g. with 5 formats and level 2, indices 3 and 4 are kept.
        System.arraycopy(formats, formats.length - restrictedFormats.length,
                restrictedFormats, 0,
                restrictedFormats.length);

        return restrictedFormats;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        switch (messageType) {

            case MSG_RESTRICT_QUALITY:
                // Payloads that are null or not Boolean leave the flag as it was; other message
                // types are ignored.
                if (message != null && message instanceof Boolean) {
                    restrictQuality = (Boolean) message;
                    timber.log.Timber.tag(TAG).d("handleMessage, restrictQuality: %s", restrictQuality);
                }
                break;
        }
    }

}
