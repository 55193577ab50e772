/*
 * Declares navigation targets for the order steps: a browser URL, contact, help, downloads and the
 * player.
 */
package de.jallalio.business.vop.common

/**
 * Where the order process steps can send the user.
 */
interface VopNavigationManager {
    fun goToBrowser(url: String)

    fun goToContactPage()

    fun goToHelpAndContact()

    fun goToDownloadsPage()

    /**
     * Plays the downloaded asset.
     */
    fun goToPlayer(assetId: Long)
}
