/*
 * Carries the outcome of loading one section's video assets: either a list or a failure, always
 * tagged with the section type. isError is true exactly when the failure constructor received a
 * non-null throwable.
 */
package de.jallalio.app.android;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.List;

public class AssetListResult {

    private List<VideoAsset> mAssetList;
    private Throwable mThrowable;
    private SectionType mType;

    public AssetListResult(List<VideoAsset> assetList, SectionType type) {
        mAssetList = assetList;
        mType = type;
    }

    public AssetListResult(Throwable throwable, SectionType type) {
        mThrowable = throwable;
        mType = type;
    }

    public List<VideoAsset> getAssetList() {
        // A result built from a throwable has no list, so callers get a new empty list instead of
        // null. A null list passed to the list constructor is treated the same way.
        if (mAssetList == null) {
            return new ArrayList<>();
        }
        return mAssetList;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public SectionType getType() {
        return mType;
    }

    public boolean isError() {
        return mThrowable != null;
    }
}
