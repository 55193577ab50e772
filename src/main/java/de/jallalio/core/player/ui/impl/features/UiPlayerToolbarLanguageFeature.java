/*
 * Shows a language badge in the toolbar for the current audio track and a popup of radio buttons
 * that switches between audio tracks. The badge stays hidden after menu creation until a track
 * format change reports an audio language while the configuration enables the language menu. Each
 * time the popup opens it is rebuilt from the player's current audio tracks, and checking one
 * hands that track to the player's media control. The player reference is held only between
 * onPlayerPrepared and onPlayerReleased, and the popup does not open outside that window.
 */
package de.jallalio.core.player.ui.impl.features;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.VideoPlayer.TrackFormat;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Language;

import java.util.Locale;

public class UiPlayerToolbarLanguageFeature extends PlayerFeature {

    /**
     * Taken from each new configuration; gates both showing the item and updating its text.
     */
    private boolean menuLanguageEnabled;

    private MenuItem languageMenuItem;

    private VideoPlayer videoPlayer;

    /**
     * Set by the first track format with a language and never reset here, so a later configuration
     * can show the item at once.
     */
    private boolean isThereLanguage;

    private TextView languageText;

    private LinearLayout languageBubble;

    private PopupWindow audioPopupWindow;

    @Override
    public void onPlayerConfigurationCreated(
            VideoPlayerParameters params, VideoPlayerCallbacks callbacks,
            boolean shouldPlay) {
        menuLanguageEnabled = params.isMenuLanguageEnabled();

        // Only re-shows an item that already saw a language; otherwise the item waits for
        // onTrackFormatChanged.
        if (languageMenuItem != null) {
            if (isThereLanguage) {
                languageMenuItem.setVisible(menuLanguageEnabled);
            }
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Builds the item again when the menu was recreated without it, and otherwise reuses the
        // existing item and badge.
        if (languageMenuItem == null || menu.findItem(R.id.mdp_language_menu) == null) {
            // Order 1 sorts it after items added with Menu.NONE as their order.
            languageMenuItem = menu.add(Menu.NONE, R.id.mdp_language_menu, 1, R.string.language);
            languageMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            LayoutInflater inflaterLanguage = LayoutInflater.from(getContext());
            languageBubble = (LinearLayout) inflaterLanguage
                    .inflate(R.layout.button_language_menu, null);

            languageBubble.setOnClickListener(view -> showAudioPopup(view));
            languageText = (TextView) languageBubble.findViewById(R.id.language_text_view);
            languageMenuItem.setActionView(languageBubble);
        }
        // Hidden on every menu creation, including reuse, until an audio language arrives.
        languageMenuItem.setVisible(false);
    }

    @Override
    protected void onDestroy() {
        languageBubble = null;
        languageText = null;
    }

    @Override
    public void onPlayerPrepared(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean loading) {
        this.videoPlayer = null;
    }

    @Override
    public void onTrackFormatChanged(VideoPlayer.TrackFormat format) {
        // A language on any stream type counts here, not only audio.
        if (!TextUtils.isEmpty(format.language)) {
            isThereLanguage = true;
        }
        // stream type 1 is the audio track type
        if (format.streamType == 1
                && !TextUtils.isEmpty(format.language) && menuLanguageEnabled) {
            // Uppercased with German locale rules, for example "de" becomes "DE".
            languageText.setText(format.language.toUpperCase(Locale.GERMANY));
            languageMenuItem.setVisible(menuLanguageEnabled);
        }
    }

    private void showAudioPopup(View view) {
        if (videoPlayer == null) {
            return;
        }

        // Rebuilt on each open so the track list matches the current media.
        if (audioPopupWindow == null || !audioPopupWindow.isShowing()) {
            createAudioPopup();
        }

        // show/hide popup
        if (audioPopupWindow.isShowing()) {
            audioPopupWindow.dismiss();
        } else {
            audioPopupWindow.showAsDropDown(view);
            languageBubble.setSelected(true);
            getFeatureHost().dispatchOnUserActivityStarted();
        }
    }

    @SuppressLint("InflateParams")
    private void createAudioPopup() {
        audioPopupWindow = new PopupWindow(getContext());
        audioPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        audioPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflaterPopupLanguage = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final RadioGroup languageRadioMenu = (RadioGroup) inflaterPopupLanguage
                .inflate(R.layout.popup_language_menu, null);
        RadioButton languageButton;
        // Buttons are added in array order; the checked listener below maps a button back to its
        // track by its child index.
        TrackFormat[] audioTracks = this.videoPlayer.getMediaControl()
                .getTrackFormats(1);
        TrackFormat currentTrack = this.videoPlayer.getMediaControl()
                .getSelectedTrackFormat(1);
        for (TrackFormat trackFormat : audioTracks) {
            languageButton = (RadioButton) inflaterPopupLanguage
                    .inflate(R.layout.item_language_menu, null);
            languageButton.setText(new Language(trackFormat.language).getDisplayLanguage());
            // Any button click closes the popup; the track switch itself comes from the group's
            // checked listener.
            languageButton.setOnClickListener(view -> audioPopupWindow.dismiss());
            languageRadioMenu.addView(languageButton);
            // Matched by trackIndex; the current button is checked before the group listener is
            // set, so it does not reselect the track.
            if (currentTrack.trackIndex == trackFormat.trackIndex) {
                languageButton.setChecked(true);
            }
        }
        languageRadioMenu.setOnCheckedChangeListener((group, checkedId) -> {
            // For example, checking the third button gives index 2, which fetches audio track
            // format 2 and selects it.
            int index = group.indexOfChild(languageRadioMenu.findViewById(checkedId));
            TrackFormat trackFormat = this.videoPlayer.getMediaControl()
                    .getTrackFormat(1, index);
            this.videoPlayer.getMediaControl().setSelectedTrackFormat(trackFormat);
        });

        audioPopupWindow.setContentView(languageRadioMenu);
        audioPopupWindow.setFocusable(true);
        // Undoes the selected badge and ends the user activity started in showAudioPopup.
        audioPopupWindow.setOnDismissListener(() -> {
            languageBubble.setSelected(false);
            getFeatureHost().dispatchOnUserActivityEnded();
        });
    }
}
