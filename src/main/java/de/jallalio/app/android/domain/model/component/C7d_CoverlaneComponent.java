/*
 * A coverlane CMS component whose headline and asset list come from JSON. Its display settings are
 * all marked @JsonIgnore: the button title, the clickable flag, the top decoration and its color,
 * and the scroller background color. These settings keep their defaults unless code sets them
 * through the three-argument constructor or the setters.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.CmsComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public class C7d_CoverlaneComponent extends CmsComponent.WithoutTypeInfo {
  /**
   * These are the intended values for the top decoration color. TopDecorationColorId has SOURCE
   * retention, so at runtime the constructor and setter accept any int.
   */
  public static final int TOP_DECORATION_WHITE = 0;
  public static final int TOP_DECORATION_GREY  = 1;
  
  private String mHeadline;
  private List<Asset> mAssetList = Collections.emptyList();
  /**
   * Because these fields are ignored by Jackson, JSON never fills them. After deserialization the
   * button title is null, clickable is false and there is no top decoration.
   */
  @JsonIgnore
  private String mButtonTitle;
  @JsonIgnore
  private boolean mClickable = false;
  @JsonIgnore
  private boolean mHasTopDecoration;
  @JsonIgnore
  private int mTopDecorationColor = TOP_DECORATION_WHITE;
  @JsonIgnore
  private int mScrollerBackgroundColor = -1; // opaque white (0xFFFFFFFF)

  /**
   * Leaves every display setting at its default; it is the constructor available to Jackson, which
   * has no creator to use otherwise.
   */
  public C7d_CoverlaneComponent() {
  }

  public C7d_CoverlaneComponent(boolean hasTopDecoration, @TopDecorationColorId int topDecorationColor,
                                int scrollerBackgroundColor) {
    this.mHasTopDecoration = hasTopDecoration;
    this.mTopDecorationColor = topDecorationColor;
    this.mScrollerBackgroundColor = scrollerBackgroundColor;
  }

  public String getHeadline() {
    return mHeadline;
  }

  public void setHeadline(String headline) {
    this.mHeadline = headline;
  }

  /**
   * With no annotation, Jackson derives the key "assets" from these accessors even though the
   * field is named mAssetList.
   */
  public List<Asset> getAssets() {
    return mAssetList;
  }

  public void setAssets(List<Asset> assetList) {
    this.mAssetList = assetList;
  }

  public String getButtonTitle() {
    return mButtonTitle;
  }

  public void setButtonTitle(String buttonTitle) {
    this.mButtonTitle = buttonTitle;
  }

  public boolean getClickable() {
    return mClickable;
  }

  public void setClickable(boolean clickable) {
    this.mClickable = clickable;
  }

  public boolean isHasTopDecoration() {
    return mHasTopDecoration;
  }

  public void setHasTopDecoration(boolean hasTopDecoration) {
    this.mHasTopDecoration = hasTopDecoration;
  }

  public int getTopDecorationColor() {
    return mTopDecorationColor;
  }

  public void setTopDecorationColor(@TopDecorationColorId int topDecorationColor) {
    this.mTopDecorationColor = topDecorationColor;
  }
  
  public int getScrollerBackgroundColor() {
    return mScrollerBackgroundColor;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface TopDecorationColorId {
  }
}
