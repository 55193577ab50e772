/*
 * Writable, nullable heartbeat configuration property for step data to set and read.
 */
package de.jallalio.vop.streaming.stepdata.heartbeat

import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration

/**
 * Null when the order process sends no heartbeat settings.
 */
interface MutableHeartbeatConfiguration {
    var heartbeatConfiguration: HeartbeatConfiguration?
}
