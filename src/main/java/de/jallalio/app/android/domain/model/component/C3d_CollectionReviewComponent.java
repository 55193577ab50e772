/*
 * A CMS component presenting a collection review: headlines, a background image, a maxpert, the
 * reviewed assets, an optional video and a publish date. It implements MaxpertReviewInfo by
 * deriving the ident from the class name and meta id, the body text from the subheadline, and the
 * action target from the video alone.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;

import java.util.Date;
import java.util.List;

public class C3d_CollectionReviewComponent extends CmsComponent.WithoutTypeInfo implements MaxpertReviewInfo {
	private String mHeadline;
	private String mSubheadline;
	private Image mBackgroundImage;
	private Maxpert maxpert;
	/**
	 * The asset list has no default, so it is null until the "assets" key or the setter fills it.
	 */
	private List<Asset> mAssets;
	private Video mVideo;
	private Date mPublished;

	@JsonProperty
	public String getHeadline() {
		return mHeadline;
	}

	@JsonProperty
	public void setHeadline(String headline) {
		this.mHeadline = headline;
	}

	@JsonProperty("assets")
	public List<Asset> getAssets() {
		return mAssets;
	}

	@JsonProperty("assets")
	public void setAssets(List<Asset> assets) {
		this.mAssets = assets;
	}

	@JsonProperty
	public Video getVideo() {
		return mVideo;
	}

	@JsonProperty
	public void setVideo(Video video) {
		this.mVideo = video;
	}

	@JsonIgnore
	@Override
	public String getIdent() {
		// Built the same way as in C1c_ReviewComponent: the simple class name, a colon, then
		// getMetaId(), for example "C3d_CollectionReviewComponent:7".
		return getClass().getSimpleName() + ":" + getMetaId();
	}

	@Override
	@JsonProperty
	public Maxpert getMaxpert() {
		return maxpert;
	}

	@JsonProperty
	public void setMaxpert(Maxpert maxpert) {
		this.maxpert = maxpert;
	}

	@JsonIgnore
	@Override
	public String getBodyText() {
		// Here the body text comes from the subheadline, not the headline, so changing
		// getSubheadline changes what the interface reports.
		return getSubheadline();
	}

	@JsonProperty
	public String getSubheadline() {
		return mSubheadline;
	}

	@JsonProperty
	public void setSubheadline(String subheadline) {
		this.mSubheadline = subheadline;
	}

	@Override
	@JsonProperty
	public Date getPublished() {
		return mPublished;
	}

	@JsonProperty
	public void setPublished(Date published) {
		this.mPublished = published;
	}

	@Override
	public ActionTarget getActionTarget() {
		// Only the video matters here; a maxpert or assets without a video still give NONE.
		if (mVideo == null) {
			return ActionTarget.NONE;
		}
		return ActionTarget.VIDEO_REVIEW;
	}

	public Image getBackgroundImage() {
		return mBackgroundImage;
	}

	/**
	 * The background image is read from the JSON key "image_background".
	 */
	@JsonProperty("image_background")
	public void setBackgroundImage(Image backgroundImage) {
		this.mBackgroundImage = backgroundImage;
	}
}
