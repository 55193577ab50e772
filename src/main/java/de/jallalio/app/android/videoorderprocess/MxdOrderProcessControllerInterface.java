/*
 * Contract for moving an order flow forward one step or to a named step.
 */
package de.jallalio.app.android.videoorderprocess;

public interface MxdOrderProcessControllerInterface {
	void goToStep(MxdEnumOrderProcessStep step);
	void performNextStep();
}
