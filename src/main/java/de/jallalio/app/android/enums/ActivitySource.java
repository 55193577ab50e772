/*
 * Lists three sources: rented, wishlist and purchased.
 */
package de.jallalio.app.android.enums;

public enum ActivitySource {
	RENTED,
	WISHLIST,
	PURCHASED
}
