// Stand-in for the obfuscated name of Glide's ModelLoader: turns a model into a data fetcher.
package com.bumptech.glide.load.b;

import com.bumptech.glide.load.a.c_2;

public interface l<T, Y> {
    c_2<Y> getResourceFetcher(T model, int width, int height);
}
