package de.jallalio.features.toggles;

import java.util.Collections;
import java.util.List;

/**
 * The ToggleSwitcher is used to manually override or query the activation state of toggles and features.
 *
 * If you want to currently force some functionality to be overridden, this is the API you need.
 */
@SuppressWarnings("WeakerAccess")
public interface ToggleSwitcher {

    /**
     * Returns all toggles of the current build.
     *
     * @return list of toggle entities
     */
    List<Toggle> getToggles();

    /**
     * Returns a single toggle.
     *
     * @param id the id of the toggle to be returned.
     * @return a toggle entity
     */
    Toggle getToggle(int id);

    /**
     * Enable or disable a toggle.
     *
     * Note that this is only possible for builds where manual toggling is allowed.
     *
     * @param id      the id of the toggle to be enabled or disabled
     * @param enabled {@code true} to enable, or {@code false} to disable
     */
    void setToggleEnabled(int id, boolean enabled);

    /**
     * representation for activation state of
     * object in feature_toggles.xml.
     */
    @SuppressWarnings("SpellCheckingInspection")
    enum Activated {

        /**
         * Each constant's string is the exact, case-sensitive text of the XML "activated"
         * attribute.
         */
        TRUE("true"),
        FALSE("false"),
        INHERIT_TOGGLE("inheritToggle"),
        INVERSE_TOGGLE("inverseToggle");

        private final String mName;

        Activated(String name) {
            mName = name;
        }

        /**
         * Returns the value that matches the specified XML attribute.
         *
         * @param name the value of the {@code activated} attribute
         * @return a value or {@code null} (if no value matches)
         */
        public static Activated fromValue(String name) {
            // A null name matches nothing and yields null, as any unknown text does.
            for (Activated activated : values()) {
                if (activated.mName.equals(name)) {
                    return activated;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * Representation and holder of toggles and features
     * through their state management.
     * Every Feature works as a slave of toggle,
     * along which mode (inverse_toggle or inherit_toggle).
     * Toggles and features are created by parsing
     * feature_toggles.xml in res/xml.
     */
    class Toggle {

        public int id;
        public int title;
        public boolean restartRequired;

        public Activated active;

        /**
         * This is a shared immutable empty list. The parser swaps in its own list, using an
         * identity check, before adding the first feature.
         */
        public List<Feature> features = Collections.emptyList();

        /**
         * @return {@code true} if this toggle is enabled
         */
        public boolean isEnabled() {
            // A toggle with no activation state counts as enabled.
            return active == null || active == Activated.TRUE;
        }
    }

    /**
     * represents Feature in feature_toggles.xml,
     * having {@link Activated} state, along with toggling mode,
     * in case of three states (inherit_toggle,inverse_toggle
     * or not toggle at all)
     * set at initialisation and cannot be changed at runtime
     * through exposed API. toggles have direct relation
     * to base features and impacts them accordingly along
     * their working mode.
     */
    class Feature {

        public int id;
        public Activated active;

        /**
         * Determines if a feature is enabled or disabled.
         *
         * @param toggle the parent toggle of the feature
         * @return {@code true} if the feature is enabled, or {@code false} if it is disabled
         */
        public Boolean isEnabled(Toggle toggle) {
            // Only INVERSE_TOGGLE or FALSE invert the toggle; null, TRUE and INHERIT_TOGGLE follow
            // it. For example, an enabled toggle with an INVERSE_TOGGLE feature gives false. The
            // result is never null.
            if (active != null && active != Activated.TRUE && active != Activated.INHERIT_TOGGLE) {
                return ! toggle.isEnabled();
            } else {
                return toggle.isEnabled();
            }
        }
    }

}
