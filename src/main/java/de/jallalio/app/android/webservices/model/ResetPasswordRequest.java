/*
 * Serializes a password-reset request that holds only an email address into a JSON string.
 */
package de.jallalio.app.android.webservices.model;

import static de.jallalio.app.android.utils.DebuggingUtils.d;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordRequest {

    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * With no email set the key is omitted and the result is "{}". Errors are only logged.
     */
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
        } catch (JSONException e) {
            d(TAG_NEW_PARSER_CONTENT, "##### Error in BaseDataSend");
        }
        return jsonObject.toString();
    }
}
