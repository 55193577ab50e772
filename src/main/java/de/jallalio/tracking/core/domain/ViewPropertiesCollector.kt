/*
 * Collector contract through which implementations supply view-specific properties.
 */
package de.jallalio.tracking.core.domain

import de.jallalio.tracking.core.PropertiesCollector

interface ViewPropertiesCollector : PropertiesCollector<ViewProperties>
