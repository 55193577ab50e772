/*
 * Declares two boolean checks on the current connection for the order process to query.
 */
package de.jallalio.business.vop.common

/**
 * Whether the current connection may be used for the order, or could be after allowing the
 * mobile network.
 */
interface VopConnectivityInteractor {
    fun hasLegalConnection(): Boolean

    fun hasOtaPossibility(): Boolean
}
