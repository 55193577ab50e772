/*
 * Stored record of a resume point: an id, a numeric asset id, a playback position and a timestamp.
 * The public getters and setters do not touch the fields directly; they delegate to the realmGet$
 * and realmSet$ methods, so any override of those methods takes over storage for all four values.
 * Both constructors call c() on the instance when it is also an l, before any value is assigned.
 */
package de.jallalio.app.android.resume.realm;

import io.realm.am;
import io.realm.as;
import io.realm.internal.l;

public class RealmResumeItem extends am implements as {

    /**
     * Field-name strings for id, assetId and resumeTimestamp; resumePosition has no such constant.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_ASSET_ID = "assetId";
    public static final String FIELD_RESUME_TIMESTAMP = "resumeTimestamp";

    private long id;
    /**
     * The asset id is an int here, whereas ResumeInfo carries it as a String.
     */
    private int assetId;
    private int resumePosition;
    private long resumeTimestamp;

    // ------- Constructors -------
    public RealmResumeItem() {
        if (this instanceof l) {
            ((l) this).c();
        }
    }

    /**
     * The id is a boxed Long that gets unboxed for realmSet$id(long), so passing null throws a
     * NullPointerException.
     */
    public RealmResumeItem(Long id, int assetId, int resumePosition, long resumeTimestamp) {
        // Runs before the four setters below, so c() sees the instance before any value is
        // assigned.
        if (this instanceof l) {
            ((l) this).c();
        }
        // Values are assigned through the realmSet$ methods rather than the fields, so an
        // overriding accessor also receives the constructor's values.
        realmSet$id(id);
        realmSet$assetId(assetId);
        realmSet$resumePosition(resumePosition);
        realmSet$resumeTimestamp(resumeTimestamp);
    }

    // ------- Getter/Setter -------
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public int getAssetId() {
        return realmGet$assetId();
    }

    public void setAssetId(int assetId) {
        realmSet$assetId(assetId);
    }

    public int getResumePosition() {
        return realmGet$resumePosition();
    }

    public void setResumePosition(int resumePosition) {
        realmSet$resumePosition(resumePosition);
    }

    public long getResumeTimestamp() {
        return realmGet$resumeTimestamp();
    }

    public void setResumeTimestamp(long resumeTimestamp) {
        realmSet$resumeTimestamp(resumeTimestamp);
    }

    /**
     * Getters and setters for realm managed object.
     */

    @Override
    public int realmGet$assetId() {
        return assetId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$resumePosition() {
        return resumePosition;
    }

    @Override
    public long realmGet$resumeTimestamp() {
        return resumeTimestamp;
    }

    @Override
    public void realmSet$assetId(int assetId) {
        this.assetId = assetId;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$resumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
    }

    @Override
    public void realmSet$resumeTimestamp(long resumeTimestamp) {
        this.resumeTimestamp = resumeTimestamp;
    }

}
