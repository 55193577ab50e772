/*
 * Carries a backend error's message and code. It is filled either by Jackson through the setters
 * or by hand from an org.json object in fromJSON.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.json.JSONObject;

/**
 * Error body of the backend: a message and a numeric error code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GenericErrorMessage {

    private String message;
    private Integer errorCode;

    public static GenericErrorMessage fromJSON(JSONObject json) {
        GenericErrorMessage errorMessage = new GenericErrorMessage();
        errorMessage.message = json.optString("message");
        // optInt gives 0 for a missing or non-numeric errorCode. So after fromJSON, errorCode is
        // never null, whereas a Jackson-filled instance keeps null when the field is absent.
        errorMessage.errorCode = json.optInt("errorCode");
        return errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
