package de.jallalio.datalayer.rules;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.datalayer.exception.DataLayerException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class RuleSet {
    private static final String LOG_TAG = "DataLayer";

    /**
     * Name of this ruleset.
     */
    public String name;

    /**
     * Rules of this rule set.
     */
    public List<Rule> rules;

    /**
     * Creates a new RuleSet from the passed InputStream.
     *
     * @param inputStream The InputStream which contains a JSON string.
     */
    public static RuleSet fromInputStream(InputStream inputStream) throws IOException {
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(inputStream, RuleSet.class);
        } catch (IOException e) {
            // Parse and read errors are rethrown wrapped in a DataLayerException.
            throw new DataLayerException("Failed to parse RuleSet from InputStream", e);
        }

    }

    /**
     * Evaluates this rule set.
     *
     * @param data The current data from the data layer.
     *
     * @return {@code true} if any rule matches, {@code false} otherwise.
     */
    public boolean evaluate(Map<String, ?> data) {
        // The rule set matches if any rule matches, and it is false when there are no rules.
        // Evaluation stops at the first matching rule, so later rules are not run.
        boolean value = false;

        for (Rule rule : rules) {
            value = rule.evaluate(data);
            if (value) {
                break;
            }
        }

        Log.d(LOG_TAG, String.format("RuleSet '%s' evaluates to %s", name, value));

        return value;
    }
}
