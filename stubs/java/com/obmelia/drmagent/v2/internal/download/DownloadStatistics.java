// Stand-in for the DRM agent SDK's statistics of one segment download.
package com.obmelia.drmagent.v2.internal.download;

import java.net.URL;

public class DownloadStatistics {
    public URL url;
    public String contentType;
    public long bytes;
    public long ioNanos;
}
