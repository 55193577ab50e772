// Stand-in for the RootBeer root check: looks for su binaries on the usual paths and test-keys build tags on this device.
package com.scottyab.rootbeer;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class b_2 {
    private static final String[] SU_PATHS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/"};

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** isRooted */
    public boolean a() {
        // Checks only test-keys and su; RootBeer's isRooted also checks root apps and system
        // properties.
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
