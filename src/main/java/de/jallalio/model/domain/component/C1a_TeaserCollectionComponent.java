package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.component.teaser.Meta;
import de.jallalio.model.domain.component.teaser.TeaserItem;

import java.util.Collections;
import java.util.List;

/**
 * Generic Teaser-Slot data wrapper.
 */
@AutoValue
public abstract class C1a_TeaserCollectionComponent implements CmsComponent.WithoutTypeInfo {

  // field names
  private static final String JSON_FIELD_META = "meta";
  private static final String JSON_FIELD_HEADLINE = "headline";
  private static final String JSON_FIELD_SLOTS = "slots";

  /**
   * Create a new teaser collection component.
   *
   * @param tracking tracking meta data
   * @param headline headline of the collection
   * @param slots teaser items, an empty list if null
   * @return new teaser component
   */
  @JsonCreator
  public static C1a_TeaserCollectionComponent create(
      final @JsonProperty(JSON_FIELD_META) Meta tracking,
      final @JsonProperty(JSON_FIELD_HEADLINE) String headline,
      final @JsonProperty(JSON_FIELD_SLOTS) List<TeaserItem> slots) {
    // A missing slots field becomes an empty list, so getSlots never returns null.
    final List<TeaserItem> slotItems = slots == null ? Collections.emptyList() : slots;
    return new AutoValue_C1a_TeaserCollectionComponent(tracking, headline, slotItems);
  }

  /**
   * Double dispatch: the call resolves to the visitor overload for this exact type.
   */
  @Override
  public <T> T accept(CmsComponentVisitor<T> visitor) {
    return visitor.accept(this);
  }

  /**
   * Written under the same "meta" key that create reads, so serialised output can be read back.
   */
  @JsonProperty(JSON_FIELD_META)
  public abstract Meta getMeta();

  @JsonProperty(JSON_FIELD_HEADLINE)
  public abstract String getHeadline();

  @JsonProperty(JSON_FIELD_SLOTS)
  public abstract List<TeaserItem> getSlots();
}
