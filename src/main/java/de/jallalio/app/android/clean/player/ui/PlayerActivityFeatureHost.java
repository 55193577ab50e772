/*
 * Chooses the features the player activity receives. The constructor stores two flags and injects
 * itself from the activity's component. configure registers features according to those flags, and
 * configureChromeCast adds the cast feature.
 */
package de.jallalio.app.android.clean.player.ui;

import dagger.Lazy;

import de.jallalio.app.android.clean.player.ui.features.DownloadManagerFeature;
import de.jallalio.app.android.clean.player.ui.features.GoogleCastFeature;
import de.jallalio.app.android.clean.player.ui.features.PresenterCompatFeature;
import de.jallalio.app.android.clean.player.ui.features.ResumeControllerFeature;
import de.jallalio.app.android.clean.player.ui.features.conviva.ConvivaTrackingFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatDialogFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatFinishFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatPingFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatPlaybackRestrictionFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRegistrationFeature;
import de.jallalio.app.android.clean.player.ui.features.heartbeat.HeartbeatRetrofitFeature;

public class PlayerActivityFeatureHost extends BaseActivityFeatureHost {

    /**
     * Lazy, so the heartbeat Retrofit feature is only obtained when configure reaches the online
     * branch.
     */
    dagger.Lazy<HeartbeatRetrofitFeature> heartbeatRetrofitFeatureLazy;

    private final boolean isLocalAsset;
    private final boolean isOnlineMovieOrSeries;

    PlayerActivityFeatureHost(JallalioPlayerActivity delegate, boolean isLocalAsset, boolean isOnlineMovieOrSeries) {
        super(delegate);
        this.isLocalAsset = isLocalAsset;
        this.isOnlineMovieOrSeries = isOnlineMovieOrSeries;
        // Needs the activity's component to be set already; before injectActivityDependencies,
        // getComponent() returns null and this call throws.
        delegate.getComponent().inject(this);
    }

    void configure() {
        with(new PresenterCompatFeature());

        // The activity computes the two flags so they are never both true. A remote asset of type
        // 2 enters neither branch and keeps only PresenterCompatFeature and the cast feature.
        if (isLocalAsset) {
            with(new DownloadManagerFeature());
        }

        if (isOnlineMovieOrSeries) {
            with(new ResumeControllerFeature());
            with(new ConvivaTrackingFeature());
            // Only online movies and series reach this, so the lazy instance is created just for
            // them.
            with(heartbeatRetrofitFeatureLazy.get());
            with(new HeartbeatPlaybackRestrictionFeature());
            with(new HeartbeatRegistrationFeature());
            with(new HeartbeatFinishFeature());
            with(new HeartbeatPingFeature());
            with(new HeartbeatDialogFeature());
        }
    }

    /**
     * Final, so subclasses cannot replace how the cast feature is registered.
     */
    final void configureChromeCast() {
        with(new GoogleCastFeature());
    }

}
