/*
 * Mutable holder for side-scroller callbacks, null until something assigns it.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets

class CallbacksContainer {
    var callbacks: AssetSideScroller.Callbacks? = null
}
