// Stand-in for ExoPlayer's UtcTimingElementResolver: resolves a direct UTC timing value; other schemes report an error.
package com.google.android.exoplayer.dash.a;

import android.os.SystemClock;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class l {
    private l() {
    }

    /** resolveTimingElement */
    public static void a(com.google.android.exoplayer.upstream.l dataSource, k timing, long timingElementElapsedRealtime, b_2 callback) {
        if ("urn:mpeg:dash:utc:direct:2012".equals(timing.a)) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                long utcMs = format.parse(timing.b).getTime();
                callback.onTimestampResolved(timing, utcMs - timingElementElapsedRealtime);
            } catch (ParseException e) {
                callback.onTimestampError(timing, new IOException(e));
            }
        } else {
            // Only the direct scheme is resolved; ExoPlayer also fetches the http-iso and
            // http-xsdate schemes through the data source, which this stub ignores.
            callback.onTimestampError(timing, new IOException("Unsupported UTC timing scheme " + timing.a
                    + " at " + SystemClock.elapsedRealtime()));
        }
    }

    /** UtcTimingCallback */
    public interface b_2 {
        void onTimestampResolved(k utcTiming, long elapsedRealtimeOffset);

        void onTimestampError(k utcTiming, IOException e);
    }
}
