// Stand-in for ExoPlayer's chunk-loading event listener (load start, completion, cancel, error, discard, format change).
package com.google.android.exoplayer.b;

import com.google.android.exoplayer.a.i;

import java.io.IOException;

public interface a_2 {
    void onLoadStarted(int sourceId, long length, int type, int trigger, i format, long mediaStartTimeMs, long mediaEndTimeMs);

    void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, i format, long mediaStartTimeMs,
                         long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(int sourceId, long bytesLoaded);

    void onLoadError(int sourceId, IOException e);

    void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs);

    void onDownstreamFormatChanged(int sourceId, i format, int trigger, long mediaTimeMs);
}
