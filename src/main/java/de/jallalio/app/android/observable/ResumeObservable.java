/*
 * Copies an Integer resume percentage from an observable payload onto a video asset, and matches
 * assets by equal ids.
 */
package de.jallalio.app.android.observable;

import de.jallalio.app.android.webservices.model.asset.VideoAsset;

public class ResumeObservable extends VideoAssetObservable {

    @Override
    public boolean updateDataObject(
            VideoAsset updateMe, Object observableInfo) {

        // Any other info type, or a payload that is not an Integer, returns false without touching
        // the asset.
        if(!(observableInfo instanceof ObservableInfo)) {
            return false;
        }
        ObservableInfo obsinfo = (ObservableInfo) observableInfo;
        if (!(obsinfo.payload instanceof Integer)) {
            return false;
        }
        Integer resumePercentage = (Integer) obsinfo.payload;
        updateMe.setResumePercentage(resumePercentage);


        return true;
    }

    public boolean isAffected(int myAssetId, int observableAssetId) {
        return myAssetId == observableAssetId;
    }



}
