/*
 * Hands playback over to a cast receiver when a session connects while the local player is
 * prepared. The feature adds a media-route button to the options menu. When the asset arrives, it
 * stores the asset, injects the VideoCastManager and creates its consumer. It registers that
 * consumer when the player is prepared and unregisters it on release or error. On connect, the
 * consumer reads the position and audio languages from the local player, starts the cast activity
 * and finishes the player activity; if no player is prepared, it disconnects instead.
 */
package de.jallalio.app.android.clean.player.ui.features;

import android.annotation.SuppressLint;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.MediaRouteActionProvider;
import android.view.Menu;
import android.view.MenuItem;

import timber.log.Timber;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.a.BaseCastConsumer;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;

import de.jallalio.app.android.R;
import de.jallalio.app.android.chromecast.GoogleCastUtils;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class GoogleCastFeature extends PlayerActivityFeature {
  private static final String TAG = "player-ui-act-cast";
  /**
   * Package-visible so the members injector can assign it. It stays null until onPlayableAsset
   * runs the injection, so the menu and player callbacks depend on the asset having arrived first.
   */
  VideoCastManager videoCastManager;
  private JallalioPlayerCastConsumer castConsumer;
  private PlayableAsset playableAsset;
  /**
   * Set only between onPlayerPrepared and release or error. The consumer treats null as "nothing
   * local to hand over".
   */
  private VideoPlayer videoPlayer;

  @Override @SuppressLint("AlwaysShowAction") protected void onCreateOptionsMenu(final Menu menu) {
    Timber.tag(TAG).d("onCreateOptionsMenu");
    // The same menu item id is passed to the cast manager below, tying the route button to it.
    MenuItem mediaRouteMenuItem =
        menu.add(Menu.NONE, R.id.media_route_menu_item, 2, R.string.media_route_menu_title);
    mediaRouteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    MenuItemCompat.setActionProvider(mediaRouteMenuItem,
                                      new MediaRouteActionProvider(getContext()));
    videoCastManager.a(menu, R.id.media_route_menu_item);
  }

  @Override protected void onPlayableAsset(final PlayableAsset playableAsset) {
    Timber.tag(TAG).d("onPlayableAsset");
    this.playableAsset = playableAsset;
    getContext().getComponent().inject(this);
    // The consumer is created after injection, so onPlayerPrepared can register it only if this
    // method has already run.
    this.castConsumer = new JallalioPlayerCastConsumer();
  }

  @Override protected void onPlayerPrepared(final VideoPlayer mediaPlayer) {
    Timber.tag(TAG).d("onPlayerPrepared");
    videoPlayer = mediaPlayer;
    registerAtGoogleCast();
  }

  @Override
  protected void onPlayerReleased(final VideoPlayer mediaPlayer, final boolean streamHasEnded) {
    unregisterFromGoogleCast();
    // Clearing the player means a later connect callback disconnects the session instead of
    // reading a released player.
    videoPlayer = null;
  }

  @Override
  protected void onPlayerError(final VideoPlayer mediaPlayer, final PlayerException playerException) {
    unregisterFromGoogleCast();
    videoPlayer = null;
  }

  private void registerAtGoogleCast() {
    videoCastManager.a(castConsumer);
    videoCastManager.b();
  }

  private void unregisterFromGoogleCast() {
    videoCastManager.c();
    videoCastManager.b(castConsumer);
  }

  /**
   * Uses the language of the selected track of type 1 in the live player. With no player, it falls
   * back to the asset's default language as an ISO2 code.
   */
  private String getLanguage() {
    if (videoPlayer != null) {
      return videoPlayer.getMediaControl().getSelectedTrackFormat(1).language;
    } else {
      return playableAsset.getDefaultLanguage().getISO2LanguageCode();
    }
  }

  /**
   * Collects the language of each track of type 1 through a callback, which returns false after
   * every add. An IllegalStateException from the media control gives null, and the caller replaces
   * that with a one-item list holding the current language.
   */
  private List<String> getPlayerLanguages() {
    final List<String> languages = new ArrayList<String>();
    try {
      videoPlayer.getMediaControl().getTrackFormat(1, audioTrackFormat -> {
        languages.add(audioTrackFormat.language);
        return false;
      });
      return languages;
    } catch (IllegalStateException e) {
      return null;
    }
  }

  /**
   * Cast session listener. Its callbacks read and act on the outer feature's videoPlayer,
   * playableAsset and videoCastManager.
   */
  private class JallalioPlayerCastConsumer extends BaseCastConsumer {
    private static final String DISCONNECT = "disconnect";

    @Override
    public void onApplicationConnected(final ApplicationMetadata appMetadata, final String sessionId,
                                       final boolean wasLaunched) {
      Timber.tag(TAG).d("onApplicationConnected");
      // A session that connects with no prepared local player has nothing to take over, so it is
      // torn down.
      if (videoPlayer == null) {
        disconnectCastManager();
        return;
      }

      JallalioPlayerActivity playerActivity = (JallalioPlayerActivity) getContext();
      int position = videoPlayer.getPlaybackControl().getPosition();

      try {
        // Asset type 2 takes the trailer path, which sends only the position. Every other type
        // also sends the current audio language and the list of available languages.
        if (playableAsset.getAssetType() == 2) {
          GoogleCastUtils.startCastActivityForTrailer(playerActivity, playableAsset, position);
        } else {
          String language = getLanguage();
          List<String> languages = getPlayerLanguages();
          if (languages == null) {
            languages = Collections.singletonList(language);
          }
          GoogleCastUtils.startCastActivity(playerActivity, playableAsset, position, language, languages);
        }
        // The player activity is finished only after a successful start. A JSONException while
        // building the cast request is logged and leaves local playback running.
        playerActivity.finish();
      } catch (JSONException e) {
        Timber.tag(TAG).e(e, "onApplicationConnected");
      }
    }

    private void disconnectCastManager() {
      // Disconnects only when the manager exists and one of its two state checks is true.
      // Transient network and no-connection failures are logged, not rethrown.
      if (videoCastManager != null && (videoCastManager.f() || videoCastManager.g())) {
        try {
          videoCastManager.b(DISCONNECT);
        } catch (TransientNetworkDisconnectionException | NoConnectionException e) {
          Timber.tag(TAG).e(e, "cannot disconnect");
        }
      }
    }

    @Override
    public void onDisconnected() {
      Timber.d("onDisconnected");
      disconnectCastManager();
    }

    @Override public void onFailed(final int resourceId, final int statusCode) {
      String reason = "Video cast failed";
      // A positive resource id is resolved to a message through the activity. Zero or negative ids
      // keep the generic text, and the status code is logged either way.
      if (resourceId > 0) {
        JallalioPlayerActivity activity = (JallalioPlayerActivity) getContext();
        reason = activity.getString(resourceId);
      }
      Timber.tag(TAG).e("%s, status code: %d", reason, statusCode);
    }
  }
}
