/*
 * Keeps one status-bar notification per download, keyed by Metadata id, and updates it from each
 * Metadata passed to notify. The first call for an id builds a NotificationCompat.Builder with
 * title, tap intent and icon and stores it with a fresh notification id in mNotifications; later
 * calls reuse that builder, refresh progress and text, and post it again. Depending on the
 * DownloadState an entry is kept, or removed so that a later call starts a new notification.
 * ImageLoader fetches each id's cover on a new thread and, back on the main thread, sets it as
 * large icon if the entry still exists.
 */
package de.jallalio.app.android.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.LongSparseArray;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.notification.NotificationChannelProvider;
import de.jallalio.app.android.clean.routing.RoutingActivity;
import de.jallalio.app.android.downloads.DownloadState;

import java.util.Arrays;
import java.util.HashSet;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class DownloadNotificationManager {

    /**
     * Maps Metadata id to its notification id and builder; whether an entry exists decides in
     * notify if a builder is created or reused.
     */
    private final LongSparseArray<NotificationData> mNotifications = new LongSparseArray<>(2);

    private Context mContext;
    private NotificationManager mNotificationManager;
    /**
     * Incremented once per new entry and never decremented, so ids are unique for this manager's
     * lifetime; a start of 100 hands out 100, 101, 102.
     */
    private int mNextFreeNotificationId;
    private DownloadUtil mDownloadUtil;
    private ImageLoader mImageLoader;
    private NotificationChannelProvider channelProvider;

    public DownloadNotificationManager(
            Context context,
            int startNotificationId,
            DownloadUtil downloadUtil,
            NotificationChannelProvider channelProvider)
    {
        mContext = context;
        mNextFreeNotificationId = startNotificationId;
        mDownloadUtil = downloadUtil;
        this.channelProvider = channelProvider;
        mImageLoader = new ImageLoader(context);
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cleanUp() {
        mImageLoader.cleanUp();
        // Cancels only entries still in the map; notifications whose entries notify already
        // removed stay visible.
        for (int i = 0; i < mNotifications.size(); i++) {
            long key = mNotifications.keyAt(i);
            NotificationData myData = mNotifications.get(key);
            mNotificationManager.cancel(myData.notificationId);
        }
        mNotifications.clear();
    }

    public void notify(Metadata metadata) {
        DownloadState state = metadata.getState();
        NotificationData myData = mNotifications.get(metadata.getId());

        switch (state) {
            case ENQUEUED:
            case ACTIVE_WAITING:
            case LICENSE_INVALID:
            // These states take the notification down and forget the entry; with no entry the call
            // does nothing.
            case REMOVED:
                // cancel and clean up
                if (myData != null) {
                    mNotificationManager.cancel(myData.notificationId);
                    mNotifications.remove(metadata.getId());
                }
                break;
            default:
                // With no tracked download left, every notification this app has posted is
                // cancelled before a new one is built, including ones left by removed entries.
                if (mNotifications.size() == 0) {
                    mNotificationManager.cancelAll();
                }

                NotificationCompat.Builder b;
                if (myData == null) {
                    b = new NotificationCompat.Builder(mContext, channelProvider.getId());
                    b.setContentTitle(
                            buildTitle(metadata)
                    )
                            .setOngoing(true)
                            .setWhen(System.currentTimeMillis())
                            .setContentIntent(buildPendingIntent())
                            .setSmallIcon(R.drawable.ic_dl_notification);

                    // A notification id is taken only when the builder is first made, so later
                    // updates for the same download replace the same notification.
                    myData = new NotificationData(getNextFreeNotificationId(), b);
                    mNotifications.put(metadata.getId(), myData);
                } else {
                    b = mNotifications.get(metadata.getId()).builder;
                }

                // Called on every update; ImageLoader skips ids whose load is still running, so
                // the cover can be fetched again once an earlier load has finished.
                mImageLoader.loadLargeIconAsync(metadata);

                // Progress is a fraction scaled to a bar of 1000 steps and a rounded percent; for
                // 0.25 the bar stands at 250 and the text shows 25.
                b
                        .setProgress(1000, (int) (metadata.getProgress() * 1000), false)
                        .setContentText(
                                mContext.getString(
                                        R.string.download_progress_percent,
                                        (int) Math.round(metadata.getProgress() * 100)
                                )
                        );

                // final notification state, matched by DownloadState ordinal
                switch (state.ordinal()) {
                    // These states keep the entry, so the builder, now not ongoing and
                    // auto-cancelling, is reused by the next update.
                    case 2:
                    case 3:
                        b.setContentText(mContext.getString(R.string.download_paused))
                                .setOngoing(false)
                                .setAutoCancel(true);
                        mNotificationManager.notify(myData.notificationId, b.build());
                        break;
                    // The entry is removed before posting, so the next notify for this id builds a
                    // new notification with a new id, and a late cover from ImageLoader no longer
                    // finds it.
                    case 6:
                        mNotifications.remove(metadata.getId());
                        b.setContentText(mContext.getString(R.string.download_error))
                                .setOngoing(false)
                                .setAutoCancel(true);
                        mNotificationManager.notify(myData.notificationId, b.build());
                        break;
                    // Same as the error case, but the percent text set above stays.
                    case 4:
                        mNotifications.remove(metadata.getId());
                        b.setOngoing(false)
                                .setAutoCancel(true);
                        mNotificationManager.notify(myData.notificationId, b.build());
                        break;
                    default:
                        mNotificationManager.notify(myData.notificationId, b.build());
                        break;
                }
                break;
        }
    }

    private String buildTitle(Metadata metadata) {
        String title = metadata.getTitle();

        String episode = metadata.getEpisodeNumber();
        String season = metadata.getSeasonNumber();

        String newTitle = "";
        // Both numbers must be present and are parsed with Integer.parseInt, so a non-numeric
        // value throws NumberFormatException; title "Show" with season "2" and episode "5" becomes
        // "Show - " followed by episode_title formatted with 2 and 5.
        if (!TextUtils.isEmpty(season) && !TextUtils.isEmpty(episode)) {
            newTitle = mContext.getString(
                    R.string.episode_title,
                    Integer.parseInt(season),
                    Integer.parseInt(episode)
            );
        }

        // only add the episode title if there is one
        if (!TextUtils.isEmpty(newTitle)) {
            title = TextUtils.join(
                    " - ",
                    Arrays.asList(title, newTitle)
            );
        }

        return title;
    }

    private PendingIntent buildPendingIntent() {
        // All download notifications use request code 0 and an equal intent, so with
        // FLAG_UPDATE_CURRENT they share one PendingIntent that opens RoutingActivity with this
        // action.
        Intent appIntent = new Intent(mContext.getApplicationContext(), RoutingActivity.class);
        appIntent.setAction("de.jallalio.app.android.MY_DOWNLOADS");
        return PendingIntent.getActivity(
                mContext.getApplicationContext(),
                0,
                appIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    private int getNextFreeNotificationId() {
        return mNextFreeNotificationId++;
    }

    private class ImageLoader {

        /**
         * Ids with a load in flight; added in loadLargeIconAsync and removed in onCompleted or
         * onError on the main thread, which lets the same id load again.
         */
        private HashSet<Long> mIdsAlreadyLoading;
        /**
         * Each call overwrites this, so cleanUp can unsubscribe only the latest load.
         */
        private Subscription mSubscription;
        private Context mContext;


        public ImageLoader(Context context) {
            mContext = context;
            mIdsAlreadyLoading = new HashSet<>();
        }

        public void cleanUp() {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
                mSubscription = null;
            }
            mIdsAlreadyLoading.clear();
        }

        public synchronized void loadLargeIconAsync(final Metadata metadata) {
            if (!mIdsAlreadyLoading.contains(metadata.getId())) {
                mIdsAlreadyLoading.add(metadata.getId());
            } else {
                return;
            }

            mSubscription = Observable.create(
                    new Observable.OnSubscribe<Bitmap>() {
                        @Override
                        public void call(Subscriber<? super Bitmap> subscriber) {
                            // The size comes from dimension resources, truncated to whole pixels.
                            int width = (int) mContext.getResources().getDimension(R.dimen.notification_large_icon_width);
                            int height = (int) mContext.getResources().getDimension(R.dimen.notification_large_icon_height);

                            try {
                                Bitmap covers = com.bumptech.glide.g_2.b(mContext)
                                        .a(
                                                mDownloadUtil.getCoverFilename(metadata.getAssetId())
                                        )
                                        .h()
                                        .c(width, height)
                                        .get();

                                // A null result produces no onNext, only onCompleted, so the
                                // notification keeps its current icon.
                                if (covers != null) {
                                    subscriber.onNext(covers);
                                }
                                subscriber.onCompleted();
                            } catch (Exception exception) {
                                subscriber.onError(exception);
                            }
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Bitmap>() {
                        @Override
                        public void onCompleted() {
                            mIdsAlreadyLoading.remove(metadata.getId());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mIdsAlreadyLoading.remove(metadata.getId());
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            // Looked up again on delivery because notify may have removed the
                            // entry meanwhile; in that case the bitmap is dropped.
                            NotificationData myData = mNotifications.get(metadata.getId());

                            if (myData != null) {
                                myData.builder.setLargeIcon(bitmap);
                                mNotificationManager.notify(myData.notificationId, myData.builder.build());
                            }
                        }
                    });
        }
    }

    /**
     * Pairs the posted notification id with the builder that is changed and posted again on each
     * update.
     */
    private class NotificationData {

        int notificationId;
        NotificationCompat.Builder builder;

        public NotificationData(int notificationId, NotificationCompat.Builder builder) {
            this.notificationId = notificationId;
            this.builder = builder;
        }
    }
}
