/*
 * Wraps a page response that is split into a "head" and a "body" JSON object, parsing each into
 * its nested class and logging the raw JSON. Only the body's content string is exposed through a
 * getter.
 */
package de.jallalio.app.android.webservices.model;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONObject;

public class WebsiteResponseContainer {

    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    private Head head;
    private Body body;

    /**
     * Both sub-objects are fetched with optJSONObject and handed straight to the nested
     * constructors, head first.
     */
    public WebsiteResponseContainer(JSONObject inJsonObject) {
        head = new Head(inJsonObject.optJSONObject("head"));
        body = new Body(inJsonObject.optJSONObject("body"));
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "WebsiteResponseContainer: " + inJsonObject.toString());
    }

    public Body getBody() {
        return body;
    }

    public static class Head {
        private String title;
        private String metaDescription;
        private String[] cssList;
        private String[] javaScriptList;

        public Head(JSONObject inJsonObject) {
            title = inJsonObject.optString("title");
            metaDescription = inJsonObject.optString("metaDescription");
        }
    }

    public static class Body {
        private String content;
        private boolean showFooter;
        private boolean showHeader;

        /**
         * optBoolean gives false for a missing flag and optString an empty content string.
         */
        public Body(JSONObject inJsonObject) {
            content = inJsonObject.optString("content");
            showFooter = inJsonObject.optBoolean("showFooter");
            showHeader = inJsonObject.optBoolean("showHeader");
        }

        public String getContent() {
            return content;
        }
    }
}
