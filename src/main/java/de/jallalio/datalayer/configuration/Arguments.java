package de.jallalio.datalayer.configuration;

import de.jallalio.datalayer.exception.PluginExecutionException;

import java.util.List;
import java.util.Map;

/**
 * Encapsulates the arguments for a given plugin. This enables
 * type safe readout.
 *
 */
public class Arguments {
    private Map<String, Object> arguments;

    /**
     * The map is kept by reference, not copied. A null map makes every accessor throw
     * NullPointerException.
     */
    public Arguments(Map<String, Object> arguments) {
        this.arguments = arguments;
    }

    /**
     * Returns true, if argument with given key exists
     *
     * @param key Key of the argument to check
     * @return True, if argument exists
     */
    public boolean hasArgument(String key) {
        return arguments.containsKey(key);
    }

    public String getString(String key) {
        requireArgumentExists(key);
        return (String) arguments.get(key);
    }

    /**
     * The value must be an Integer. A Long or Double throws ClassCastException, and a null value
     * throws NullPointerException on unboxing.
     */
    public int getInt(String key) {
        requireArgumentExists(key);
        return (int) arguments.get(key);
    }

    public boolean getBoolean(String key) {
        requireArgumentExists(key);
        return (boolean) arguments.get(key);
    }

    public <T> List<T> getList(String key, Class<T> type) {
        requireArgumentExists(key);

        // Unchecked: the element type is not verified
        List rawList = (List) arguments.get(key);
        return rawList;
    }

    /**
     * Unlike getList, the value is checked against type, and a mismatch throws ClassCastException.
     */
    public <T> T get(String key, Class<T> type) {
        requireArgumentExists(key);
        return type.cast(arguments.get(key));
    }

    /**
     * A key mapped to null counts as present.
     */
    private void requireArgumentExists(String key) {
        if (!hasArgument(key)) {
            throw new PluginExecutionException(String.format("Argument '%s' does not exist.", key));
        }
    }

    @Override
    public String toString() {
        return "Arguments{" +
                "arguments=" + arguments +
                '}';
    }
}
