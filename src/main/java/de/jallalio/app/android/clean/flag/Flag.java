/*
 * Exposes a single boolean query, isOn, that reports whether the flag is set.
 */
package de.jallalio.app.android.clean.flag;

public interface Flag {

	boolean isOn();
}
