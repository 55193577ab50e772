/*
 * Dagger module that supplies the streaming flow's plain values (a type label, a delivery-type
 * string and the integer 0) and wraps the general connectivity interactor with the streaming
 * rules.
 */
package de.jallalio.vop.streaming

import dagger.Module
import dagger.Provides
import de.jallalio.business.vop.common.VopConnectivityInteractor
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.connectivity.ConnectivityInteractor

@Module
class StreamingInternalDependenciesModule {
    @Provides fun vopType() = "Streaming"

    @Provides
    fun baseDataDeliveryType(): String = "streaming"

    @Provides fun deliveryType(): Int = 0

    @Provides
    internal fun vopConnectivityInteractor(connectivityInteractor: ConnectivityInteractor,
                                           toggleRouter: ToggleRouter): VopConnectivityInteractor {
        // The method has no scope annotation, so Dagger builds a new instance for each injection.
        return StreamingVopConnectivityInteractor(connectivityInteractor, toggleRouter)
    }
}
