// Stand-in for ExoPlayer's MediaPresentationDescription: duration, live flag, UTC timing and periods of a DASH manifest.
package com.google.android.exoplayer.dash.a;

import java.util.List;

public class d {
    public final long a;
    /** duration in ms, -1 when unknown */
    public final long b;
    public final long c;
    /** dynamic */
    public final boolean d;
    /** utcTiming, null when absent */
    public final k g;
    private final List<f> periods;

    d(long availabilityStartTime, long durationMs, long minBufferTimeMs, boolean dynamic, k utcTiming, List<f> periods) {
        this.a = availabilityStartTime;
        this.b = durationMs;
        this.c = minBufferTimeMs;
        this.d = dynamic;
        this.g = utcTiming;
        this.periods = periods;
    }

    /** getPeriod */
    public final f a(int index) {
        return periods.get(index);
    }

    /** getPeriodCount */
    public final int b() {
        return periods.size();
    }

    /** getPeriodDuration in microseconds, as the callers read it; -1 when unknown */
    public final long b(int index) {
        // ExoPlayer returns milliseconds from this method; this stub multiplies by 1000.
        long endMs = index == periods.size() - 1 ? b : periods.get(index + 1).b;
        return endMs == -1 ? -1 : (endMs - periods.get(index).b) * 1000;
    }
}
