package de.jallalio.app.android.clean.notification;

/**
 * <p>
 * Provides an android notification channel.
 *
 * @see NotificationChannelRegistry
 */
public interface NotificationChannelProvider {
    /**
     * @return notification channel id
     */
    String getId();
}
