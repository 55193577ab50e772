// Stand-in for the Fabric kit host (Fabric.with): keeps the kits it is given and logs them; no network.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 {
    private static final List<Object> kits = new ArrayList<>();

    public static synchronized void a(Context context, Object... newKits) {
        kits.addAll(Arrays.asList(newKits));
        Log.i("Fabric", "kits started: " + kits);
    }
}
