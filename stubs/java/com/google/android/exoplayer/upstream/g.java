// Stand-in for ExoPlayer's DefaultAllocator: the size of the buffers it hands out.
package com.google.android.exoplayer.upstream;

/**
 * ExoPlayer's DefaultAllocator also hands out and takes back allocations, but this stub only
 * stores the size.
 */
public final class g {
    final int individualAllocationSize;

    public g(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }
}
