/*
 * Adds a toolbar icon for DRM-protected media that opens a popup with a compatibility-mode switch,
 * and restarts the player with a changed securityLevel DRM property when the switch flips. The
 * configuration callback decides whether the icon is visible and what the switch starts at; the
 * menu callback builds the icon once and reapplies visibility. The player-state callbacks track
 * whether the current position and play state can be carried into the restarted player. The popup
 * reports user activity to the host on show and on dismiss.
 */
package de.jallalio.core.player.ui.impl.features;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.callbacks.PlayerParametersChangedCallback;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;

public class UiPlayerToolbarCompatibilityFeature extends PlayerFeature {

    /**
     * True only when the media's DRM scheme is not NONE and params.isUiControlVisible(8) returns
     * true.
     */
    private boolean isFeatureEnabled = false;

    /**
     * True when the securityLevel DRM property is "L3"; it sets the switch only when the popup is
     * first built.
     */
    private boolean isCompatibilityModeEnabled = false;

    private MenuItem menuItem;

    private PopupWindow compatibilityModePopup;

    private ImageButton icon;

    /**
     * True from onPlayerReady until buffering starts or playback ends; only then is the player's
     * position and play state copied into a restart.
     */
    private boolean isPlayerReady;

    private VideoPlayerParameters videoPlayerParameters;

    private VideoPlayerCallbacks videoPlayerCallbacks;

    private VideoPlayer videoPlayer;

    @Override
    public void onPlayerCreated(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPlayerConfigurationCreated(
            VideoPlayerParameters params, VideoPlayerCallbacks callbacks,
            boolean shouldPlay) {
        videoPlayerParameters = params;
        videoPlayerCallbacks = callbacks;
        isFeatureEnabled = params.getMediaMetadata().getMediaResourceLocator().getDrmScheme()
                != MediaResourceLocator.DrmScheme.NONE && params.isUiControlVisible(8);
        // A missing property gives false rather than an exception, since equals is called on the
        // literal.
        isCompatibilityModeEnabled = "L3".equals(params.getDrmProperty("securityLevel"));

        // The menu item may already exist from an earlier configuration, so visibility is updated
        // here as well as in onCreateOptionsMenu.
        if (menuItem != null) {
            menuItem.setVisible(isFeatureEnabled);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Builds the item again when the menu was recreated without it, and otherwise reuses the
        // existing item and icon.
        if (menuItem == null || menu.findItem(R.id.mdp_compatibility_menu) == null) {
            menuItem = menu.add(Menu.NONE, R.id.mdp_compatibility_menu, Menu.NONE,
                    R.string.compatibility_mode);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

            icon = new ImageButton(getContext());
            icon.setBackgroundColor(Color.TRANSPARENT);
            icon.setImageResource(R.drawable.ic_compatibility_mode);
            // The icon is the item's action view, so this click listener is what opens the popup.
            icon.setOnClickListener(view -> showCompatibilityModePopup(view));

            menuItem.setActionView(icon);
        }
        menuItem.setVisible(isFeatureEnabled);
    }

    @SuppressLint("InflateParams")
    private void showCompatibilityModePopup(View view) {
        // Built once and reused; later configurations do not reset the switch of an existing
        // popup.
        if (compatibilityModePopup == null) {
            compatibilityModePopup = new PopupWindow(getContext());
            compatibilityModePopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            compatibilityModePopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popup_compatibility_mode_view, null);
            compatibilityModePopup.setContentView(popupView);
            compatibilityModePopup.setFocusable(true);
            compatibilityModePopup.setOnDismissListener(() -> {
                icon.setSelected(false);
                ((PlayerFeatureHost) getFeatureHost()).dispatchOnUserActivityEnded();
            });

            SwitchCompat compatibilityModeSwitch = (SwitchCompat) popupView
                    .findViewById(R.id.compatibility_mode_switch);
            compatibilityModeSwitch.setChecked(isCompatibilityModeEnabled);
            compatibilityModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // dismiss the popup only after a short delay so the switch animation can complete
                switchDrmModeAndRestartPlayer(isChecked);
                new Handler().postDelayed(() -> compatibilityModePopup.dismiss(), 500);
            });
        }

        // show/hide popup
        if (compatibilityModePopup.isShowing()) {
            // A second tap on the icon closes the popup, and the dismiss listener resets the icon
            // and ends the user activity.
            compatibilityModePopup.dismiss();
        } else {
            compatibilityModePopup.showAsDropDown(view, 0, 0);
            icon.setSelected(true);
            // Paired with dispatchOnUserActivityEnded in the dismiss listener.
            getFeatureHost().dispatchOnUserActivityStarted();
        }
    }

    @Override
    public void onPlayerReady(VideoPlayer videoPlayer) {
        super.onPlayerReady(videoPlayer);
        isPlayerReady = true;
    }

    @Override
    public void onPlaybackEnded() {
        isPlayerReady = false;
        super.onPlaybackEnded();
    }

    @Override
    protected void onPlayerBuffering(VideoPlayer videoPlayer) {
        isPlayerReady = false;
        super.onPlayerBuffering(videoPlayer);
    }

    private void switchDrmModeAndRestartPlayer(boolean selected) {
        VideoPlayerParameters.Builder builder = new VideoPlayerParameters.Builder(
                videoPlayerParameters);
        // Checked maps to "L3", unchecked to "L1"; all other parameters are copied from the
        // current configuration.
        builder.withDrmProperty("securityLevel", selected ? "L3" : "L1");
        if (isPlayerReady) {
            VideoPlayer.PlaybackControl playbackControl = videoPlayer.getPlaybackControl();
            int position = playbackControl.getPosition();
            // The position is carried over only within 0 to the duration; for example a position
            // of -1 leaves the default position unset.
            if (position >= 0 && position <= playbackControl.getDuration()) {
                builder.withDefaultPosition(position);
            }
            builder.withDefaultPlaying(playbackControl.isPlaying());
        }
        VideoPlayerParameters videoPlayerParameters = builder.build();

        //restart player with new params
        PlayerFeatureHost featureHost = getFeatureHost();
        PlayerInstanceFeature playerInstanceFeature = featureHost
                .getFeature(PlayerInstanceFeature.class);
        // The rebuilt parameters and the original callbacks restart playback through the host's
        // PlayerInstanceFeature.
        playerInstanceFeature.play(videoPlayerParameters, videoPlayerCallbacks, true);

        // notify about the changed drm properties
        PlayerParametersChangedCallback playerParametersChangedCallback =
                videoPlayerCallbacks.getPlayerParametersChangedCallback();
        if (playerParametersChangedCallback != null) {
            // Tells the app the DRM properties changed, passing the new parameters, if it supplied
            // this callback.
            playerParametersChangedCallback.onDrmPropertiesChanged(videoPlayerParameters);
        }
    }
}
