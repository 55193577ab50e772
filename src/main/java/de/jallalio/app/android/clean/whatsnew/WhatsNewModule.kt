/*
 * Builds the WhatsNewCollection the presenter shows from every item bound into the set, keeping
 * only items whose appVersion exactly equals the running build version.
 */
package de.jallalio.app.android.clean.whatsnew

import dagger.Module
import dagger.Provides
import de.jallalio.app.android.R
import de.jallalio.core.app.ActivityScope
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.network.interceptors.AppVersionHeaderInterceptor

@Module
class WhatsNewModule {

    @ActivityScope
    @Provides
    fun provideWhatsNewItems(toggleRouter: ToggleRouter,
                             @AppVersionHeaderInterceptor.BuildVersion buildVersion: String,
                             whatsNewItems: Set<WhatsNewItem>): WhatsNewCollection {
        // With the toggle off the collection is empty, so no item is shown, whether it concerns
        // OTA or not.
        if (toggleRouter.isToggleEnabled(R.id.toggle_ota_enabled)) {
            return WhatsNewCollection(
                    whatsNewItems.filter { it.appVersion == buildVersion }
            )
        } else {
            return WhatsNewCollection(listOf())
        }
    }

}
