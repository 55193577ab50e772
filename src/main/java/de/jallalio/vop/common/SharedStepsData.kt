/*
 * Mutable state object for one order process. It implements many narrow interfaces so the same
 * instance can be passed wherever any one of them is expected. The five constructor ids never
 * change, and the other values are assigned by steps as they run.
 */
package de.jallalio.vop.common

import de.jallalio.app.android.domain.model.Asset
import de.jallalio.app.android.domain.model.asset.salesproperties.SalesPropertiesContainer
import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.app.android.domain.model.request.VideoTransmissionType
import de.jallalio.business.vop.common.VopOrderType
import de.jallalio.common.utilities.Language
import de.jallalio.vop.common.stepdata.asset.MutableAsset
import de.jallalio.vop.common.stepdata.asset.SalesProperties
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.deviceid.DeviceId
import de.jallalio.vop.common.stepdata.order.MutableOrderId
import de.jallalio.vop.common.stepdata.order.MutableOrderType
import de.jallalio.vop.common.stepdata.order.OrderId
import de.jallalio.vop.common.stepdata.playersettings.TransmissionType
import de.jallalio.vop.common.stepdata.playersettings.language.MutableAudioLanguage
import de.jallalio.vop.common.stepdata.playersettings.quality.MutableVideoResolution
import de.jallalio.vop.common.stepdata.session.CustomerId
import de.jallalio.vop.common.stepdata.session.StbId
import de.jallalio.vop.common.stepdata.videourl.MutableLicenseUrl
import de.jallalio.vop.common.stepdata.videourl.MutableVideoUrl
import de.jallalio.vop.common.stepdata.asset.Asset as AssetData

/**
 * The data the steps of one order process share: the request's ids, then what the steps find out
 * one after another (asset and order type, quality and language, order id, media urls). Reading a
 * value before its step has set it throws.
 */
abstract class SharedStepsData(
        override val assetId: Int,
        override val customerId: Int,
        override val stbId: Int,
        override val deviceId: String,
        override val videoTransmissionType: VideoTransmissionType
) : AssetId, CustomerId, StbId, DeviceId, TransmissionType,
        AssetData, MutableAsset, SalesProperties, MutableOrderType, MutableOrderId,
        MutableVideoResolution, MutableAudioLanguage, MutableVideoUrl, MutableLicenseUrl {

    /**
     * Assigning asset is what makes salesProperties non-null. That getter checks this field's
     * initialisation, then reads asset.salesPropertiesContainer on each call without caching it.
     */
    override lateinit var asset: Asset

    /**
     * Every lateinit field is a var, so a later step can overwrite a value an earlier one
     * assigned.
     */
    override lateinit var orderType: VopOrderType

    /**
     * An Int cannot be lateinit, so orderId starts at OrderId.EMPTY_ORDER_ID, and an early read
     * returns that value instead of throwing.
     */
    override var orderId: Int = OrderId.EMPTY_ORDER_ID

    override lateinit var videoQuality: VideoQuality

    override lateinit var audioLanguage: Language

    override lateinit var videoUrl: String

    override lateinit var licenseUrl: String

    /**
     * Null until the asset is loaded.
     */
    override val salesProperties: SalesPropertiesContainer?
        get() = if (this::asset.isInitialized) asset.salesPropertiesContainer else null
}
