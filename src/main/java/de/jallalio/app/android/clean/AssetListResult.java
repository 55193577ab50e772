/*
 * Carries the outcome of loading one section, tagged with its SectionType: either the asset list
 * or the error that replaced it. isError is true only when a throwable was given.
 */
package de.jallalio.app.android.clean;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.List;

public class AssetListResult {

    private List<VideoAsset> mAssetList;
    private SectionType mType;
    private Throwable mThrowable;

    public AssetListResult(List<VideoAsset> assetList, SectionType type){
        mAssetList = assetList;
        mType = type;
    }

    public AssetListResult(Throwable throwable, SectionType type){
        mThrowable = throwable;
        mType = type;
    }

    public List<VideoAsset> getAssetList(){
        // Never returns null; the error constructor leaves the list unset, so callers get a fresh
        // empty list instead.
        return mAssetList != null ? mAssetList : new ArrayList<>();
    }

    public Throwable getThrowable(){
        return mThrowable;
    }

    public SectionType getType(){
        return mType;
    }

    public boolean isError(){
        return mThrowable != null;
    }
}
