/*
 * Shows the collection's items one at a time in sorted order, advancing on each close the attached
 * view reports, and starts only while the preference is still false.
 */
package de.jallalio.app.android.clean.whatsnew

import com.f2prateek.rx.preferences.Preference

class WhatsNewPresenter(whatsNewCollection: WhatsNewCollection,
                        private val whatsNewPreference: Preference<Boolean>) {

    private val sortedItems = whatsNewCollection.sorted()
    private var currentIndex = 0
    private var view: WhatsNewView? = null

    fun attachView(view: WhatsNewView) {
        this.view = view
        // Each close advances the index and shows the next item, until the index runs past the
        // end.
        view.onWhatsNewItemClosed = {
            currentIndex++
            showNextItem()
        }
    }

    fun detachView() {
        view?.onWhatsNewItemClosed = {}
        view = null
    }

    fun presentWhatsNewInAppVersion() {
        if (sortedItems.isNotEmpty()) {
            // The preference records whether the items were already presented
            if (!whatsNewPreference.get()!!) {
                showNextItem()
                // This is set right after the first item shows, so later calls show nothing while
                // it stays true.
                whatsNewPreference.set(true)
            }
        }
    }

    private fun showNextItem() {
        if (currentIndex >= sortedItems.size) {
            return
        }
        view?.show(sortedItems[currentIndex])
    }

}
