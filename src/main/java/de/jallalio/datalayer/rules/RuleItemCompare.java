/*
 * Compares a data-layer value against either a fixed value or another data-layer value using one
 * of six operators. The negative flag can invert the result.
 */
package de.jallalio.datalayer.rules;

import android.util.Log;

import java.util.Map;

/**
 * A rule item that compares two properties.
 */
public class RuleItemCompare extends RuleItem {
    private static final String LOG_TAG = "DataLayer";

    /**
     * One of ==, !=, <, <=, >, >=
     */
    public String operator;
    public String compareKey;
    /**
     * When set, compareValue takes precedence over compareKey.
     */
    public String compareValue;

    /**
     * Evaluates this rule item.
     *
     * @param data The data of the data layer.
     *
     * @return {@code true} if this rule matches, {@code false} otherwise.
     */
    @Override
    public boolean evaluate(Map<String, ?> data) {
        boolean value;

        // String.valueOf turns a missing key or null value into the text "null". That text fails
        // numeric parsing and equals only another "null".
        String value1 = getPropertyAsString(this.key, data);
        String value2 = compareValue == null ? getPropertyAsString(this.compareKey, data) : compareValue;

        try {
            switch (this.operator) {
            case "<":
                // Ordering operators compare as doubles, so "9" < "10" is true. A value that does
                // not parse sends control to the catch.
                value = Double.parseDouble(value1) < Double.parseDouble(value2);
                break;

            case "<=":
                value = Double.parseDouble(value1) <= Double.parseDouble(value2);
                break;

            case ">":
                value = Double.parseDouble(value1) > Double.parseDouble(value2);
                break;

            case ">=":
                value = Double.parseDouble(value1) >= Double.parseDouble(value2);
                break;

            case "==":
                // Equality is exact string comparison, so "1" and "1.0" are unequal here although
                // they are numerically the same.
                value = value1.compareTo(value2) == 0;
                break;

            case "!=":
                value = value1.compareTo(value2) != 0;
                break;

            default:
                Log.w(LOG_TAG, String.format("Invalid operator %s in Rule Item %s", this.operator, name));
                value = false;
            }
        } catch (NumberFormatException e) {
            Log.w(LOG_TAG, String.format("Failed to parse number in Rule Item %s", name), e);
            value = false;
        }

        // Invert value if needed
        if (this.negative) {
            // Parse failures and unknown operators are inverted too, so a negative item whose
            // number fails to parse evaluates to true.
            value = !value;
        }

        Log.v(LOG_TAG, String.format("RuleItemCompare '%s' evaluates to %s", name, value));

        return value;
    }
}
