package de.jallalio.datalayer.rules;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * Holds and resembles a rule.
 */
public class Rule {
    private static final String LOG_TAG = "DataLayer";

    /**
     * Name of the rule.
     */
    public String name;

    /**
     * Evaluates this rule.
     *
     * @param data The data of the data layer.
     *
     * @return {@code true} if this rule matches, {@code false} otherwise.
     */
    public boolean evaluate(Map<String, ?> data) {
        // Every rule item must match, and an empty item list makes the rule match. Evaluation
        // stops at the first item that fails, so later items are not run.
        boolean value = true;

        for (RuleItem ruleItem : ruleItems) {
            value = value && ruleItem.evaluate(data);
            if (!value) {
                break;
            }
        }

        Log.v(LOG_TAG, String.format("Rule '%s' evaluates to %s", name, value));

        return value;
    }

    /**
     * Read from the "lines" field of the JSON.
     */
    @JsonProperty("lines")
    public List<RuleItem> ruleItems;
}
