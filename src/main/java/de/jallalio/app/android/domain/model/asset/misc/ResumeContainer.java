/*
 * Holds one mutable playtime percentage as an int; it reads 0 until set, and the setter stores any
 * int value unchanged.
 */
package de.jallalio.app.android.domain.model.asset.misc;

/**
 * Container that contain the time position
 */

@SuppressWarnings("unused")
public class ResumeContainer {
	private int playtimePercentage;

	public int getPlaytimePercentage() {
		return playtimePercentage;
	}

	public void setPlaytimePercentage(int playtimePercentage) {
		this.playtimePercentage = playtimePercentage;
	}
}
