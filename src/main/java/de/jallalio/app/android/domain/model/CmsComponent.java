/*
 * Base for CMS page components deserialized by Jackson, with the "component_type" property
 * choosing the subclass and unknown or missing types falling back to UnknownComponent. Several
 * type names share one class, and every subclass inherits the meta_id binding. Page and Maxpert
 * hold lists of this type, so each element of those lists is resolved through this mapping.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import de.jallalio.app.android.domain.model.component.C1a_TeaserCollectionComponent;
import de.jallalio.app.android.domain.model.component.C1b_ReviewCollectionComponent;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.C3d_CollectionReviewComponent;
import de.jallalio.app.android.domain.model.component.C7a_MoodSelectorComponent;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.domain.model.component.M1b_MaxpertOverviewComponent;
import de.jallalio.app.android.domain.model.component.Mood;
import de.jallalio.app.android.domain.model.component.ResumeLaneComponent;
import de.jallalio.app.android.domain.model.component.Video;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "component_type",
        defaultImpl = CmsComponent.UnknownComponent.class
)
@JsonSubTypes({
        // The mapping is many-to-one: "subjective-collection" and "maxpert-special-list" both
        // produce C3d_CollectionReviewComponent, and the three video-* names all produce Video, so
        // code receiving them cannot tell these names apart by class alone.
        @JsonSubTypes.Type(name = "subjective-collection", value = C3d_CollectionReviewComponent.class),
        @JsonSubTypes.Type(name = "review-collection", value = C1b_ReviewCollectionComponent.class),
        @JsonSubTypes.Type(name = "maxpert-special-list", value = C3d_CollectionReviewComponent.class),
        @JsonSubTypes.Type(name = "maxperts-collection", value = M1b_MaxpertOverviewComponent.class),
        @JsonSubTypes.Type(name = "teaser", value = C1a_TeaserCollectionComponent.class),

        @JsonSubTypes.Type(name = "objective-collection:resume-list", value = ResumeLaneComponent.class),
        @JsonSubTypes.Type(name = "objective-collection:asset-list", value = C7d_CoverlaneComponent.class),

        @JsonSubTypes.Type(name = "review", value = C1c_ReviewComponent.class),
        @JsonSubTypes.Type(name = "video-trailer", value = Video.class),
        @JsonSubTypes.Type(name = "video-review", value = Video.class),
        @JsonSubTypes.Type(name = "video-maxpert", value = Video.class),

        @JsonSubTypes.Type(name = "image", value = Image.class),

        @JsonSubTypes.Type(name = "mood-collection", value = C7a_MoodSelectorComponent.class),
        @JsonSubTypes.Type(name = "mood", value = Mood.class),
})
public abstract class CmsComponent implements Component {

   // The JSON name "meta_id" is declared on the private field itself, so it binds there regardless
   // of the accessor names.
   @JsonProperty(value = "meta_id")
   private int mMetaId;

   public int getMetaId() {
      return mMetaId;
   }

   public void setMetaId(int metaId) {
      mMetaId = metaId;
   }

   // Default for unrecognised or missing component_type values; it carries only the meta id, so a
   // list containing unknown kinds still parses.
   public static class UnknownComponent extends CmsComponent {
   }

   // Disables type ids for this subclass so a component can be read or written without a
   // component_type property.
   @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
   public static class WithoutTypeInfo extends CmsComponent {
   }

}
