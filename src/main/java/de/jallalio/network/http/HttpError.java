/*
 * Exception carrying an HTTP status code and the error body as text. The body is read and closed
 * once when the error is built, so the string stays available after the response is gone.
 * getGenericError parses that string with Jackson on each call.
 */
package de.jallalio.network.http;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.domain.model.GenericErrorMessage;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * An unsuccessful HTTP response as an error of the stream. The error body is read once, here.
 */
public class HttpError extends RuntimeException {

    private final int code;
    private final String body;

    public HttpError(int code, ResponseBody errorBody) {
        // The message holds only the code, e.g. "HTTP 404"; the body is not part of it.
        super("HTTP " + code);
        this.code = code;
        this.body = readBody(errorBody);
    }

    /**
     * A failed read yields null; the finally closes the body whether string() succeeded or threw.
     */
    private static String readBody(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            return errorBody.string();
        } catch (IOException e) {
            return null;
        } finally {
            errorBody.close();
        }
    }

    public int getCode() {
        return code;
    }

    /**
     * The error body as text, or null when the response had none.
     */
    public String getBody() {
        return body;
    }

    /**
     * The body read as a generic error message, or null when there is no body or it is no such
     * message.
     */
    public GenericErrorMessage getGenericError(ObjectMapper objectMapper) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            // Malformed or mismatched JSON raises an IOException subtype in Jackson and becomes
            // null here.
            return objectMapper.readValue(body, GenericErrorMessage.class);
        } catch (IOException e) {
            return null;
        }
    }
}
