// Shim for the obfuscated name of android.support.v4.content.LocalBroadcastManager: a(context) = getInstance, a(intent) = sendBroadcast.
package android.support.v4.a;

import android.content.Context;
import android.content.Intent;

public class c_2 extends LocalBroadcastManager {
    private c_2(Context context) {
        super(context);
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public boolean a(Intent intent) {
        return sendBroadcast(intent);
    }
}
