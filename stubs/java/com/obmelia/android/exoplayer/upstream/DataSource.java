// Stand-in for the DRM agent SDK's copy of the player's data source contract.
package com.obmelia.android.exoplayer.upstream;

import java.io.IOException;

public interface DataSource {

    /** @return the number of bytes that can be read, or DataSpec.LENGTH_UNBOUNDED */
    long open(DataSpec dataSpec) throws IOException;

    /** @return the number of bytes read, or -1 at the end */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;
}
