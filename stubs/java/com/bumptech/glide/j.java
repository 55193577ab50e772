// Stand-in for the obfuscated name of Glide's RequestManager: a(model) = load.
package com.bumptech.glide;

public class j extends RequestManager {
    j(Glide glide) {
        super(glide);
    }

    public DrawableTypeRequest a(Object model) {
        return load(model);
    }
}
