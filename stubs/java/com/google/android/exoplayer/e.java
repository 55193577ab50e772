// Stand-in for ExoPlayer's DefaultLoadControl: holds the allocator buffers are taken from.
package com.google.android.exoplayer;

/**
 * Only holds the allocator; ExoPlayer's class also implements LoadControl and governs buffering.
 */
public class e {
    final com.google.android.exoplayer.upstream.g allocator;

    public e(com.google.android.exoplayer.upstream.g allocator) {
        this.allocator = allocator;
    }
}
