/*
 * Reads the whole response body into one UTF-8 string and turns it into the requested type, and
 * writes request objects back as UTF-8 JSON bytes. Only the AssetContainer branch uses the factory
 * held here.
 */
package de.jallalio.app.android.retrofit;

import timber.log.Timber;

import de.jallalio.app.android.webservices.model.asset.AssetContainer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;

import org.json.JSONObject;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * A Retrofit 1 converter for the webservice models that {@link JacksonConverter} does not list
 * (login, web pages, teasers, playlists, ratings, suggestions, licence data, wishlist, asset
 * queries): a body is read through the target type's JSONObject constructor (an AssetContainer
 * with the factory that caches its assets), a request body is sent as its toJsonString().
 * Strings go both ways unchanged.
 */
public class JsonModelConverter implements Converter {

    private static final String MIME_TYPE = "application/json; charset=UTF-8";

    private final WebserviceFactory factory;

    public JsonModelConverter(WebserviceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            final InputStream is = body.in();
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1 and decodes once at the
            // end, so a multi-byte character split between two chunks still decodes correctly.
            for (int read; (read = is.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            final String jsonString = bytes.toString("UTF-8");
            if (type.equals(String.class)) {
                return jsonString;
            }
            if (type.equals(AssetContainer.class)) {
                return new AssetContainer(new JSONObject(jsonString), factory);
            }
            // Any other type must be a Class with a public constructor taking a JSONObject. A
            // missing constructor, malformed JSON or a throwing constructor ends in the catch and
            // becomes a ConversionException.
            return ((Class<?>) type).getConstructor(JSONObject.class).newInstance(new JSONObject(jsonString));
        } catch (final Exception e) {
            Timber.w(e, "error converting content");
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            // Non-string objects need a public no-argument toJsonString returning String.
            // Otherwise the lookup or cast fails and is wrapped in IllegalStateException.
            final String json = object instanceof String
                    ? (String) object : (String) object.getClass().getMethod("toJsonString").invoke(object);
            return new TypedByteArray(MIME_TYPE, json.getBytes("UTF-8"));
        } catch (final Exception e) {
            Timber.w(e, "error converting content");
            throw new IllegalStateException(e);
        }
    }
}
