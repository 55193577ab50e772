/*
 * Holds a user's rating for one asset together with that asset's average rating. A value of -1
 * means not rated, which is what hasUserRating tests. The asset id is bound to JSON as
 * "contentId", and the average is ignored by Jackson.
 */
package de.jallalio.app.android.domain.model.view;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.Asset;

public class UserRatingItem {

    @JsonProperty(value = "contentId")
    private int mAssetId;

    private int mValue;

    @JsonIgnore
    private float mAverageRating;

    public UserRatingItem() {
        // Sets all three fields to -1, giving an unrated item with no asset.
        this(-1, -1, -1);
    }

    public UserRatingItem(int assetId, int value, float averageRating) {
        mAssetId = assetId;
        mValue = value;
        mAverageRating = averageRating;
    }

    public UserRatingItem(Asset asset) {
        // Starts unrated (value -1) and copies the average from the asset's user rating. Both
        // asset and asset.getUserrating() must be non-null, or a NullPointerException is thrown.
        this(asset.getId(), -1, asset.getUserrating().getAverageRating());
    }

    public int getAssetId() {
        return mAssetId;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }

    public float getAverageRating() {
        return mAverageRating;
    }

    public boolean hasUserRating() {
        // 0 counts as a rating; any negative value, such as the default -1, counts as no rating.
        return mValue >= 0;
    }

}
