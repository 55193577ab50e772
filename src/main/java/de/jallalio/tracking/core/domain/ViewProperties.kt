/*
 * Builds view-level tracking properties under a UserProperties parent, describing the current
 * screen: its area, view id and type, asset id and cart item order type.
 */
package de.jallalio.tracking.core.domain

import de.jallalio.tracking.core.BaseProperties

class ViewProperties(parent: UserProperties, collector: ViewPropertiesCollector)
    : BaseProperties<ViewProperties>(collector, parent) {

    fun contentDomain(value: String): ViewProperties { return set("ctx_cur_raw_contentdomain", value) }

    fun area(value: String): ViewProperties { return set("ctx_cur_raw_area", value) }

    fun viewId(value: String): ViewProperties { return set("ctx_cur_raw_view_id", value) }

    /**
     * Stores the string from BaseProperties.format(value, extras) under the same key as the
     * single-argument viewId, so whichever is called last wins.
     */
    fun viewId(value: String, vararg extras: String): ViewProperties { return set("ctx_cur_raw_view_id", BaseProperties.format(value, *extras)) }

    fun viewType(value: String): ViewProperties { return set("ctx_cur_raw_view_type", value) }

    /**
     * The asset id is stored as its decimal string, for example 42 becomes "42".
     */
    fun assetId(value: Int): ViewProperties { return set("ctx_cur_raw_assets_id", value.toString()) }

    fun itemOrderType(value: String): ViewProperties { return set("ec_cart_itemordertype", value) }
}
