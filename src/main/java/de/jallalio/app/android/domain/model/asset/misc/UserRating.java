/*
 * Holds an average rating as a float and a total rating count as an int, both read 0 until set;
 * nothing keeps the average consistent with the count.
 */
package de.jallalio.app.android.domain.model.asset.misc;

@SuppressWarnings("unused")
public class UserRating {
	private float averageRating;
	private int countTotal;

	public float getAverageRating() {
		return averageRating;
	}

	public void setAverageRating(float averageRating) {
		this.averageRating = averageRating;
	}

	public int getCountTotal() {
		return countTotal;
	}

	public void setCountTotal(int countTotal) {
		this.countTotal = countTotal;
	}
}
