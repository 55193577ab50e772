/*
 * Retrofit 1 converter that reads an entire response body into a String. For a String target it
 * returns that String as is; for any other target it parses the text with org.json and dispatches
 * on the exact target type to one of three hand-written parsers. Every other type fails, as does
 * any I/O or parse error, and each failure is logged and wrapped in a ConversionException.
 * Requests accept only String objects, which are sent as UTF-8 JSON. The WebserviceFactory given
 * to the constructor is passed on to VideoAsset parsing.
 */
package de.jallalio.app.android.retrofit;

import timber.log.Timber;

import de.jallalio.app.android.domain.model.GenericErrorMessage;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;

import org.json.JSONObject;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class JacksonConverter implements Converter {

    private static final String MIME_TYPE = "application/json; charset=UTF-8";

    private WebserviceFactory factory;

    public JacksonConverter(WebserviceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            final String jsonString;
            {
                final InputStream is = body.in();
                // available() is only an estimate, so it sizes the buffer but does not bound the
                // reading; the loop below still reads until -1.
                int numberOfAvailableBytes = is.available();
                ByteArrayOutputStream jsonBytes = new ByteArrayOutputStream();
                // The buffer is at least 8192 bytes; for example, 20000 available bytes give a
                // 20000-byte buffer, while 0 give 8192.
                byte[] buffer = new byte[Math.max(numberOfAvailableBytes, 8192)];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    jsonBytes.write(buffer, 0, read);
                }
                // toString() with no argument decodes the bytes with the platform default charset.
                jsonString = jsonBytes.toString();
            }

            // Checked before JSON parsing, so a body that is not a JSON object can still be
            // returned raw as a String.
            if (type.equals(String.class)) {
                return jsonString;
            }
            // new JSONObject throws a JSONException on text that is not a JSON object; the catch
            // below wraps it.
            final JSONObject json = new JSONObject(jsonString);
            // Matching uses Type.equals, so only these exact classes are accepted, not subclasses
            // or parameterized types.
            if (type.equals(AssetListItemContainer.class)) {
                return new AssetListItemContainer(json);
            } else if (type.equals(GenericErrorMessage.class)) {
                return GenericErrorMessage.fromJSON(json);
            } else if (type.equals(VideoAsset.class)) {
                return VideoAsset.parseVideoAsset(json, factory);
            }
            // Thrown inside the try block, so an unsupported type also reaches the caller as a
            // ConversionException.
            throw new IllegalStateException("No parser for object type: " + type.toString());
        } catch (final Exception e) {
            Timber.w(e, "error converting content");
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            // Exact class match: only a String is accepted. A null object throws a
            // NullPointerException here, which the catch below wraps in an IllegalStateException.
            if (object.getClass().equals(String.class)) {
                final String json = ((String) object);
                // The charset name is looked up at run time, and its checked exception falls into
                // the catch block as well.
                return new TypedByteArray(MIME_TYPE, json.getBytes("UTF-8"));
            }
            throw new IllegalStateException("No parser for object type: " + object.getClass().getName());
        } catch (final Exception e) {
            Timber.w(e, "error converting content");
            throw new IllegalStateException(e);
        }
    }

}
