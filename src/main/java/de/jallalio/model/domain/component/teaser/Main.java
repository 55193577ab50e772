/*
 * Immutable title and content pair forming the main block of a Media. The keys title and content
 * match the main {title content} selection in Media's query, and create takes them in that order.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Main {

    @JsonProperty(JSON_FIELD_TITLE)
    public abstract String getTitle();
    @JsonProperty(JSON_FIELD_CONTENT)
    public abstract String getContent();

    @JsonCreator
    public static Main create(@JsonProperty(JSON_FIELD_TITLE) String title, @JsonProperty(JSON_FIELD_CONTENT) String content) {
        return new AutoValue_Main(title, content);
    }

    private static final String JSON_FIELD_TITLE = "title";
    private static final String JSON_FIELD_CONTENT = "content";
}
