/*
 * Read-only Int stbId that step data can expose to steps.
 */
package de.jallalio.vop.common.stepdata.session

interface StbId {
    val stbId: Int
}
