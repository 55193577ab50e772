// Stand-in for RealmObjectSchema during a migration: checks, removes and adds fields of one stored class.
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class ao {
    private final JSONObject root;
    private final String className;

    ao(JSONObject root, String className) {
        this.root = root;
        this.className = className;
    }

    /** hasField */
    public boolean d(String fieldName) {
        return indexOf(fieldName) >= 0;
    }

    /** removeField: from the schema and from every stored object of the class */
    public ao a(String fieldName) {
        fields().remove(indexOf(fieldName));
        JSONObject data = root.optJSONObject("data");
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String name = it.next();
            if (name.endsWith("." + className)) {
                JSONArray objects = data.optJSONArray(name);
                for (int i = 0; i < objects.length(); i++) {
                    objects.optJSONObject(i).remove(fieldName);
                }
            }
        }
        return this;
    }

    /** addField: stored objects read the field's default until it is set */
    public ao a(String fieldName, Class<?> type) {
        if (!d(fieldName)) {
            fields().put(fieldName);
        }
        return this;
    }

    private JSONArray fields() {
        try {
            return root.getJSONObject("schema").getJSONArray(className);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private int indexOf(String fieldName) {
        JSONArray fields = fields();
        for (int i = 0; i < fields.length(); i++) {
            if (fieldName.equals(fields.optString(i))) {
                return i;
            }
        }
        return -1;
    }
}
