/*
 * Interface with two calls: prepareProcessStep takes a ProcessStep, and trackView takes a
 * collector that supplies the view's properties.
 */
package de.jallalio.tracking.core;

import de.jallalio.tracking.core.domain.ProcessStep;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

/**
 * Sends the tracked views of the app, each with the process step prepared before it.
 */
public interface TrackingManager {

    void trackView(ViewPropertiesCollector collector);

    void prepareProcessStep(ProcessStep processStep);
}
