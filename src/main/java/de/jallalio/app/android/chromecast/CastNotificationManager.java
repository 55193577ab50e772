/*
 * Builds an ongoing Android notification for the media being cast, showing its title, the
 * receiver's name and buttons that broadcast toggle, stop and rewind actions. build() takes the
 * cast controller from the application singleton, looks up an optional episode subtitle through
 * the webservices and loads a cover bitmap, then creates three broadcast PendingIntents. It fills
 * a small RemoteViews layout and, on versions above Jelly Bean, a big layout that adds the cover
 * and a rewind button. Tapping the notification body opens the watch activity for the same media
 * through a content intent.
 */
package de.jallalio.app.android.chromecast;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import retrofit.RetrofitError;

/**
 * This manager is used to handle the cast notification (which can be in the small or
 * the big format). <br>
 * It uses the casting info and provides a notification with the needed PendingIntents to
 * control the chromecast
 */
public class CastNotificationManager implements CastNotificationBuilder {

  @SuppressLint("NewApi")
  @Override
  public Notification build(CastMedia castMedia) {
    // Stays null and is returned as such when there is no media or no cast controller, so callers
    // must handle a null notification.
    Notification notification = null;

    JallalioApplication jallalioApp = JallalioApplication.getApp();
    CastController castController = jallalioApp.getCastController();
    if (castMedia != null && castController != null) {
      Context context = jallalioApp.getApplicationContext();
      String castTo = castController.getConnectedDeviceName();
      String subTitle = "";
      // The subtitle defaults to empty, so if the lookup yields nothing the big view shows the
      // title alone.
      try {
        subTitle = getSubTitle(castMedia);
      }
      catch (RetrofitError ex) {
        DebuggingUtils.e(this, "Could not get subtitle" + ex.getMessage(), ex);
      }
      // player state 1 means the media is playing, so the pause button is shown
      boolean showPause = castMedia.getPlayerState() == 1;
      // May be null when the media has no image URL or loading fails; the big view then gets a
      // null bitmap.
      Bitmap cover = getCoverBitmap(castMedia);
      Intent toggleIntent = new Intent("de.jallalio.app.android.chromecast.notification.toggleplayback");
      // All three PendingIntents share request code 0, but their actions differ, so Android keeps
      // them as separate PendingIntents rather than reusing one.
      PendingIntent togglePendingIntent = PendingIntent.getBroadcast(context,
          0,
          toggleIntent,
          0);
      Intent stopIntent = new Intent("de.jallalio.app.android.chromecast.notification.stop");
      PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context,
          0,
          stopIntent,
          0);
      Intent rewindIntent = new Intent("de.jallalio.app.android.chromecast.notification.rewind");
      PendingIntent rewindPendingIntent = PendingIntent.getBroadcast(context,
          0,
          rewindIntent,
          0);

      RemoteViews notificationSmallView = buildSmallContentView(jallalioApp.getApplicationContext(),
          togglePendingIntent,
          stopPendingIntent,
          castMedia.getTitle(),
          castTo,
          showPause);
      NotificationCompat.Builder builder = createNotificationBuilder(context,
          castMedia,
          notificationSmallView);
      // The notification is built first, and the big view is then assigned directly to its
      // bigContentView field.
      notification = builder.build();

      // The comparison is strictly greater than, so API 16 itself gets only the small view and API
      // 17 and up also get the big one.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
        RemoteViews notificationView = buildBigContentView(jallalioApp.getApplicationContext(),
            rewindPendingIntent,
            togglePendingIntent,
            stopPendingIntent,
            castMedia.getTitle(),
            subTitle,
            castTo,
            cover,
            showPause);

        notification.bigContentView = notificationView;
      }
    }

    return notification;
  }

  /**
   * Fills the expanded layout with the play or pause icon, rewind and stop icons, cover, combined
   * title and device line, and wires each button to its broadcast.
   */
  private RemoteViews buildBigContentView(Context context,
      PendingIntent rewindPendingIntent,
      PendingIntent togglePendingIntent,
      PendingIntent stopPendingIntent,
      String title,
      String subTitle,
      String castTo,
      Bitmap cover,
      boolean showPause) {

    RemoteViews notificationView = new RemoteViews(context.getPackageName(),
        R.layout.cast_notification);

    if (showPause) {
      notificationView.setImageViewResource(R.id.btnPlay, R.drawable.cast_pause);
    }
    else {
      notificationView.setImageViewResource(R.id.btnPlay, R.drawable.cast_play);
    }
    notificationView.setImageViewResource(R.id.btnRewind, R.drawable.cast_rewind);
    notificationView.setImageViewResource(R.id.btnStop, R.drawable.cast_stop);
    notificationView.setImageViewBitmap(R.id.imgCover, cover);

    // With title "X" and subtitle "Y" the text becomes "X, Y"; with an empty or null subtitle it
    // is just "X".
    if (TextUtils.isEmpty(subTitle)) {
      notificationView.setTextViewText(R.id.txtTitle, title);
    }
    else {
      notificationView.setTextViewText(R.id.txtTitle, title + ", " + subTitle);
    }

    // The device name is inserted into the cast_connected format string.
    notificationView.setTextViewText(R.id.txtCastDevice,
        context.getString(R.string.cast_connected, castTo));

    notificationView.setOnClickPendingIntent(R.id.btnRewind, rewindPendingIntent);
    notificationView.setOnClickPendingIntent(R.id.btnPlay, togglePendingIntent);
    notificationView.setOnClickPendingIntent(R.id.btnStop, stopPendingIntent);
    return notificationView;
  }

  /**
   * Fills the collapsed layout: same play or pause and stop wiring as the big view, but with no
   * rewind button, no cover and the plain title.
   */
  private RemoteViews buildSmallContentView(Context context,
      PendingIntent togglePendingIntent,
      PendingIntent stopPendingIntent,
      String title,
      String castTo,
      boolean showPause) {

    RemoteViews notificationView = new RemoteViews(context.getPackageName(),
        R.layout.cast_notification_small);

    if (showPause) {
      notificationView.setImageViewResource(R.id.btnPlay, R.drawable.cast_pause);
    }
    else {
      notificationView.setImageViewResource(R.id.btnPlay, R.drawable.cast_play);
    }
    notificationView.setImageViewResource(R.id.btnStop, R.drawable.cast_stop);

    notificationView.setTextViewText(R.id.txtTitle, title);

    notificationView.setTextViewText(R.id.txtCastDevice,
        context.getString(R.string.cast_connected, castTo));

    notificationView.setOnClickPendingIntent(R.id.btnPlay, togglePendingIntent);
    notificationView.setOnClickPendingIntent(R.id.btnStop, stopPendingIntent);
    return notificationView;
  }

  private NotificationCompat.Builder createNotificationBuilder(Context context,
      CastMedia castMedia,
      RemoteViews notificationView) {
    PendingIntent contentIntent = getContentPendingIntent(context, castMedia);

    // setOngoing(true) keeps the notification from being swiped away, and setAutoCancel(false)
    // keeps it after the user taps it.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.ic_media_route_on_mono_dark)
        .setTicker(
            context.getString(R.string.cast_notification_title, castMedia.getTitle()))
        .setContent(notificationView)
        .setContentIntent(contentIntent).setAutoCancel(false).setOngoing(true);

    return builder;
  }

  /**
   * Builds an activity PendingIntent that reopens playback of the cast media with its local and
   * Chromecast URLs, license URL, quality and formats.
   */
  private PendingIntent getContentPendingIntent(Context context, CastMedia castMedia) {
    // A missing asset id is passed on as -1.
    int assetId = -1;
    if(castMedia.getAssetId() != null){
      assetId = castMedia.getAssetId();
    }
    String title = castMedia.getTitle();
    String url = castMedia.getVideoUrlLocal();
    String vscttpUrl = castMedia.getVideoUrlChromecast();
    String drmLicenseUrl = castMedia.getLicenseUrl();
    int dlqStandard = castMedia.getQuality();
    // Media without a DRM license URL is treated as a trailer.
    boolean isTrailer = drmLicenseUrl == null ? true : false;

    Intent nextIntent = IntentUtil.createWatchMovieInGermanIntent((JallalioApplication) context.getApplicationContext(),
        assetId,
        title,
        url,
        vscttpUrl,
        drmLicenseUrl,
        dlqStandard,
        isTrailer,
        title,
        -1,
        -1,
        false,
        false,
        false,
        castMedia.getVideoFormat(),
        castMedia.getDrmFormat());
    // FLAG_CANCEL_CURRENT drops the earlier PendingIntent with the same request code, so the new
    // extras replace the old ones.
    PendingIntent contentIntent = PendingIntent.getActivity(context,
        0,
        nextIntent,
        PendingIntent.FLAG_CANCEL_CURRENT);

    return contentIntent;
  }

  /**
   * Loads the cover at the dimensions of the cast-info cover; any exception is logged and null is
   * returned.
   */
  private Bitmap getCoverBitmap(CastMedia castMedia) {
    Bitmap cover = null;
    if (!TextUtils.isEmpty(castMedia.getImageUrl())) {
      try {
        JallalioApplication jallalioApp = JallalioApplication.getApp();
        // The dimension values are pixel floats and are truncated to int.
        cover = jallalioApp.getBitmap(castMedia.getImageUrl(), (int) jallalioApp.getResources()
            .getDimension(R.dimen.player_castinfo_cover_width), (int) jallalioApp.getResources()
            .getDimension(R.dimen.player_castinfo_cover_height));
      } catch (Exception e) {
        DebuggingUtils.e(this,
            "Error loading image with url=" + castMedia.getImageUrl(),
            e);
      }
    }
    return cover;
  }

  /**
   * Returns an episode subtitle for series episodes, or an empty string for other assets, unknown
   * asset ids or failed webservice calls.
   */
  private String getSubTitle(CastMedia castMedia) throws RetrofitError {
    String subTitle = "";
    int assetId = -1;
    if(castMedia != null && castMedia.getAssetId() != null){
      assetId = castMedia.getAssetId();
    }

    // The webservice is only asked when an asset id is known.
    if (assetId != -1) {
      try {
        JallalioApplication jallalioApplication = JallalioApplication.getApp();
        VideoAsset videoAsset = jallalioApplication.getWebservices()
            .getAsset(castMedia.getAssetId().intValue());
        // asset type 2 is a tv series episode
        if (videoAsset.getAssetType() == 2) {
          // The cast relies on type 2 assets always being FilmTvSeriesVideoAsset instances.
          FilmTvSeriesVideoAsset assetVideoFilmTvSeries = (FilmTvSeriesVideoAsset) videoAsset;
          String seasonNumber = assetVideoFilmTvSeries.getSeasonNumber();
          String episodeNumber = assetVideoFilmTvSeries.getEpisodeNumber();

          // The season and episode numbers are inserted into the episode_title format string.
          subTitle = jallalioApplication.getString(R.string.episode_title,
              seasonNumber,
              episodeNumber);
        }
      }
      catch (RetrofitError e) {
        // Do nothing, the subtitle stays empty
      }
    }
    return subTitle;
  }

}
