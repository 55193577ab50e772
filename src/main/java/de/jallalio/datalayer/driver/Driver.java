package de.jallalio.datalayer.driver;

import de.jallalio.datalayer.configuration.TrackType;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Interface for all Drivers.
 * <p>
 * The driver interface opens functions for getting/setting properties.
 * Furthermore, tracking data can be send to the driver via the
 * {@link Driver#track(TrackType)} implementation.
 */
public interface Driver {

    /**
     * Sets the given property
     *
     * @param propertyName Name of the property
     */
    void setProperty(String propertyName, String value);

    /**
     * Sets the given property
     *
     * @param propertyName Name of the property
     */
    void setListProperty(String propertyName, List<String> value);

    /**
     * Removing property
     *
     * @param propertyName Name of the property
     */
    void removeProperty(String propertyName);

    /**
     * Removing from property
     * Do not throw an exception if does not exist
     *
     * @param propertyName Name of the property
     * @param values       Values to remove
     */
    void removeListProperty(String propertyName, List<String> values);

    /**
     * Adds the given values to the list property
     *
     * @param propertyName Name of the property
     * @param values       Values to add
     */
    void addListProperty(String propertyName, List<String> values);

    /**
     * Returns the value to given property
     *
     * @param propertyName Name of the property
     * @return Value of the property
     */
    String getProperty(String propertyName);

    /**
     * Returns the value to given property
     *
     * @param propertyName Name of the property
     * @return Value of the property
     */
    List<String> getListProperty(String propertyName);

    /**
     * Tracks the data layer with the current state for the given track type.
     *
     * @param trackTypeEnum TrackType to use
     */
    void track(TrackType trackTypeEnum);

    /**
     * Removes all fields which match the given pattern.
     *
     * @param pattern The regex pattern to match the keys for
     */
    void removeAll(Pattern pattern);

    /**
     * Called when the driver is no longer used. In TealiumDriver it releases the instance under
     * the driver's name, the same name every later lookup uses.
     */
    void destroy();
}
