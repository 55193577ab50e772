/*
 * Immutable AutoValue page of CMS components that Jackson builds through create. A missing or null
 * "components" key becomes an empty list, so pages built this way do not return null from
 * getComponents.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class Page {

    @JsonCreator
    public static Page create(@JsonProperty("components") List<CmsComponent> components) {
        return new AutoValue_Page(components == null ? Collections.<CmsComponent>emptyList() : components);
    }

    public abstract List<CmsComponent> getComponents();

}
