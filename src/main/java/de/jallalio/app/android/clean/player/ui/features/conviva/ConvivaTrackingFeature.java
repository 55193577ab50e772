/*
 * A player feature that logs three points of a playback session: the start with the asset id and
 * the compatibility-mode preference, any errors, and the end. The asset arrives first through
 * onPlayableAsset, which also injects the preference. The start and end logs are skipped until
 * that has happened.
 */
package de.jallalio.app.android.clean.player.ui.features.conviva;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;

/**
 * Reports the playback session of an asset (start, errors, end) for video quality tracking. No
 * tracking service is connected; the reports go to the log.
 */
public class ConvivaTrackingFeature extends PlayerActivityFeature {

    /**
     * Not private, because the application component injects it here. It stays null until
     * onPlayableAsset has run.
     */
    Preference<Boolean> mCompatibilityModeOnPreference;

    private PlayableAsset playableAsset;

    @Override
    protected void onPlayableAsset(final PlayableAsset playableAsset) {
        this.playableAsset = playableAsset;
        // Injection runs again for every asset that is handed in, not once per feature.
        JallalioApplication.getApp().getApplicationComponent().inject(this);
    }

    @Override
    protected void onPlayerPrepared(final VideoPlayer player) {
        // A non-null asset also means injection has run, since both happen in onPlayableAsset, so
        // the preference can be read here.
        if (playableAsset != null) {
            timber.log.Timber.d("Playback session started: asset=%d, compatibilityMode=%s",
                    playableAsset.getAssetId(), mCompatibilityModeOnPreference.get());
        }
    }

    @Override
    protected void onPlayerError(final VideoPlayer player, final PlayerException error) {
        // Logged even before any asset has arrived, unlike the start and end entries.
        timber.log.Timber.d("Playback session error: %s", error);
    }

    @Override
    protected void onPlayerReleased(final VideoPlayer player, final boolean isPlayerPrepared) {
        // The end is logged only for a player that was prepared, so a release before preparation
        // leaves no end entry.
        if (playableAsset != null && isPlayerPrepared) {
            timber.log.Timber.d("Playback session ended: asset=%d", playableAsset.getAssetId());
        }
    }
}
