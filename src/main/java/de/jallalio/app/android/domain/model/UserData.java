/*
 * Per-user data keyed by asset id under "asset_ids" and by string under "components". The
 * AssetUserData values are what Asset.merge overlays onto a loaded asset. Neither map has a
 * default, so each is null when its key is absent.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.userdata.AssetUserData;
import de.jallalio.app.android.domain.model.userdata.ComponentUserData;

import java.util.Map;

public class UserData {

    /**
     * JSON object keys are strings that Jackson converts to Integer here; a non-numeric key makes
     * deserialization fail.
     */
    @JsonProperty(value = "asset_ids")
    private Map<Integer, AssetUserData> mAssetUserDataList;
    @JsonProperty(value = "components")
    private Map<String, ComponentUserData> mComponentUserDataList;


    public Map<Integer, AssetUserData> getAssetUserDataList() {
        return mAssetUserDataList;
    }

    public void setAssetUserDataList(Map<Integer, AssetUserData> assetUserDataList) {
        mAssetUserDataList = assetUserDataList;
    }

    public Map<String, ComponentUserData> getComponentUserDataList() {
        return mComponentUserDataList;
    }

    public void setComponentUserDataList(Map<String, ComponentUserData> componentUserDataList) {
        mComponentUserDataList = componentUserDataList;
    }

}
