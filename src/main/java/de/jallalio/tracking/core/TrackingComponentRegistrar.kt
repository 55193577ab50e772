/*
 * Builds the tracking Dagger component from the application Context and the UserComponent taken
 * from the dependency scope, then registers it there as TrackingComponent. Both dependencies must
 * already be in the scope, because each is fetched with require.
 */
package de.jallalio.tracking.core

import android.content.Context
import de.jallalio.core.app.extensions.DependencyScopeExtension
import de.jallalio.interactors.userdata.UserComponent
import magnet.DependencyScope

class TrackingComponentRegistrar : DependencyScopeExtension {
    override fun registerComponent(dependencyScope: DependencyScope) {
        val appContext = dependencyScope.require(Context::class.java)
        val userComponent = dependencyScope.require(UserComponent::class.java)

        val trackingComponent = DaggerTrackingComponent.builder()
            .withApplicationContext(appContext)
            .withUserComponent(userComponent)
            .build()

        dependencyScope.register(TrackingComponent::class.java, trackingComponent)
    }
}
