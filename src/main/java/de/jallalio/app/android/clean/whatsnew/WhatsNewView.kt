/*
 * Display contract that shows one item and reports its closing through the callback.
 */
package de.jallalio.app.android.clean.whatsnew

interface WhatsNewView {

    var onWhatsNewItemClosed: (() -> Unit)?

    fun show(item: WhatsNewItem)

}
