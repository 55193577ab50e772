/*
 * Caches content lines in shared preferences, storing each info type's list as a JSON string under
 * a key equal to the info type. getInfo reads and parses that string when called, not on
 * subscription, and returns it as a Single. A missing, unparsable, null or empty list is an error,
 * so callers can fall back. setInfo serialises the list and overwrites the stored value.
 */
package de.jallalio.app.android.webinfo.internal.cache;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.internal.WebInfoRepository;

import java.util.List;

import rx.Single;

@WebInfoComponent.WebInfoScope
class CachedInfoRepository implements WebInfoRepository {

    /**
     * Captures the generic List<String> type so that Jackson can deserialise a JSON array into
     * strings despite type erasure.
     */
    private static final TypeReference<List<String>> TYPE_REFERENCE =
            new TypeReference<List<String>>() { };

    private final RxSharedPreferences rxSharedPreferences;
    private final ObjectMapper objectMapper;

    CachedInfoRepository(RxSharedPreferences rxSharedPreferences, ObjectMapper objectMapper) {
        this.rxSharedPreferences = rxSharedPreferences;
        this.objectMapper = objectMapper;
    }

    @Override
    public Single<List<String>> getInfo(String infoType) {
        Preference<String> infoTypePreferences = rxSharedPreferences.getString(infoType);
        List<String> contents = null;

        if (infoTypePreferences.isSet()) {
            try {
                contents = objectMapper.readValue(infoTypePreferences.get(), TYPE_REFERENCE);
            } catch (Exception RxSharedPreferences) {
                return Single.error(new IllegalStateException(String.format(
                        "Invalid shared preferences for given type %s", infoType)));
            }
        }

        // An empty list counts as a miss: a stored "[]" parses to zero entries and yields an
        // error, just like an absent key or a JSON null, so the interactor moves on to resources.
        if (contents == null || contents.isEmpty()) {
            return Single.error(new IllegalStateException(String.format(
                    "No shared preferences for given type %s", infoType)));
        }

        return Single.just(contents);
    }

    @Override
    public void setInfo(String infoType, List<String> contents) {
        Preference<String> infoTypePreferences = rxSharedPreferences.getString(infoType);
        try {
            infoTypePreferences.set(objectMapper.writeValueAsString(contents));
        } catch (JsonProcessingException RxSharedPreferences) {
            throw new IllegalArgumentException(String.format(
                    "Invalid shared preferences %s for given type %s", contents, infoType));
        }
    }
}
