/*
 * Contract for anything that can write its tracking properties into a shared map.
 */
package de.jallalio.tracking.core

interface Properties {
    fun writeInto(target: MutableMap<String, Any>)
}
