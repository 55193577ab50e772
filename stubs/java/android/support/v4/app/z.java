// Shim for the obfuscated name of android.support.v4.app.NotificationCompat (c_2 = Builder).
package android.support.v4.app;

import android.content.Context;

public class z {
    public static class c_2 extends NotificationCompat.Builder {
        public c_2(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
