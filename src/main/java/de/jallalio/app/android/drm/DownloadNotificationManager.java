/*
 * Keeps one status-bar notification per download, using the asset id as the notification id, and
 * updates it as the download starts, progresses, pauses, fails or completes.
 * createNotificationAndShowDownloadStart must run first for an asset. It stores a builder in
 * notificationBuilderMap, and each notify method looks that builder up and does nothing when it is
 * absent. The start notification is posted from a background thread only after the cover bitmap
 * has loaded, so a progress update can appear first. notifyDownloadComplete removes the builder,
 * which ends all later updates for that asset.
 */
package de.jallalio.app.android.drm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.util.SparseArray;

import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.interfaces.DownloadNotificationManagerResourcesProvider;
import de.jallalio.app.android.drm.interfaces.JallalioApplicationInterface;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class DownloadNotificationManager {
    private static final String TAG = "DownloadNotificationMgr";
    /**
     * Starting capacity of the builder map; the SparseArray grows when more downloads are tracked
     * at once.
     */
    private static final int INITIAL_NOTIFICATION_SIZE = 2;


    private Context mContext;
    private NotificationManager downloadNotificationManager;
    private final JallalioApplicationInterface mJallalioApplicationInterface;
    private final DownloadNotificationManagerResourcesProvider mDownloadNotificationManagerResourcesProvider;
    /**
     * Builders of the downloads being tracked, keyed by asset id. The map also serves as the lock
     * for the notify methods and for the image-loading thread.
     */
    private SparseArray<NotificationCompat.Builder> notificationBuilderMap;

    public DownloadNotificationManager(JallalioApplicationInterface inJallalioApplicationInterface) {
        mContext = inJallalioApplicationInterface.getApplicationContext();
        mJallalioApplicationInterface = inJallalioApplicationInterface;
        mDownloadNotificationManagerResourcesProvider = inJallalioApplicationInterface.getDownloadNotificationManagerResourcesProvider();
        downloadNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilderMap = new SparseArray<>(INITIAL_NOTIFICATION_SIZE);
    }

    /**
     * Uses the same id that notify is called with. The builder map is left untouched, so a later
     * notify call for the same asset posts the notification again.
     */
    public void cancelNotification(int assetId) {
        downloadNotificationManager.cancel(assetId);
    }

    /**
     * The title comes from buildNotificationTitle and the bar starts at 0 of 100. The image thread
     * is what first posts this notification.
     */
    public void createNotificationAndShowDownloadStart(final DownloadNotificationInformation inDownloadNotificationInformation) {
        final int assetId = inDownloadNotificationInformation.getId();
        PendingIntent resultIntent = getDownloadActivityIntent();
        String notificationTitle = buildNotificationTitle(inDownloadNotificationInformation);

        NotificationCompat.Builder downloadNotificationBuilder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(mDownloadNotificationManagerResourcesProvider.getIcDlNotification())
                .setContentTitle(notificationTitle)
                .setContentText(mDownloadNotificationManagerResourcesProvider.getStartingDownload())
                .setProgress(100, 0, false)
                .setContentIntent(resultIntent);

        // The builder is stored before the thread starts so that the thread can find it. A second
        // call for the same asset replaces the earlier builder.
        notificationBuilderMap.put(assetId, downloadNotificationBuilder);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String imgUrl = inDownloadNotificationInformation.getCoverImageUrl();
                    // The cover is requested at the large-icon size from the dimension resources,
                    // with the pixel values from getDimension truncated to int.
                    Bitmap largeImageIcon = mJallalioApplicationInterface.getBitmap(imgUrl,
                                                (int) mContext.getResources().getDimension(R.dimen.notification_large_icon_width),
                                                (int) mContext.getResources().getDimension(R.dimen.notification_large_icon_height));
                    // The builder is read again under the map lock, so this update cannot
                    // interleave with a notify method changing the same builder.
                    synchronized (notificationBuilderMap) {
                        NotificationCompat.Builder downloadNotificationBuilder = notificationBuilderMap.get(assetId);
                        // the download may already have finished while the image was loading
                        if (downloadNotificationBuilder != null) {
                            downloadNotificationBuilder.setLargeIcon(largeImageIcon);
                            downloadNotificationManager.notify(assetId, downloadNotificationBuilder.build());
                        }
                    }
                } catch (IOException ioException) {
                    // When loading fails nothing is posted here. The notification first appears on
                    // the next progress, pause, error or completion call.
                    Log.e(TAG, "Image could not be loaded", ioException);
                }

            }
        }).start();
    }

    /**
     * Turns the notification into a finished, dismiss-on-tap one with no progress bar. Dropping
     * the builder makes any later progress, pause or error call for this asset do nothing.
     */
    public void notifyDownloadComplete(int assetId) {
        synchronized (notificationBuilderMap) {
            NotificationCompat.Builder downloadNotificationBuilder = notificationBuilderMap.get(assetId);
            if (downloadNotificationBuilder != null) {
                notificationBuilderMap.remove(assetId);
                downloadNotificationBuilder.setContentText(mDownloadNotificationManagerResourcesProvider.getDownloadCompleted())
                        .setProgress(0, 0, false)
                        .setOngoing(false)
                        .setAutoCancel(true);
                downloadNotificationManager.notify(assetId, downloadNotificationBuilder.build());
            }
        }
    }

    /**
     * Shows the error text and lets the user swipe the notification away. The builder and the
     * current bar are kept, so later progress calls still update this notification.
     */
    public void notifyDownloadError(int assetId) {
        synchronized (notificationBuilderMap) {
            NotificationCompat.Builder downloadNotificationBuilder = notificationBuilderMap.get(assetId);
            if (downloadNotificationBuilder != null) {
                downloadNotificationBuilder.setContentText(mDownloadNotificationManagerResourcesProvider.getDownloadError())
                        .setOngoing(false);
                downloadNotificationManager.notify(assetId, downloadNotificationBuilder.build());
            }
        }
    }

    /**
     * Looks like the completion state: the bar is hidden and the notification cancels on tap. The
     * builder is kept, so progress calls after a resume bring the bar back on the same
     * notification.
     */
    public void notifyDownloadPaused(int assetId) {
        synchronized (notificationBuilderMap) {
            NotificationCompat.Builder downloadNotificationBuilder = notificationBuilderMap.get(assetId);
            if (downloadNotificationBuilder != null) {
                downloadNotificationBuilder.setContentText(mDownloadNotificationManagerResourcesProvider.getDownloadPaused())
                        .setProgress(0,0,false)
                        .setOngoing(false)
                        .setAutoCancel(true);
                downloadNotificationManager.notify(assetId, downloadNotificationBuilder.build());
            }
        }
    }

    /**
     * currentProgress is drawn on the 0 to 100 scale set at start. Ongoing stops the user from
     * swiping the notification away while the download runs.
     */
    public void notifyDownloadProgressChange(int assetId, int currentProgress) {
        synchronized (notificationBuilderMap) {
            NotificationCompat.Builder downloadNotificationBuilder = notificationBuilderMap.get(assetId);
            if (downloadNotificationBuilder != null) {
                downloadNotificationBuilder.setContentText(mDownloadNotificationManagerResourcesProvider.getDownloadProgressPercent(currentProgress))
                        .setProgress(100, currentProgress, false)
                        .setOngoing(true);
                downloadNotificationManager.notify(assetId, downloadNotificationBuilder.build());
            }
        }
    }

    // ------------------------------------------------------------------------
    // PRIVATE METHODS
    // ------------------------------------------------------------------------

    private String buildNotificationTitle(DownloadNotificationInformation inDownloadNotificationInformation) {
        // Adds the episode text only when season and episode are both zero or more. For title
        // "Show", season 2 and episode 5 the result is "Show - " plus getEpisodeTitle(2, 5). A
        // negative number, or an empty string from the provider, leaves just "Show".
        String title = inDownloadNotificationInformation.getTitle();
        int episodeInt = inDownloadNotificationInformation.getEpisodeNumberInt();
        int seasonInt = inDownloadNotificationInformation.getSeasonNumberInt();
        String episodeInformation = "";
        if (seasonInt >= 0 && episodeInt >= 0)
            episodeInformation = mDownloadNotificationManagerResourcesProvider.getEpisodeTitle(seasonInt, episodeInt);
        if (StringUtils.isNotEmpty(episodeInformation))
            title = StringUtils.join(new String[]{title, " - ", episodeInformation});
        return title;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every download notification share one
     * PendingIntent, which is updated in place.
     */
    private PendingIntent getDownloadActivityIntent() {
        Intent downloadIntent = new Intent("de.jallalio.app.android.Downloads");
        return PendingIntent.getActivity(mContext, 0, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
