package de.jallalio.app.android.chromecast;

import android.app.Notification;

public interface CastNotificationBuilder {

    String APPLICATION_ID = "de.jallalio.app.android";

    /**
     * Action names for the rewind, play/pause and stop controls of the notification, each prefixed
     * with the package name.
     */
    String ACTION_REWIND            = "de.jallalio.app.android.chromecast.notification.rewind";
    String ACTION_TOGGLE_PLAYBACK   = "de.jallalio.app.android.chromecast.notification.toggleplayback";
    String ACTION_STOP              = "de.jallalio.app.android.chromecast.notification.stop";

    /**
     * Builds a new Notification using the given media information.
     * @param castMedia The Media Metadata
     * @return The notification
     */
    Notification build(CastMedia castMedia);

}
