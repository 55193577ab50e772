/*
 * Lets a presenter stop its work; GeoRestrictionDialogResolver calls cancel() when a resolution is
 * unsubscribed.
 */
package de.jallalio.business.mediaportability.internal.common;

public interface Cancellable {
	void cancel();
}
