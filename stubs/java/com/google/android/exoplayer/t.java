// Stand-in for ExoPlayer's TimeRange: the seekable range of a live stream.
package com.google.android.exoplayer;

/**
 * ExoPlayer's TimeRange declares bounds methods, but this stub declares none.
 */
public interface t {
}
