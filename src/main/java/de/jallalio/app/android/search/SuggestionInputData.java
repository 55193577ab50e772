/*
 * Holds one search suggestion (asset id, title, type, cover URL) and converts it to and from a
 * JSON string using the keys defined below, so a suggestion can be kept as text and rebuilt later.
 */
package de.jallalio.app.android.search;

import org.json.JSONException;
import org.json.JSONObject;

public class SuggestionInputData {
    private static final String ID = "assetId";
    private static final String TITLE = "value";
    private static final String TYPE = "type";
    private static final String COVER_URL = "coverUrl";

    private int assetId;
    private String title;
    private String type;
    private String coverUrl;

    public SuggestionInputData(int assetId, String title, String type, String coverUrl) {
        this.assetId = assetId;
        // An id of 0 is stored as -1, e.g. new SuggestionInputData(0, ...) reports -1. The JSON
        // constructor does not apply this mapping.
        if (this.assetId == 0) {
            this.assetId = -1;
        }
        this.title = title;
        this.type = type;
        this.coverUrl = coverUrl;
    }

    public SuggestionInputData(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // The id is required: getInt throws JSONException when assetId is absent or not numeric,
        // while the other three keys fall back to null.
        this.assetId = jsonObject.getInt(ID);
        if (jsonObject.has(TITLE)) {
            this.title = jsonObject.getString(TITLE);
        } else {
            this.title = null;
        }
        if (jsonObject.has(TYPE)) {
            this.type = jsonObject.getString(TYPE);
        } else {
            this.type = null;
        }
        if(jsonObject.has(COVER_URL)) {
            this.coverUrl = jsonObject.getString(COVER_URL);
        } else {
            this.coverUrl = null;
        }
    }

    public String toJsonString() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ID, assetId);
        // org.json drops a key whose value is null, so null fields are left out of the string and
        // read back as null by the JSON constructor.
        jsonObject.put(TITLE, title);
        jsonObject.put(TYPE, type);
        jsonObject.put(COVER_URL,coverUrl);
        return jsonObject.toString();
    }

    public int getAssetId() {
        return assetId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
