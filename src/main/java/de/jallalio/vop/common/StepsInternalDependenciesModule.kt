/*
 * Supplies Dagger bindings that the order steps share with each other. The error holders and the
 * step holder are created once per @ScopeFeatureSteps scope, so every step in that scope sees the
 * same instances. The unscoped GeoRestrictions and DeviceManagerError bindings read those holders.
 * LanguageSelector and BaseData are both built from SharedStepsData.
 */
package de.jallalio.vop.common

import dagger.Module
import dagger.Provides
import de.jallalio.app.android.domain.model.login.GeoRestrictions
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.model.devicemanager.DeviceManagerError
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.languageandquality.LanguageSelector
import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver
import javax.inject.Named

/**
 * A Dagger module for data shared internally between the steps.
 */
@Module
class StepsInternalDependenciesModule {
    @ScopeFeatureSteps
    @Provides
    fun languageSelector(
        stepsData: SharedStepsData,
        @Named(QUALITY) quality: Int
    ): LanguageSelector =
        stepsData.salesProperties?.let {
            // If sales properties are missing, the provider throws IllegalStateException, so any
            // step that injects LanguageSelector fails.
            LanguageSelector(it, quality)
        } ?: error("Required value was null.")

    /**
     * This is unscoped, so each injection gets a new resolver.
     */
    @Provides
    fun vopOrderTypeResolver(): VopOrderTypeResolver = VopOrderTypeResolver()

    @ScopeFeatureSteps
    @Provides
    fun geoRestrictionErrorHolder() = GeoRestrictionErrorHolder()

    @ScopeFeatureSteps
    @Provides
    fun deviceManagerErrorHolder() = DeviceManagerErrorHolder()

    @ScopeFeatureSteps
    @Provides
    fun videoOrderStepHolder() = VideoOrderStepHolder()

    /**
     * This is read again on each injection, so it returns whatever the holder has at that moment,
     * which may be null.
     */
    @Provides
    fun geoRestrictions(holder: GeoRestrictionErrorHolder): GeoRestrictions? =
        holder.getValue()

    @Provides
    fun deviceManagerError(holder: DeviceManagerErrorHolder): DeviceManagerError? =
        holder.getValue()

    @BaseDataDeliveryType
    @Provides
    fun baseDataDeliveryType(
        @BaseDataDeliveryType deliveryType: String,
        stepsData: SharedStepsData
    ): BaseData {
        // Only a true isGreen gives "buy"; false, or a null anywhere along the chain, gives
        // "rent".
        val priceType = if(stepsData.salesProperties?.salesPropertiesBuy?.isGreen == true)  "buy" else "rent"
        // last argument: quality level 3
        return BaseData.create(deliveryType, priceType, stepsData.stbId, stepsData.deviceId, 3)
    }

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class BaseDataDeliveryType
}
