/*
 * Base for channel providers that checks the channel id and name and, on Android O or newer,
 * registers a NotificationChannel with the system notification manager during construction. Only
 * the id is kept, and callers read it back through getId.
 */
package de.jallalio.app.android.clean.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import de.jallalio.common.utilities.Preconditions;

public abstract class BaseNotificationChannelProvider implements NotificationChannelProvider {

    private final String           id;

    protected BaseNotificationChannelProvider(@NonNull String id, @NonNull String name, int importance, @NonNull Context context) {
        Preconditions.checkArgument(!TextUtils.isEmpty(id), "channelId must not be null or empty");
        Preconditions.checkArgument(!TextUtils.isEmpty(name), "name must not be null or empty");
        Preconditions.checkNotNull(context);
        this.id = id;

        // Channels exist only from API 26; on older versions the id is still stored so getId
        // works, but nothing is registered.
        if (isAndroidOreoOrHigher()) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null, and then channel creation is skipped without an
            // error.
            if (nm != null) {
                NotificationChannel channel = new NotificationChannel(this.id, name, importance);
                nm.createNotificationChannel(channel);
            }
        }
    }

    protected static boolean isAndroidOreoOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @Override
    public String getId() {
        return id;
    }
}
