/*
 * A single review component whose JSON fields bind through the annotated accessors, with
 * snake_case keys used for the images. It implements MaxpertReviewInfo by deriving values from its
 * own fields: the ident from the class name and meta id, the body text from the headline, and the
 * action target from whether a video, an asset and a maxpert are present.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;

import java.util.Date;

public class C1c_ReviewComponent extends CmsComponent.WithoutTypeInfo implements MaxpertReviewInfo {
  private Asset mAsset;
  private Maxpert mMaxpert;
  private String mHeadline;
  private String mContent;
  private Date mPublished;
  private Image mImageTeaser;
  private Image mImageHero;
  private Image mImageAssetDetail;
  /**
   * Both flags default to false when their keys are absent from the JSON.
   */
  private boolean mSpoiler;
  private boolean mHighlight;
  private Video mVideo;

  @JsonProperty
  public Asset getAsset() {
    return mAsset;
  }

  @JsonProperty
  public void setAsset(Asset asset) {
    this.mAsset = asset;
  }

  @JsonProperty
  public String getContent() {
    return mContent;
  }

  @JsonProperty
  public void setContent(String content) {
    this.mContent = content;
  }

  @JsonProperty
  public boolean isSpoiler() {
    return mSpoiler;
  }

  @JsonProperty
  public void setSpoiler(boolean spoiler) {
    this.mSpoiler = spoiler;
  }

  @JsonProperty
  public boolean isHighlight() {
    return mHighlight;
  }

  @JsonProperty
  public void setHighlight(boolean highlight) {
    this.mHighlight = highlight;
  }

  @JsonProperty
  public Video getVideo() {
    return mVideo;
  }

  @JsonProperty
  public void setVideo(Video video) {
    this.mVideo = video;
  }

  /**
   * The image keys are snake_case ("image_teaser", "image_hero", "image_asset_detail"), so these
   * annotations are what bind them to the camelCase accessors.
   */
  @JsonProperty("image_teaser")
  public Image getImageTeaser() {
    return mImageTeaser;
  }

  @JsonProperty("image_teaser")
  public void setImageTeaser(Image imageTeaser) {
    this.mImageTeaser = imageTeaser;
  }

  @JsonProperty("image_hero")
  public Image getImageHero() {
    return mImageHero;
  }

  @JsonProperty("image_hero")
  public void setImageHero(Image imageHero) {
    this.mImageHero = imageHero;
  }

  @JsonProperty("image_asset_detail")
  public Image getImageAssetDetail() {
	return mImageAssetDetail;
  }

  @JsonProperty("image_asset_detail")
  public void setImageAssetDetail(Image imageAssetDetail) {
	this.mImageAssetDetail = imageAssetDetail;
  }

  @JsonIgnore
  @Override
  public String getIdent() {
    // Joins the runtime class's simple name and the meta id, so a meta id of 42 gives
    // "C1c_ReviewComponent:42"; a subclass would report its own name. @JsonIgnore keeps this
    // derived value out of JSON.
    return getClass().getSimpleName() + ":" + getMetaId();
  }

  @Override
  public Maxpert getMaxpert() {
    return mMaxpert;
  }

  public void setMaxpert(Maxpert maxpert) {
    mMaxpert = maxpert;
  }

  @JsonIgnore
  @Override
  public String getBodyText() {
    // For this component the interface's body text is the headline; @JsonIgnore stops it from
    // being written out as a second copy of the headline.
    return getHeadline();
  }

  @JsonProperty
  public String getHeadline() {
    return mHeadline;
  }

  @JsonProperty
  public void setHeadline(String headline) {
    this.mHeadline = headline;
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
    // A video takes priority. A review with a video, an asset and a maxpert yields VIDEO_REVIEW,
    // and REVIEW_DETAIL needs both the asset and the maxpert. With only one of those two and no
    // video, the result is NONE.
    if (mVideo != null) {
      return ActionTarget.VIDEO_REVIEW;
    } else if (mAsset != null && mMaxpert != null) {
      return ActionTarget.REVIEW_DETAIL;
    } else {
      return ActionTarget.NONE;
    }
  }
}
