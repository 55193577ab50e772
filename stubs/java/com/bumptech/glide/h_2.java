// Stand-in for the obfuscated name of GlideBuilder: b(executor) = resize (decode) service, a(executor) = disk cache service, a(format) = decode format.
package com.bumptech.glide;

import com.bumptech.glide.load.a_2;

import java.util.concurrent.ExecutorService;

public class h_2 {
    ExecutorService decodeService;
    ExecutorService diskCacheService;
    a_2 decodeFormat = a_2.PREFER_RGB_565;

    public h_2 b(ExecutorService service) {
        decodeService = service;
        return this;
    }

    public h_2 a(ExecutorService service) {
        diskCacheService = service;
        return this;
    }

    public h_2 a(a_2 format) {
        decodeFormat = format;
        return this;
    }
}
