// Stand-in for DynamicRealm as handed to a migration: the stored file's schema and data.
package io.realm;

import org.json.JSONObject;

public class f {
    private final JSONObject root;

    f(JSONObject root) {
        this.root = root;
    }

    /** getSchema */
    public at i() {
        return new at(root);
    }
}
