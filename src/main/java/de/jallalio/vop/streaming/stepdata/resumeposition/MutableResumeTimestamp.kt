/*
 * Writable resume timestamp held as a non-null Long.
 */
package de.jallalio.vop.streaming.stepdata.resumeposition

interface MutableResumeTimestamp {
    var resumeTimestamp: Long
}
