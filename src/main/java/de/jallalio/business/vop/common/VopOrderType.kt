/*
 * Three constants, one for each way an asset can be ordered.
 */
package de.jallalio.business.vop.common

/**
 * How the asset is ordered: bought (EST), in the subscription (SVOD) or rented (TVOD).
 */
enum class VopOrderType {
    EST,
    SVOD,
    TVOD
}
