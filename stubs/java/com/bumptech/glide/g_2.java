// Stand-in for the obfuscated name of Glide: a(activity)/b(context) = with, a(context) = get, a(view) = clear, a() = bitmap pool, a(model, data, factory) = register.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.b.m;
import com.bumptech.glide.load.engine.a.c_2;

public class g_2 extends Glide {
    g_2(Context context, h_2 builder) {
        super(context, builder);
    }

    public static j a(Activity activity) {
        return new j(instance(activity));
    }

    public static j b(Context context) {
        return new j(instance(context));
    }

    public static g_2 a(Context context) {
        return instance(context);
    }

    public static void a(View view) {
        clear(view);
    }

    public c_2 a() {
        return pool;
    }

    public <T, Y> void a(Class<T> modelClass, Class<Y> resourceClass, m<T, Y> factory) {
        register(modelClass, resourceClass, factory);
    }
}
