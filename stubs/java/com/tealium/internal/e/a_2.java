// Stand-in for a Tealium remote command: a named command with a description, invoked with a response holding the request payload.
package com.tealium.internal.e;

import org.json.JSONObject;

public abstract class a_2 {
    private final String name;
    private final String description;

    public a_2(String name, String description) {
        this.name = name;
        this.description = description;
    }

    protected abstract void onInvoke(a_3 response);

    /** Response of one invocation */
    public static class a_3 {
        private final JSONObject payload;

        public a_3(JSONObject payload) {
            this.payload = payload;
        }

        /** getRequestPayload */
        public JSONObject c() {
            return payload;
        }
    }
}
