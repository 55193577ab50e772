/*
 * Contract for a callback that fills a properties object of type P.
 */
package de.jallalio.tracking.core

interface PropertiesCollector<P : Properties> {
    fun collectProperties(properties: P)
}
