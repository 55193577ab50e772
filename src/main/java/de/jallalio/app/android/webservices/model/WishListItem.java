/*
 * Holds one wish list entry, identified by a content id that can come from JSON or from a plain
 * integer and can be written back out as JSON. The constructor and toJsonString both use the key
 * "contentId", so the output of one can feed the other.
 */
package de.jallalio.app.android.webservices.model;

import de.jallalio.app.android.utils.DebuggingUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WishListItem {

    public int assetId;
    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";
    private static final String TAG_NEW_PARSER_CONVERSION_ERROR = "NewParserConversionError";

    public WishListItem(JSONObject inJsonObject) {

        assetId = inJsonObject.optInt("contentId");
        DebuggingUtils.d(TAG_NEW_PARSER_CONTENT, "WishListItem: " + inJsonObject.toString());
    }

    /**
     * The cast unboxes the argument, so a null Integer throws NullPointerException.
     */
    public WishListItem(Integer assetId) {
        this.assetId = (int) assetId;
    }

    /**
     * Produces a one-key object such as {"contentId":42}; if put throws, the error is logged and
     * the empty object "{}" is returned.
     */
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentId", assetId);
        } catch (JSONException e)  {
            String errorText = "Error creating string in WishListItem";
            DebuggingUtils.d(TAG_NEW_PARSER_CONVERSION_ERROR, errorText);
        }

        String returnString =  jsonObject.toString();
        return returnString;
    }
}
