// Stand-in for Glide's Resource: a loaded value handed to transformations.
package com.bumptech.glide.load.engine;

public interface Resource<T> {
    T get();

    int getSize();

    void recycle();
}
