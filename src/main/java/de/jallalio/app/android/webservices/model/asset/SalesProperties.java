/*
 * Holds one set of sales figures for a video asset: status and button texts, lowest price,
 * earliest availability, two flags and four lists of VideoPurchaseVersion options. It is built
 * either from a JSON object or from a Parcel written by writeToParcel. In the JSON case, every
 * missing key falls back to an empty string, false or an empty list. Both Parcel methods must
 * handle the fields in the same order, so a new field needs the same position in each.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesProperties implements Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel; newArray only allocates an array of nulls.
     */
    public static final Creator<SalesProperties> CREATOR = new Creator<SalesProperties>() {
        @Override
        public SalesProperties createFromParcel(final Parcel in) {
            return new SalesProperties(in);
        }

        @Override
        public SalesProperties[] newArray(final int size) {
            return new SalesProperties[size];
        }
    };
    private boolean green;
    private String availableStatus;
    private String buttonText;
    private String lowestPrice;
    private String earliestAvailability;
    private boolean userHasActiveLicense;
    /**
     * The four option lists start empty so the JSON constructor can append to them; the Parcel
     * constructor replaces them with what createTypedArrayList returns.
     */
    private List<VideoPurchaseVersion> purchaseOptionsStreaming = new ArrayList<>();
    private List<VideoPurchaseVersion> purchaseOptionsDownload = new ArrayList<>();
    private List<VideoPurchaseVersion> purchaseOptionsEnlist = new ArrayList<>();
    private List<VideoPurchaseVersion> purchaseOptionsPreorder = new ArrayList<>();

    /**
     * Reads in exactly the order writeToParcel writes: green, the four strings, the license flag,
     * then the four lists; a boolean byte counts as true when non-zero.
     */
    protected SalesProperties(final Parcel in) {
        green = in.readByte() != 0;
        availableStatus = in.readString();
        buttonText = in.readString();
        lowestPrice = in.readString();
        earliestAvailability = in.readString();
        userHasActiveLicense = in.readByte() != 0;
        purchaseOptionsStreaming = in.createTypedArrayList(VideoPurchaseVersion.CREATOR);
        purchaseOptionsDownload = in.createTypedArrayList(VideoPurchaseVersion.CREATOR);
        purchaseOptionsEnlist = in.createTypedArrayList(VideoPurchaseVersion.CREATOR);
        purchaseOptionsPreorder = in.createTypedArrayList(VideoPurchaseVersion.CREATOR);
    }

    public SalesProperties(final JSONObject json) {
        availableStatus = json.optString("availableStatus");
        buttonText = json.optString("buttonText");
        lowestPrice = json.optString("lowestPrice");
        earliestAvailability = json.optString("earliestAvailability");
        userHasActiveLicense = json.optBoolean("userHasActiveLicense");
        green = json.optBoolean("green");
        // Each list is filled from its own JSON key; a missing key adds nothing, so the list stays
        // empty, not null.
        purchaseOptionsStreaming.addAll(getVideoPurchaseVersions("purchaseOptionsStreaming", json));
        purchaseOptionsDownload.addAll(getVideoPurchaseVersions("purchaseOptionsDownload", json));
        purchaseOptionsEnlist.addAll(getVideoPurchaseVersions("purchaseOptionsEnlist", json));
        purchaseOptionsPreorder.addAll(getVideoPurchaseVersions("purchaseOptionsPreorder", json));
    }

    /**
     * Builds a new list with one VideoPurchaseVersion per array element, in array order. For
     * example, an array of three objects gives three entries. If the key is absent or not an
     * array, optJSONArray yields null and the list comes back empty.
     */
    private List<VideoPurchaseVersion> getVideoPurchaseVersions(String purchaseOptions, final JSONObject json) {
        List<VideoPurchaseVersion> videoPurchaseVersions = new ArrayList<>();
        JSONArray purchaseOptionsDownloadJson = json.optJSONArray(purchaseOptions);

        if (purchaseOptionsDownloadJson != null) {
            for (int i = 0; i < purchaseOptionsDownloadJson.length(); i++) {
                videoPurchaseVersions.add(new VideoPurchaseVersion(purchaseOptionsDownloadJson.optJSONObject(i)));
            }
        }

        return videoPurchaseVersions;
    }

    public boolean isGreen() {
        return green;
    }

    /**
     * Returns the stored list itself, so a caller's changes are seen by this object and by
     * writeToParcel.
     */
    public List<VideoPurchaseVersion> getPurchaseOptionsStreaming() {
        return purchaseOptionsStreaming;
    }

    public List<VideoPurchaseVersion> getPurchaseOptionsDownload() {
        return purchaseOptionsDownload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order defines the Parcel layout the Parcel constructor reads back; true is written
        // as 1, false as 0.
        dest.writeByte((byte) (green ? 1 : 0));
        dest.writeString(availableStatus);
        dest.writeString(buttonText);
        dest.writeString(lowestPrice);
        dest.writeString(earliestAvailability);
        dest.writeByte((byte) (userHasActiveLicense ? 1 : 0));
        dest.writeTypedList(purchaseOptionsStreaming);
        dest.writeTypedList(purchaseOptionsDownload);
        dest.writeTypedList(purchaseOptionsEnlist);
        dest.writeTypedList(purchaseOptionsPreorder);
    }

    public boolean isUserHasActiveLicense() {
        return userHasActiveLicense;
    }
}
