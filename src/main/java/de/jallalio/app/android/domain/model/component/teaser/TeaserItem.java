/*
 * Teaser slot entry from the CMS that also serves as a MaxpertReviewInfo. Besides its own id,
 * slot, click target, image strings and texts, it holds an asset, a maxpert and a review. The
 * interface's identifier, body text, publication date and action target are derived from those
 * fields. The derived getters are marked JsonIgnore, so only the stored properties take part in
 * JSON binding.
 */
package de.jallalio.app.android.domain.model.component.teaser;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.MaxpertReviewInfo;

import java.util.Date;

public class TeaserItem implements MaxpertReviewInfo {

	private String teaserId;
	private String teaserName;
	private int slotNumber;
	private ClickTargetType clickTargetType;
	private int clickTargetValue;
	private String image2;
	private String image3;
	private String text;
	private String altText;
	private Asset asset;
	private Maxpert maxpert;
	private C1c_ReviewComponent review;

	// ------------------
	// --- Properties ---
	// ------------------

	public String getTeaserId() {
		return teaserId;
	}

	public void setTeaserId(final String teaserId) {
		this.teaserId = teaserId;
	}

	public String getTeaserName() {
		return teaserName;
	}

	public void setTeaserName(final String teaserName) {
		this.teaserName = teaserName;
	}

	public int getSlotNumber() {
		return slotNumber;
	}

	public void setSlotNumber(final int slotNumber) {
		this.slotNumber = slotNumber;
	}

	public ClickTargetType getClickTargetType() {
		return clickTargetType;
	}

	public void setClickTargetType(final ClickTargetType clickTargetType) {
		this.clickTargetType = clickTargetType;
	}

	public int getClickTargetValue() {
		return clickTargetValue;
	}

	public void setClickTargetValue(final int clickTargetValue) {
		this.clickTargetValue = clickTargetValue;
	}

	public String getImage2() {
		return image2;
	}

	public void setImage2(final String image2) {
		this.image2 = image2;
	}

	public String getImage3() {
		return image3;
	}

	public void setImage3(final String image3) {
		this.image3 = image3;
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}

	public String getAltText() {
		return altText;
	}

	public void setAltText(final String altText) {
		this.altText = altText;
	}

	@Override
	@JsonIgnore
	public String getIdent() {
		// Prefixes the teaser id with the runtime class name, so teaserId "42" gives
		// "TeaserItem:42". A null id gives "TeaserItem:null".
		return getClass().getSimpleName() + ":" + teaserId;
	}

	@Override
	public Maxpert getMaxpert() {
		return maxpert;
	}

	public void setMaxpert(final Maxpert maxpert) {
		this.maxpert = maxpert;
	}

	@Override
	@JsonIgnore
	public String getBodyText() {
		// Reads the text from the attached review and returns null when no review is set.
		return getReview() != null ? getReview().getBodyText() : null;
	}

	public C1c_ReviewComponent getReview() {
		return review;
	}

	public void setReview(final C1c_ReviewComponent review) {
		this.review = review;
	}

	@Override
	@JsonIgnore
	public Date getPublished() {
		// Like getBodyText, this comes from the review and is null without one.
		return getReview() != null ? getReview().getPublished() : null;
	}

	@Override
	public ActionTarget getActionTarget() {
		// REVIEW_DETAIL needs both an asset and a maxpert. In every other case the result is NONE,
		// and this class never returns VIDEO_REVIEW.
		return asset != null && maxpert != null ? ActionTarget.REVIEW_DETAIL : ActionTarget.NONE;
	}

	public Asset getAsset() {
		return asset;
	}

	public void setAsset(final Asset asset) {
		this.asset = asset;
	}

	public boolean hasMaxpert() {
		return maxpert != null;
	}
}
