// Stand-in for ExoPlayer's ChunkExtractorWrapper: hands loaded bytes to its extractor.
package com.google.android.exoplayer.a;

import com.google.android.exoplayer.extractor.b.e;

public class d {
    final e extractor;

    public d(e extractor) {
        this.extractor = extractor;
    }
}
