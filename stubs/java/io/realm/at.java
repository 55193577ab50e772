// Stand-in for RealmSchema during a migration: the classes stored in the file, by simple name.
package io.realm;

import org.json.JSONObject;

public class at {
    private final JSONObject root;

    at(JSONObject root) {
        this.root = root;
    }

    /** get(className), null when the file holds no such class */
    public ao a(String className) {
        JSONObject schema = root.optJSONObject("schema");
        return schema != null && schema.has(className) ? new ao(root, className) : null;
    }
}
