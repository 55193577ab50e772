/*
 * Public value type for a cover reference: Jackson hands both JSON fields to create, create builds
 * the concrete subclass, and the annotated getters write the values back under the same keys.
 */
package de.jallalio.model.domain.asset.cover;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;

@AutoValue
public abstract class Cover {
  private static final String JSON_FIELD_URL = "url";
  private static final String JSON_FIELD_USAGE_TYPE = "usageType";

  @JsonCreator
  public static Cover create(@JsonProperty(JSON_FIELD_URL) final String url,
                             @JsonProperty(JSON_FIELD_USAGE_TYPE) final UsageType usageType) {
    // A missing or null url becomes an empty string, so deserialized covers never fail the
    // subclass null check, while usageType passes through even when null.
    return new AutoValue_Cover(url == null ? "" : url, usageType);
  }

  @JsonProperty(JSON_FIELD_URL)
  public abstract String getUrl();

  @JsonProperty(JSON_FIELD_USAGE_TYPE)
  @GraphQlType(String.class)
  public abstract UsageType getUsageType();
}
