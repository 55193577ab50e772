package de.jallalio.app.android.webinfo.internal.cache;

import com.c.a.a.d;
import com.c.a.a.e;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.internal.WebInfoRepository;

import java.util.List;

import rx.k;

@WebInfoComponent.WebInfoScope
class CachedInfoRepository implements WebInfoRepository {

    /**
     * One shared type token lets the mapper read back the List<String> that setInfo stored as
     * JSON.
     */
    private static final TypeReference<List<String>> TYPE_REFERENCE =
            new TypeReference<List<String>>() { };

    private final e rxSharedPreferences;
    private final ObjectMapper objectMapper;

    CachedInfoRepository(e rxSharedPreferences, ObjectMapper objectMapper) {
        this.rxSharedPreferences = rxSharedPreferences;
        this.objectMapper = objectMapper;
    }

    @Override
    public k<List<String>> getInfo(String infoType) {
        d<String> infoTypePreferences = rxSharedPreferences.b(infoType);
        List<String> contents = null;

        // When this check fails, contents stays null and the "No shared preferences" error below
        // is returned.
        if (infoTypePreferences.b()) {
            try {
                contents = objectMapper.readValue(infoTypePreferences.a(), TYPE_REFERENCE);
            } catch (Exception e) {
                return k.a(new IllegalStateException(String.format(
                        "Invalid shared preferences for given type %s", infoType)));
            }
        }

        // An empty list counts as missing too, so an empty cached entry never stands in for real
        // contents.
        if (contents == null || contents.isEmpty()) {
            return k.a(new IllegalStateException(String.format(
                    "No shared preferences for given type %s", infoType)));
        }

        return k.a(contents);
    }

    @Override
    public void setInfo(String infoType, List<String> contents) {
        d<String> infoTypePreferences = rxSharedPreferences.b(infoType);
        try {
            // Contents are stored as JSON text under the infoType key, the same key getInfo reads.
            infoTypePreferences.a(objectMapper.writeValueAsString(contents));
        } catch (JsonProcessingException e) {
            // Unlike getInfo, this method throws on failure rather than returning an error.
            throw new IllegalArgumentException(String.format(
                    "Invalid shared preferences %s for given type %s", contents, infoType));
        }
    }
}
