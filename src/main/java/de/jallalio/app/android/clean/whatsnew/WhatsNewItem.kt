/*
 * Holds one what's-new dialog: an Int title and message, and buttons that each pair an Int with an
 * action. The negative button may be absent.
 */
package de.jallalio.app.android.clean.whatsnew

/**
 * One dialog presenting a new feature of an app version. Items are shown in ascending order.
 */
data class WhatsNewItem(
        val appVersion: String,
        val order: Int,
        val title: Int,
        val message: Int,
        val positiveBtnConfig: Pair<Int, () -> Unit>,
        val negativeBtnConfig: Pair<Int, () -> Unit>? = null
) : Comparable<WhatsNewItem> {

    /**
     * Items with the same order compare as 0, whatever their other fields hold.
     */
    override fun compareTo(other: WhatsNewItem): Int = order.compareTo(other.order)
}
