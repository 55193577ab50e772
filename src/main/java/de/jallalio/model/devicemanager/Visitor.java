/*
 * Callbacks for the visitable device-manager types, one overload each, returning nothing.
 */
package de.jallalio.model.devicemanager;

public interface Visitor {

	void visit(DevicesListInfo deviceList);

	void visit(PlaybackLimitsInfo playbackLimits);

	void visit(DeviceManagerError error);

}
