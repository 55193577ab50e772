/*
 * Holds state shared by asset models: id, title, duration, cover images, backend marking keys and
 * a resume percentage. Image lookups pick the first cover whose usage type matches and ask it for
 * a sized URL. The top marking is derived lazily by testing Marking constants in declaration order
 * against the key list, then cached. Resume state stays null until initialiseResume or
 * setResumePercentage sets it, and the getters read null as no progress.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcelable;

import de.jallalio.app.android.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base type of all bundles/assets.
 */
@Deprecated
public abstract class BaseAsset implements Parcelable {

    public static final int ILLEGAL_ID = -1;

    protected final static String IMAGE_TYPE_BLURB = "blurb";
    protected final static String IMAGE_TYPE_COVER = "cover";
    protected final static String IMAGE_TYPE_POSTER = "poster";

    protected Integer mId;
    protected String mTitle;
    protected String mDuration;
    protected ArrayList<AssetCover> mCoverList;
    protected List<String> mFullMarkingList;
    protected Marking mMostImportantMarking;

    protected Integer mResumePercentage;

    public String getTitle() {
        return mTitle;
    }

    public int getId() {
        return mId;
    }

    /**
     * Two BaseAsset instances are equal when their ids match, regardless of subclass; any other
     * object falls back to Object identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseAsset) {
            return getId() == ((BaseAsset) o).getId();
        }

        return super.equals(o);
    }


    public ArrayList<AssetCover> getCoverList() {
        return mCoverList;
    }

    protected String getCoverUrl(int width) {
        return getImageUrl(IMAGE_TYPE_COVER, width);
    }

    /**
     * Returns the sized URL of the first cover whose usageType equals imageType ignoring case, so
     * "Cover" matches IMAGE_TYPE_COVER; null when the list is null, empty or has no match.
     */
    protected String getImageUrl(String imageType, int width) {
        if (getCoverList() != null && getCoverList().size() > 0) {
            for (AssetCover cover : getCoverList()) {
                if (imageType.equalsIgnoreCase(cover.usageType)) {
                    return cover.getUrlWithSize(width);
                }
            }
            return null;
        }
        return null;
    }

    public List<String> getFullMarkingList() {
        return mFullMarkingList;
    }

    public Marking getMostImportantMarking() {

        // Result cached by an earlier call.
        if (mMostImportantMarking != null) {
            return mMostImportantMarking;
        }

        // jallalio markings are ordered by importance ->
        // return the first marking that is present in the marking list
        if (mFullMarkingList == null || mFullMarkingList.size() == 0) {
            mMostImportantMarking = Marking.NONE;
        } else {
            // Tests constants in declaration order, so keys ["new", "preview"] give PREVIEW, which
            // is declared before NEW.
            for (Marking marking : Marking.values()) {
                if (mFullMarkingList.contains(marking.getBackendKey())) {
                    mMostImportantMarking = marking;
                    break;
                }
            }
        }
        // If no key matched, the field stays null, NONE is returned and the search repeats on the
        // next call.
        return mMostImportantMarking != null ? mMostImportantMarking : Marking.NONE;
    }

    public abstract int getDurationInt();

    public void initialiseResume(JSONObject playbackState) {
        try {
            // getInt throws when playtimePercentage is absent or not convertible to an int, which
            // resets resume state to null.
            mResumePercentage = playbackState.getInt("playtimePercentage");
        } catch (JSONException e) {
            mResumePercentage = null;
        }
    }

    public int getResumePercentage() {
        // Null, meaning no resume data, reads as 0.
        return mResumePercentage == null ?  0 : mResumePercentage;
    }

    public void setResumePercentage(int resume) {
        mResumePercentage = resume;
    }

    public boolean isResumeComplete() {
        return mResumePercentage != null && mResumePercentage == 100;
    }

    public boolean hasResumeData() {
        return mResumePercentage != null && mResumePercentage > 0;
    }

    // -----------------------------------------------------------------------------------------------
    //  inner classes
    // -----------------------------------------------------------------------------------------------

    public enum Marking {
        /**
         * Declaration order sets the priority getMostImportantMarking uses, the first constant
         * winning.
         */
        PREVIEW("preview", R.drawable.marker_preview),
        NEW_SEASON("newSeason", R.drawable.marker_neuestaffel),
        NEW_EPISODE("newEpisode", R.drawable.marker_neuefolgen),
        NEW("new", R.drawable.marker_neu),
        LAST_CHANCE("lastChance", R.drawable.marker_letztechance),
        UPCOMING("upcoming", R.drawable.marker_demnaechst),
        NONE("none", -1);


        private String backendKey;
        private int drawableResourceId;

        Marking(String backendKey, int drawableResourceId) {
            this.backendKey = backendKey;
            this.drawableResourceId = drawableResourceId;
        }

        public int getDrawableResourceId() {
            return drawableResourceId;
        }

        public String getBackendKey() {
            return backendKey;
        }

    }

}
