/*
 * Writable resume session token, which may be null.
 */
package de.jallalio.vop.streaming.stepdata.sessiontoken

interface MutableSessionToken {
    var resumeSessionToken: String?
}
