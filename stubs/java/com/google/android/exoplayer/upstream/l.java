// Stand-in for ExoPlayer's UriDataSource: opens a byte range of a URI and reads it.
package com.google.android.exoplayer.upstream;

import java.io.IOException;

/**
 * ExoPlayer's UriDataSource also declares getUri, but this stub does not.
 */
public interface l {
    /** the number of bytes that can be read, -1 when unknown */
    long open(f dataSpec) throws IOException;

    /** -1 at the end */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
