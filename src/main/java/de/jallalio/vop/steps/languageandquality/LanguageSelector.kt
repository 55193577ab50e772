package de.jallalio.vop.steps.languageandquality

import de.jallalio.app.android.domain.model.asset.salesproperties.SalesPropertiesContainer
import de.jallalio.app.android.domain.model.asset.salesproperties.VideoPurchaseVersion
import de.jallalio.common.utilities.Language

/**
 * Lists the distinct languages offered for one quality and delivery mode. The buy-or-rent choice
 * comes from the general buy properties, and the quality picks the HD or SD set.
 */
class LanguageSelector(private val spc: SalesPropertiesContainer, @Delivery private val delivery: Int) {
    fun getAvailableLanguages(@Quality quality: Int): List<Language> {
        val videoPurchaseVersions = getVideoPurchaseVersions(quality)
        // A null purchase option list gives an empty result, and null language entries are
        // dropped. Deduplication by ISO code keeps the first occurrence, so ["de","en","de"]
        // yields de, en.
        return videoPurchaseVersions?.asSequence().orEmpty()
                .flatMap { it.languageList.asSequence() }
                .filterNotNull()
                .map { Language(it) }
                .distinctBy { it.isO2LanguageCode }
                .toList()
    }

    private fun getVideoPurchaseVersions(@Quality quality: Int): List<VideoPurchaseVersion>? {
        val salesPropertiesBuy = spc.salesPropertiesBuy
        // This single flag decides between buy and rent for both qualities.
        val green = salesPropertiesBuy.isGreen

        val properties = when (quality) {
            // Only HD selects the HD properties; SD and any other value fall back to SD.
            HD -> if (green) spc.salesPropertiesBuyHD else spc.salesPropertiesRentHD
            else -> if (green) spc.salesPropertiesBuySD else spc.salesPropertiesRentSD
        }

        return when (delivery) {
            // Only STREAM uses streaming options; every other delivery value reads the download
            // options.
            STREAM -> properties.purchaseOptionsStreaming;
            else -> properties.purchaseOptionsDownload
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Delivery

    @Retention(AnnotationRetention.SOURCE)
    annotation class Quality

    /**
     * STREAM/SD and DOWNLOAD/HD share the values 0 and 1, so a value only has meaning for its own
     * parameter.
     */
    companion object {
        const val STREAM = 0
        const val DOWNLOAD = 1
        const val SD = 0
        const val HD = 1
    }
}
