/*
 * Holds the contentId of an asset for the wish list and can render itself as a one-field JSON
 * string with org.json.
 */
package de.jallalio.app.android.domain.model.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body for putting an asset on the wish list.
 */
public class NotepadRequest {

    /**
     * A primitive int, so an unset id is sent as 0.
     */
    private int contentId;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    /**
     * The body that the older wishlist call sends, for example {"contentId":42}.
     */
    public String toJsonString() throws JSONException {
        return new JSONObject().put("contentId", contentId).toString();
    }
}
