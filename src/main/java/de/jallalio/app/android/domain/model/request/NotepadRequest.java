package de.jallalio.app.android.domain.model.request;

/**
 * Body for putting an asset on the wish list.
 */
public class NotepadRequest {

    private int contentId;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
