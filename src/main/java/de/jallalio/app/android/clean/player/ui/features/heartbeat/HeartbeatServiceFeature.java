/*
 * Base class for the heartbeat features that call the service. Each subclass instance builds its
 * own interactor when the Retrofit instance is dispatched. Until then the interactor is null,
 * which is why subclasses check it before making calls.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.interactors.heartbit.HeartbeatInteractor;
import de.jallalio.interactors.heartbit.HeartbeatInteractorImpl;
import de.jallalio.network.services.HeartbeatService;

import retrofit2.Retrofit;

/**
 * Base {@link de.jallalio.app.android.clean.player.ui.PlayerActivityFeature} that stores a {@link HeartbeatInteractor} for
 * all Heartbeat Features that need it.
 */
public abstract class HeartbeatServiceFeature extends PlayerActivityFeature {

    /**
     * Package-private so subclasses in this package can use it directly.
     */
    HeartbeatInteractor mHeartbeatInteractor;

    /**
     * Subclasses that override this method call super first, so the interactor exists before their
     * own setup runs.
     */
    @Override
    protected void onHeartbeatRetrofitCreated(Retrofit retrofit) {
        mHeartbeatInteractor = new HeartbeatInteractorImpl(retrofit.create(HeartbeatService.class));
    }
}
