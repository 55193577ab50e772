// Stand-in for Glide 3's RequestManager: load(model) starts a request.
package com.bumptech.glide;

public class RequestManager {
    final Glide glide;

    RequestManager(Glide glide) {
        this.glide = glide;
    }

    public DrawableTypeRequest load(Object model) {
        return new DrawableTypeRequest(glide, model);
    }
}
