// Stand-in for the obfuscated name of Glide's Resource: b() = get.
package com.bumptech.glide.load.engine;

public interface k<T> {
    T b();
}
