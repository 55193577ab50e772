// Stand-in for the obfuscated name of Glide's Transformation (over the obfuscated Resource k).
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.k;

public interface g<T> {
    k<T> transform(k<T> resource, int outWidth, int outHeight);

    String getId();
}
