/*
 * Writable playback position held as a non-null Int.
 */
package de.jallalio.vop.streaming.stepdata.resumeposition

interface MutablePlaybackPosition {
    var playbackPosition: Int
}
