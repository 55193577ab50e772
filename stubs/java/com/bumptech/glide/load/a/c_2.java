// Stand-in for the obfuscated name of Glide's DataFetcher: a() opens the data, b() releases it.
package com.bumptech.glide.load.a;

public interface c_2<T> {
    T a() throws Exception;

    void b();
}
