package de.jallalio.datalayer.rules;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * The JSON "type" field picks the subclass: "compare" or "regex".
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = RuleItemCompare.class, name = "compare"),
        @JsonSubTypes.Type(value = RuleItemRegex.class, name = "regex")
})
public abstract class RuleItem {
    // When set, the subclass result is inverted.
    public boolean negative;

    public String name;
    public String type;
    public String key;

    /**
     * Evaluates this rule.
     *
     * @param data The data of the data layer.
     *
     * @return {@code true} if this rule item matches, {@code false} otherwise.
     */
    public abstract boolean evaluate(Map<String, ?> data);

    protected String getPropertyAsString(String key, Map<String, ?> data) {
        // A missing or null value becomes the text "null", so comparisons and regex matches never
        // see null.
        return String.valueOf(data.get(key));
    }

}
