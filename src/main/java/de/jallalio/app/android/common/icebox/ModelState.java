/*
 * Tag-keyed object store: put replaces a value under the same tag, putAll merges another state in,
 * and get yields null for unknown tags.
 */
package de.jallalio.app.android.common.icebox;

import java.util.HashMap;
import java.util.Map;

public class ModelState {

  private final Map<String, Object> data = new HashMap<>();

  public void put(String tag, Object object) {
    data.put(tag, object);
  }

  public void putAll(ModelState other) {
    data.putAll(other.data);
  }

  public Object get(String tag) {
    return data.get(tag);
  }

}
