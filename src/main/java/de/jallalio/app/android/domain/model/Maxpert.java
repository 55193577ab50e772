/*
 * Profile model for a Maxpert, bound by Jackson from snake_case keys declared on the fields
 * (meta_id, introduction_long, the image_* keys and others) while the rest follow the accessor
 * names. It carries images, a video, a quote, a list of CmsComponent highlights and a nested
 * M1b_MaxpertOverviewComponent, all as plain fields with getters and setters. getFullName is the
 * only logic: it joins the non-empty first and last names with a single space and requires at
 * least one of them.
 */
package de.jallalio.app.android.domain.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.domain.model.component.M1b_MaxpertOverviewComponent;
import de.jallalio.app.android.domain.model.component.Video;
import de.jallalio.app.android.domain.model.maxpert.Quote;
import de.jallalio.app.android.domain.model.maxpert.RecentlyWatched;
import de.jallalio.common.utilities.Preconditions;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Maxpert {

    /**
     * JSON "meta_id" binds to this field, while its accessors are named getId and setId.
     */
    @JsonProperty("meta_id")
    private int metaId;
    private String mTitle;
    private String mFirstname;
    private String mSurname;
    /**
     * The long introduction is what getBio returns; the short one is kept separately in
     * introductionShort.
     */
    @JsonProperty("introduction_long")
    private String mBio;
    @JsonProperty("introduction_short")
    private String introductionShort;
    /**
     * Parsed as java.util.Date, so the accepted format is whatever the ObjectMapper in use is
     * configured for.
     */
    @JsonProperty("day_of_birth")
    private Date mDayOfBirth;
    @JsonProperty("image_left_sw")
    private Image mImageLeftSw;
    @JsonProperty("image_left_color")
    private Image mImageLeftColor;
    @JsonProperty("image_background")
    private Image mImageBackground;
    @JsonProperty("image_background_phone")
    private Image mImageBackgroundPhone;
    private Video mVideo;
    private Quote mQuote;
    /**
     * The JSON key "reviews" fills highlights; each element is a polymorphic CmsComponent chosen
     * by its component_type, and the list defaults to an immutable empty list.
     */
    @JsonProperty("reviews")
    private List<CmsComponent> highlights = Collections.emptyList();
    /**
     * Bound from "maxperts_collection" as a single component, not through the component_type
     * lookup of a list.
     */
    @JsonProperty("maxperts_collection")
    private M1b_MaxpertOverviewComponent mMaxpertsCollection;
    private String mType;
    @JsonProperty("recently_watched")
    private RecentlyWatched mRecentlyWatched;

    public int getId() {
        return metaId;
    }

    public void setId(int id) {
        this.metaId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getFirstname() {
        return mFirstname;
    }

    public void setFirstname(String firstname) {
        mFirstname = firstname;
    }

    public String getSurname() {
        return mSurname;
    }

    public void setSurname(String surname) {
        mSurname = surname;
    }

    public String getBio() {
        return mBio;
    }

    public void setBio(String bio) {
        mBio = bio;
    }

    public String getIntroductionShort() {
        return introductionShort;
    }

    public void setIntroductionShort(String introductionShort) {
        this.introductionShort = introductionShort;
    }

    public Date getDayOfBirth() {
        return mDayOfBirth;
    }

    public void setDayOfBirth(Date dayOfBirth) {
        mDayOfBirth = dayOfBirth;
    }

    public Image getImageLeftSw() {
        return mImageLeftSw;
    }

    public void setImageLeftSw(Image imageLeftSw) {
        mImageLeftSw = imageLeftSw;
    }

    public Image getImageBackground() {
        return mImageBackground;
    }

    public void setImageBackground(Image imageBackground) {
        mImageBackground = imageBackground;
    }

    public Image getImageBackgroundPhone() {
        return mImageBackgroundPhone;
    }

    public void setImageBackgroundPhone(Image imageBackgroundPhone) {
        mImageBackgroundPhone = imageBackgroundPhone;
    }

    public Video getVideo() {
        return mVideo;
    }

    public void setVideo(Video video) {
        mVideo = video;
    }

    public Quote getQuote() {
        return mQuote;
    }

    public void setQuote(Quote quote) {
        mQuote = quote;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public RecentlyWatched getRecentlyWatched() {
        return mRecentlyWatched;
    }

    public void setRecentlyWatched(RecentlyWatched recentlyWatched) {
        mRecentlyWatched = recentlyWatched;
    }

    public List<CmsComponent> getHighlights() {
        return highlights;
    }

    public void setHighlights(List<CmsComponent> highlights) {
        this.highlights = highlights;
    }

    public M1b_MaxpertOverviewComponent getMaxpertsCollection() {
        return mMaxpertsCollection;
    }

    public void setMaxpertsCollection(M1b_MaxpertOverviewComponent maxpertsCollection) {
        mMaxpertsCollection = maxpertsCollection;
    }

    /**
     * @return the url of the color left image, or null if there is none
     * @deprecated use getImageLeftColor -> getUrl instead
     */
    @Deprecated
    @JsonIgnore
    public String getImageUrl() {
        // Null-safe shortcut over getImageLeftColor that returns null instead of throwing when no
        // color image is set; it is excluded from JSON.
        return getImageLeftColor() != null ? getImageLeftColor().getUrl() : null;
    }

    public Image getImageLeftColor() {
        return mImageLeftColor;
    }

    public void setImageLeftColor(Image imageLeftColor) {
        mImageLeftColor = imageLeftColor;
    }

    /**
     * Each present part is appended with a leading space, then the first character is cut.
     * Example: first name "X" and surname "Y" build " X Y" and return "X Y"; a null first name
     * with "Y" gives "Y"; both null or empty fail checkState before substring runs.
     */
    @JsonIgnore
    public String getFullName() {
        StringBuilder builder = new StringBuilder();
        concatIfNotEmpty(builder, mFirstname);
        concatIfNotEmpty(builder, mSurname);
        Preconditions.checkState(builder.length() > 0, "no face name");
        return builder.toString().substring(1); // substring to remove leading space
    }

    @JsonIgnore
    private void concatIfNotEmpty(StringBuilder builder, String string) {
        // TextUtils.isEmpty is true for both null and "", so either one skips the part entirely
        // and adds no space.
        if (!TextUtils.isEmpty(string)) {
            builder.append(" ");
            builder.append(string);
        }
    }

}
