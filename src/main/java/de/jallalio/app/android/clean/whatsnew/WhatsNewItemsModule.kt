/*
 * Adds the OTA feature announcement to the WhatsNewItem set that WhatsNewModule filters, pairing
 * each button label with an action that switches OTA on or off via OtaEnabler.
 */
package de.jallalio.app.android.clean.whatsnew

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import de.jallalio.app.android.R
import de.jallalio.core.app.ActivityScope
import de.jallalio.interactors.connectivity.OtaEnabler

@Module
class WhatsNewItemsModule {

    @ActivityScope
    @Provides
    @IntoSet
    fun provideWhatsNewOtaFeature(otaEnabler: OtaEnabler): WhatsNewItem = WhatsNewItem(
            "4.1.0",
            1,
            R.string.whatsnew_ota_feature_title,
            R.string.whatsnew_ota_feature_message,
            R.string.whatsnew_ota_positive_button to {
                otaEnabler.setOtaEnabled(true)
                timber.log.Timber.d("OTA activated in feature presentation dialog.")
            },
            R.string.whatsnew_ota_negative_button to {
                // Declining writes false explicitly rather than leaving the setting as it was.
                otaEnabler.setOtaEnabled(false)
                timber.log.Timber.d("OTA isn't activated in feature presentation dialog.")
            }
    )

}
