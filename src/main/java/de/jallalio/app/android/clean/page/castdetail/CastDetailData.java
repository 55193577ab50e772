/*
 * Carries what the cast page shows (a title, a long and a teaser description, and bounded lists of
 * director and actor names) and moves it between activities as a Parcelable. getDataFromAsset
 * copies the fields from an Asset and picks names out of its credits. The parcel holds only the
 * title, the descriptions and the name lists, so an instance rebuilt from a parcel keeps the empty
 * credit list from the field initializer.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.os.Parcel;
import android.os.Parcelable;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.credit.Credit;
import de.jallalio.app.android.domain.model.asset.credit.CreditType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CastDetailData implements Parcelable {

    /**
     * Caps on names: at most 3 directors, and at most 10 actors, counting main and supporting
     * actors together.
     */
    public static final int MAX_ITEMS_DIRECTORS = 3;
    public static final int MAX_ITEMS_ACTORS = 10;

    public static final Parcelable.Creator<CastDetailData> CREATOR = new Parcelable.Creator<CastDetailData>() {
        @Override
        public CastDetailData createFromParcel(Parcel source) {
            return new CastDetailData(source);
        }

        @Override
        public CastDetailData[] newArray(int size) {
            return new CastDetailData[size];
        }
    };

    private String mTitle;
    private String mDescriptionLong;
    private String mDescriptionTeaser;
    private List<String> mDirectors;
    private List<String> mActors;
    private List<Credit> mCreditList = Collections.emptyList();

    public CastDetailData() {

    }

    /**
     * Both lists start empty, so each cap counts only the names added here. Actors go in before
     * supporting actors and so take the first places. The asset's credit list must be non-null,
     * since fillLists iterates over it.
     */
    public static CastDetailData getDataFromAsset(Asset asset) {
        CastDetailData data = new CastDetailData();
        data.setTitle(asset.getTitle());
        data.setDescriptionLong(asset.getDescriptionLong());
        data.setDescriptionTeaser(asset.getDescriptionTeaser());
        data.setCreditList(asset.getCreditList());
        data.setDirectors(new ArrayList<String>());
        data.setActors(new ArrayList<String>());
        fillLists(data.getCreditList(), data.getDirectors(), CreditType.DIRECTOR, MAX_ITEMS_DIRECTORS);
        fillLists(data.getCreditList(), data.getActors(), CreditType.ACTOR, MAX_ITEMS_ACTORS);
        fillLists(data.getCreditList(), data.getActors(), CreditType.SUPPORTING_ACTOR, MAX_ITEMS_ACTORS);
        return data;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    protected CastDetailData(Parcel in) {
        this.mTitle = in.readString();
        this.mDescriptionLong = in.readString();
        this.mDescriptionTeaser = in.readString();
        this.mDirectors = in.createStringArrayList();
        this.mActors = in.createStringArrayList();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescriptionLong() {
        return mDescriptionLong;
    }

    public void setDescriptionLong(String descriptionLong) {
        mDescriptionLong = descriptionLong;
    }

    public String getDescriptionTeaser() {
        return mDescriptionTeaser;
    }

    public void setDescriptionTeaser(String descriptionTeaser) {
        mDescriptionTeaser = descriptionTeaser;
    }

    public List<Credit> getCreditList() {
        return mCreditList;
    }

    public void setCreditList(List<Credit> creditList) {
        mCreditList = creditList;
    }

    public List<String> getActors() {
        return mActors;
    }

    public void setActors(List<String> actors) {
        mActors = actors;
    }

    public List<String> getDirectors() {
        return mDirectors;
    }

    public void setDirectors(List<String> directors) {
        mDirectors = directors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mDescriptionLong);
        dest.writeString(this.mDescriptionTeaser);
        dest.writeStringList(this.mDirectors);
        dest.writeStringList(this.mActors);
    }

    /**
     * Appends, in credit order, the values of the credits with the given type, without letting
     * personNames pass maxResults. Example for actors: with 7 names already present and 5
     * supporting actors found, 7 + 5 exceeds 10, so subList(0, 10 - 7) adds only the first 3.
     */
    private static void fillLists(List<Credit> credits, List<String> personNames, CreditType creditType, int maxResults) {
        List<String> personNamesFromCredits = new ArrayList<>();
        for (Credit credit : credits) {
            if (credit.getCreditType().equals(creditType)) {
                personNamesFromCredits.add(credit.getValue());
            }
        }
        // The remaining room is maxResults minus the names already present. The subList end needs
        // that room to be zero or more, which holds for both list calls in getDataFromAsset.
        if (maxResults < personNamesFromCredits.size() + personNames.size()) {
            personNames.addAll(personNamesFromCredits.subList(0, maxResults - personNames.size()));
        } else {
            personNames.addAll(personNamesFromCredits);
        }
    }
}
