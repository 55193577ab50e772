/*
 * Wraps the server reply that holds the "licenseStatusList" array, building one LicenseStatus per
 * element in array order.
 */
package de.jallalio.app.android.drm;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LicenseStatusContainer {

    private static final String TAG_NEW_PARSER_CONTENT = "NewParserContent";

    private List<LicenseStatus> licenseStatusList;



    /**
     * All statuses are parsed and logged once, here at construction.
     */
    public LicenseStatusContainer(JSONObject jsonObject) {
        licenseStatusList = new ArrayList<LicenseStatus>();
        JSONArray jsonArray = jsonObject.optJSONArray("licenseStatusList");
        for (int i = 0; i < jsonArray.length(); ++i) {
            licenseStatusList.add(new LicenseStatus(jsonArray.optJSONObject(i)));
        }
        Log.d(TAG_NEW_PARSER_CONTENT, "LicenseStatusContainer: " + jsonObject.toString());
    }

    public List<LicenseStatus> getLicenseStatusList() {
        return licenseStatusList;
    }

    public void setLicenseStatusList(List<LicenseStatus> licenseStatus) {
        this.licenseStatusList = licenseStatus;
    }
}
