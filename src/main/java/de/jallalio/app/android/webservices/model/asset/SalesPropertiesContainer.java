/*
 * Groups up to six SalesProperties objects, one per buy or rent variant in plain, HD and SD form,
 * each read from its own key of a JSON object. A key that is missing or not an object leaves its
 * field null, and the getters pass that null on, so callers must check each result. The Parcel
 * pair writes and reads the six fields in one fixed order: buy HD, rent SD, buy, rent HD, rent,
 * buy SD. Adding a variant means adding it at the same position in both.
 */
package de.jallalio.app.android.webservices.model.asset;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SalesPropertiesContainer implements Parcelable {

    public static final Creator<SalesPropertiesContainer> CREATOR = new Creator<SalesPropertiesContainer>() {
        @Override
        public SalesPropertiesContainer createFromParcel(final Parcel in) {
            return new SalesPropertiesContainer(in);
        }

        @Override
        public SalesPropertiesContainer[] newArray(final int size) {
            return new SalesPropertiesContainer[size];
        }
    };
    private SalesProperties salesPropertiesBuyHD;
    private SalesProperties salesPropertiesRentSD;
    private SalesProperties salesPropertiesBuy;
    private SalesProperties salesPropertiesRentHD;
    private SalesProperties salesPropertiesRent;
    private SalesProperties salesPropertiesBuySD;

    /**
     * Each block parses only when optJSONObject finds an object under the key; otherwise the field
     * stays null. For example, JSON holding only a salesPropertiesBuy object fills
     * salesPropertiesBuy and leaves the other five fields null.
     */
    public SalesPropertiesContainer(final JSONObject json) {
        JSONObject salesPropertiesBuyHDJson = json.optJSONObject("salesPropertiesBuyHD");
        if (salesPropertiesBuyHDJson != null) {
            salesPropertiesBuyHD = new SalesProperties(salesPropertiesBuyHDJson);
        }

        JSONObject salesPropertiesRentSDJson = json.optJSONObject("salesPropertiesRentSD");
        if (salesPropertiesRentSDJson != null) {
            salesPropertiesRentSD = new SalesProperties(salesPropertiesRentSDJson);
        }

        JSONObject salesPropertiesBuyJson = json.optJSONObject("salesPropertiesBuy");
        if (salesPropertiesBuyJson != null) {
            salesPropertiesBuy = new SalesProperties(salesPropertiesBuyJson);
        }

        JSONObject salesPropertiesRentHDJson = json.optJSONObject("salesPropertiesRentHD");
        if (salesPropertiesRentHDJson != null) {
            salesPropertiesRentHD = new SalesProperties(salesPropertiesRentHDJson);
        }

        JSONObject salesPropertiesRentJson = json.optJSONObject("salesPropertiesRent");
        if (salesPropertiesRentJson != null) {
            salesPropertiesRent = new SalesProperties(salesPropertiesRentJson);
        }

        JSONObject salesPropertiesBuySDJson = json.optJSONObject("salesPropertiesBuySD");
        if (salesPropertiesBuySDJson != null) {
            salesPropertiesBuySD = new SalesProperties(salesPropertiesBuySDJson);
        }
    }

    /**
     * Returns null when the JSON had no salesPropertiesBuy object; the other five getters act the
     * same for their own keys.
     */
    public SalesProperties getSalesPropertiesBuy() {
        return salesPropertiesBuy;
    }

    public SalesProperties getSalesPropertiesBuyHD() {
        return salesPropertiesBuyHD;
    }

    public SalesProperties getSalesPropertiesBuySD() {
        return salesPropertiesBuySD;
    }

    public SalesProperties getSalesPropertiesRent() {
        return salesPropertiesRent;
    }

    public SalesProperties getSalesPropertiesRentHD() {
        return salesPropertiesRentHD;
    }

    public SalesProperties getSalesPropertiesRentSD() {
        return salesPropertiesRentSD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeParcelable also records a null field, so a missing variant comes back as null after
        // the round trip; this order must match the Parcel constructor.
        dest.writeParcelable(salesPropertiesBuyHD, 0);
        dest.writeParcelable(salesPropertiesRentSD, 0);
        dest.writeParcelable(salesPropertiesBuy, 0);
        dest.writeParcelable(salesPropertiesRentHD, 0);
        dest.writeParcelable(salesPropertiesRent, 0);
        dest.writeParcelable(salesPropertiesBuySD, 0);
    }

    protected SalesPropertiesContainer(final Parcel in) {
        // Uses the class loader of SalesProperties to find its Creator; the read order mirrors
        // writeToParcel.
        salesPropertiesBuyHD = in.readParcelable(SalesProperties.class.getClassLoader());
        salesPropertiesRentSD = in.readParcelable(SalesProperties.class.getClassLoader());
        salesPropertiesBuy = in.readParcelable(SalesProperties.class.getClassLoader());
        salesPropertiesRentHD = in.readParcelable(SalesProperties.class.getClassLoader());
        salesPropertiesRent = in.readParcelable(SalesProperties.class.getClassLoader());
        salesPropertiesBuySD = in.readParcelable(SalesProperties.class.getClassLoader());
    }

}
