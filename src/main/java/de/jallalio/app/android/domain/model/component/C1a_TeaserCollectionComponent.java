/*
 * A CMS component deserialized from JSON that holds teaser items under the key "teaserSlots",
 * together with a headline and a short headline.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.component.teaser.TeaserItem;

import java.util.Collections;
import java.util.List;

public class C1a_TeaserCollectionComponent extends CmsComponent.WithoutTypeInfo {
  /**
   * If the JSON has no "teaserSlots" key, this stays an immutable empty list. An explicit JSON
   * null goes through the setter and leaves the list null.
   */
  private List<TeaserItem> mTeaserList = Collections.emptyList();
  private String mHeadline;
  private String mHeadlineShort;

  @JsonProperty("teaserSlots")
  public List<TeaserItem> getTeaserList() {
    return mTeaserList;
  }

  @JsonProperty("teaserSlots")
  public void setTeaserList(List<TeaserItem> teaserList) {
    this.mTeaserList = teaserList;
  }

  @JsonProperty
  public String getHeadline() {
    return mHeadline;
  }

  @JsonProperty
  public void setHeadline(String headline) {
    this.mHeadline = headline;
  }

  /**
   * The short headline is read from the snake_case key "headline_short", not from a name derived
   * from the accessor.
   */
  @JsonProperty("headline_short")
  public String getHeadlineShort() {
    return mHeadlineShort;
  }

  @JsonProperty("headline_short")
  public void setHeadlineShort(String headlineShort) {
    this.mHeadlineShort = headlineShort;
  }
}
