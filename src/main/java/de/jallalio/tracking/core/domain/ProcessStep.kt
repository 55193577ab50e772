/*
 * Names the collector role that fills ProcessStepProperties; it adds no members.
 */
package de.jallalio.tracking.core.domain

import de.jallalio.tracking.core.PropertiesCollector

interface ProcessStep : PropertiesCollector<ProcessStepProperties>
