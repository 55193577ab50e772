// Stand-in for the obfuscated name of Glide's ModelLoaderFactory.
package com.bumptech.glide.load.b;

import android.content.Context;

public interface m<T, Y> {
    l<T, Y> build(Context context, c_2 factories);

    void teardown();
}
