/*
 * Parses an error body into its message and numeric code, and logs the whole JSON under the parser
 * tag.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import org.json.JSONObject;

public class GenericErrorMessage {

    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    private String message;
    private Integer errorCode;

    public GenericErrorMessage(JSONObject jsonObject) {
        // A missing message becomes an empty string and a missing errorCode becomes 0, so neither
        // getter returns null after parsing.
        this.message = jsonObject.optString("message");
        this.errorCode = jsonObject.optInt("errorCode");

        d(TAG_NEW_PARSER_CONTENT, "GenericErrorMessage: " + jsonObject.toString());
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
