/*
 * Dagger module that wires the tracking objects inside TrackingScope. It provides environment
 * properties from the app context. It also provides user properties that combine those with a
 * collector fed by the login, privacy and customer interactors. It supplies a DefaultDataLayer and
 * an initialization callback that logs failures. It binds DataLayerTrackingManager as the
 * TrackingManager, and that manager receives the data layer, callback and user properties from
 * these providers, so they share one instance per scope.
 */
package de.jallalio.tracking.core.internal

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import de.jallalio.core.app.AppScoped
import de.jallalio.datalayer.DataLayer
import de.jallalio.datalayer.DefaultDataLayer
import de.jallalio.datalayer.InitializationCallback
import de.jallalio.interactors.login.adapter.LoginSessionInteractor
import de.jallalio.interactors.userdata.CustomerDataInteractor
import de.jallalio.interactors.userdata.UserPrivacyInteractor
import de.jallalio.tracking.core.TrackingManager
import de.jallalio.tracking.core.TrackingScope
import de.jallalio.tracking.core.domain.EnvironmentProperties
import de.jallalio.tracking.core.domain.EnvironmentPropertiesCollector
import de.jallalio.tracking.core.domain.UserProperties
import de.jallalio.tracking.core.domain.UserPropertiesCollector
import timber.log.Timber

@Module
abstract class TrackingModule {
    companion object {
        /**
         * Tag for the Timber log written when data layer initialization fails.
         */
        internal const val TAG = "mxd.tracking"

        @JvmStatic
        @Provides
        @TrackingScope
        @JvmName("environmentProperties\$tracking_core_prodCompatRelease")
        internal fun environmentProperties(@AppScoped context: Context): EnvironmentProperties {
            return EnvironmentProperties(EnvironmentPropertiesCollector(context))
        }

        @JvmStatic
        @Provides
        @TrackingScope
        @JvmName("userProperties\$tracking_core_prodCompatRelease")
        internal fun userProperties(
            environmentProperties: EnvironmentProperties,
            loginSessionInteractor: LoginSessionInteractor,
            userPrivacyInteractor: UserPrivacyInteractor,
            customerDataInteractor: CustomerDataInteractor
        ): UserProperties {
            return UserProperties(
                environmentProperties,
                UserPropertiesCollector(
                    loginSessionInteractor,
                    userPrivacyInteractor,
                    customerDataInteractor
                )
            )
        }

        @JvmStatic
        @Provides
        @TrackingScope
        @JvmName("dataLayer\$tracking_core_prodCompatRelease")
        internal fun dataLayer(@AppScoped context: Context): DataLayer {
            // The cast requires the @AppScoped context to be the Application itself; any other
            // Context type throws ClassCastException here.
            return DefaultDataLayer(context as Application, context.packageName)
        }

        @JvmStatic
        @Provides
        @TrackingScope
        @JvmName("initializationCallback\$tracking_core_prodCompatRelease")
        internal fun initializationCallback(): InitializationCallback {
            return object : InitializationCallback() {
                override fun onInitializationFailed(exception: Throwable?) {
                    // The base handling runs first, then the failure is logged under TAG; a null
                    // exception still logs the message.
                    super.onInitializationFailed(exception)
                    Timber.tag(TAG).e(exception, "DataLayer initialization failed")
                }
            }
        }
    }

    @Binds
    @TrackingScope
    internal abstract fun trackingManager(manager: DataLayerTrackingManager): TrackingManager
}
