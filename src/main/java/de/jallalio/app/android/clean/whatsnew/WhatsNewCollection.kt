package de.jallalio.app.android.clean.whatsnew

/**
 * The items to present in this app version.
 */
class WhatsNewCollection(items: List<WhatsNewItem>) : List<WhatsNewItem> by items
