/*
 * Abstract base for a rule that decides whether initialization happens. Jackson picks "api" or
 * "local" from the JSON "type" property.
 */
package de.jallalio.datalayer.initialization;

import android.app.Application;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = InitializationRuleApi.class, name = "api"),
        @JsonSubTypes.Type(value = InitializationRuleLocal.class, name = "local"),
})
public abstract class InitializationRule {

    // "continue" is a Java keyword, so the JSON key is mapped onto shouldContinue. If true, a
    // false result lets InitializationRules try the next rule.
    @JsonProperty("continue")
    public boolean shouldContinue;

	public abstract boolean evaluate(Application context, Map<String, Object> parameters);
}
