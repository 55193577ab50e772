/*
 * Creates the HeartbeatRetrofitFeature instance for dependency injection.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

public class HeartbeatModule {

    HeartbeatRetrofitFeature provideHeartbeatRetrofitFeature() {
        return new HeartbeatRetrofitFeature();
    }
}
