/*
 * Copies the items a predicate accepts into a new ArrayList and leaves the input list unchanged.
 */
package de.jallalio.datalayer.util;

import com.android.internal.util.Predicate;

import java.util.ArrayList;
import java.util.List;

public class CollectionsUtil {

	/**
	 * A new list of the items the predicate accepts, in their order. A null list gives an empty
	 * list.
	 */
	public static <T> List<T> filter(List<T> items, Predicate<T> predicate) {
		List<T> result = new ArrayList<>();
		if (items == null) {
			return result;
		}
		for (T item : items) {
			// The predicate is also called for null elements.
			if (predicate.apply(item)) {
				result.add(item);
			}
		}
		return result;
	}
}
