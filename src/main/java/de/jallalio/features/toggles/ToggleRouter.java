package de.jallalio.features.toggles;

/**
 * The ToggleRouter is used to determine if a certain toggle is enabled.
 *
 * You may use it e.g. when showing options items in the settings to
 * determine if they should be shown or not.
 */
public interface ToggleRouter {

    /**
     * Query a toggle for whether it is enabled or not.
     *
     * @param id the ID of the toggle
     * @return {@code true} if the toggle is enabled, otherwise {@code false}
     * @see R.xml.feature_toggles
     */
    boolean isToggleEnabled(int id);

}
