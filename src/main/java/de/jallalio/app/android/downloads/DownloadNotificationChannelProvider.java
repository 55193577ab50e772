/*
 * Registers a notification channel with id "download", named by the notification_download_channel
 * string resource.
 */
package de.jallalio.app.android.downloads;

import android.content.Context;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.notification.BaseNotificationChannelProvider;

class DownloadNotificationChannelProvider extends BaseNotificationChannelProvider {

  private static final String ID = "download";

  DownloadNotificationChannelProvider(Context context) {
    // The third argument is 2 when the device runs Oreo or higher, and 0 otherwise.
    super(ID, context.getResources().getString(R.string.notification_download_channel), isAndroidOreoOrHigher() ? 2 : 0, context);
  }
}
