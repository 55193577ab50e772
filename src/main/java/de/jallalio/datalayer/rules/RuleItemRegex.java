package de.jallalio.datalayer.rules;

import android.util.Log;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A rule item that compares a property against a regex pattern.
 */
public class RuleItemRegex extends RuleItem {
    private static final String LOG_TAG = "DataLayer";

    /**
     * Regular expression pattern.
     */
    public String pattern;

    /**
     * Evaluates this rule item.
     *
     * @param data The data of the data layer.
     *
     * @return {@code true} if this rule matches, {@code false} otherwise.
     */
    @Override
    public boolean evaluate(Map<String, ?> data) {
        String value = getPropertyAsString(this.key, data);

        Pattern pattern = Pattern.compile(this.pattern);
        Matcher matcher = pattern.matcher(value);

        // matches() requires the whole value to match, not just a part of it. A missing property
        // is tested as the text "null".
        boolean match = matcher.matches();

        // Invert match if needed.
        if (this.negative) {
            // Inversion also applies when the property is missing.
            match = !match;
        }

        Log.v(LOG_TAG, String.format("RuleItemRegex '%s' evaluates to %s", pattern, match));

        return match;
    }
}
