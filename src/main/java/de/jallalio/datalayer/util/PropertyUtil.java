/*
 * Static helpers that edit a string-keyed property map in place. They put and remove values, add
 * or remove items in a list stored under a key, drop keys matching a regex, and read a value
 * checked against a class.
 */
package de.jallalio.datalayer.util;

import de.jallalio.datalayer.exception.DataLayerException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyUtil {

	private static final String LOG_TAG = "PropertyUtil";

	public static void setProperty(Map<String, Object> properties, String key, Object value) {
		properties.put(key, value);
	}

	public static void removeProperty(Map<String, Object> properties, String key) {
		properties.remove(key);
	}

	/**
	 * Does nothing when the key is absent; otherwise the stored list is changed in place, so it
	 * must be mutable, and a value that is not a list raises DataLayerException.
	 */
	public static void addListItems(Map<String, Object> properties, String key, List<String> values) {
		if (properties.containsKey(key)) {
			List<Object> valueList = getTypedProperty(properties, key, List.class);
			valueList.addAll(values);
		}
	}

	public static void removeListProperty(Map<String, Object> properties, String key, List<String> values) {
		if (properties.containsKey(key)) {
			List<Object> valueList = getTypedProperty(properties, key, List.class);
			valueList.removeAll(values);
		}
	}

	public static void removeAll(Map<String, Object> properties, Pattern pattern) {
		Matcher matcher;
		Iterator<Map.Entry<String, Object>> iterator = properties.entrySet().iterator();

		while (iterator.hasNext()) {
			matcher = pattern.matcher(iterator.next().getKey());
			if (matcher.matches()) {
				iterator.remove();
			}
		}
	}

	public static <T> T getTypedProperty(Map<String, Object> properties, String key, Class<T> type) {
		// A missing key gives null here, and the getClass call below then throws
		// NullPointerException; the list helpers therefore check containsKey first.
		Object value = properties.get(key);

		if (!type.isAssignableFrom(value.getClass())) {
			throw new DataLayerException(String.format(
					"Type mismatch: Expected property %s to be %s, but type is %s.",
					key, type.toString(), value.getClass().toString()
			));
		}

		return type.cast(value);
	}

}
