// Stand-in for the obfuscated name of Glide's GlideModule (named in the manifest's meta-data with value "GlideModule").
package com.bumptech.glide.e;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;

public interface a_2 {
    void applyOptions(Context context, h_2 builder);

    void registerComponents(Context context, g_2 registry);
}
