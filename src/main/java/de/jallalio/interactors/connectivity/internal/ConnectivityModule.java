/*
 * Binds ConnectivityInteractor to ConnectivityInteractorImpl and OtaEnabler to OtaEnablerImpl,
 * both bindings marked @AppScope.
 */
package de.jallalio.interactors.connectivity.internal;

import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;

public interface ConnectivityModule {
    @AppScope
    ConnectivityInteractor bindConnectivityInteractor(ConnectivityInteractorImpl implementation);

    @AppScope
    OtaEnabler bindOtaEnabler(OtaEnablerImpl implementation);

}
