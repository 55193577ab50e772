/*
 * Immutable pair of display text and a layout string bound to the JSON keys text and layout. These
 * match the {text layout} selections that Media's query requests for disruptor and disruptor2.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Label {

    @JsonProperty(JSON_FIELD_TEXT)
    public abstract String getText();
    @JsonProperty(JSON_FIELD_LAYOUT)
    public abstract String getLayout();

    @JsonCreator
    public static Label create(@JsonProperty(JSON_FIELD_TEXT) String text, @JsonProperty(JSON_FIELD_LAYOUT) String layout) {
        return new AutoValue_Label(text, layout);
    }

    private static final String JSON_FIELD_TEXT = "text";
    private static final String JSON_FIELD_LAYOUT = "layout";
}
