/*
 * Read-only device id string that step data can expose to steps.
 */
package de.jallalio.vop.common.stepdata.deviceid

interface DeviceId {
    val deviceId: String
}
