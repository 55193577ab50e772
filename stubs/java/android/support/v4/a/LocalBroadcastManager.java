// Shim for a half-renamed android.support.v4.content.LocalBroadcastManager: hands on to the real one.
package android.support.v4.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class LocalBroadcastManager {
    final android.support.v4.content.LocalBroadcastManager real;

    LocalBroadcastManager(Context context) {
        real = android.support.v4.content.LocalBroadcastManager.getInstance(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        real.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        real.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return real.sendBroadcast(intent);
    }
}
