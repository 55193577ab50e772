/*
 * Loads the toggle definitions from the feature_toggles XML resource once, in the constructor, and
 * indexes each toggle by its resource id. Queries through ToggleRouter and ToggleSwitcher read
 * that index. An override rewrites a toggle's Activated value and recomputes its features into
 * featureState. It then saves the choice in the default SharedPreferences, keyed by resource name.
 * Every override path, including replaying saved preferences at startup, first passes
 * canChangeToggleState.
 */
package de.jallalio.features.toggles.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.util.SparseArrayCompat;

import de.jallalio.app.android.common.R;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.features.toggles.ToggleSwitcher;

import java.util.Collections;
import java.util.List;

/**
 * The SimpleToggleRouter is used to inflate the {@code feature_toggles.xml} and access the feature toggles
 * for the current build.
 */
@FeatureToggleModule.FeatureToggleScope
class SimpleToggleRouter implements ToggleRouter, ToggleSwitcher {
    private final Context context;
    private final SharedPreferences prefs;
    private List<Toggle> toggles;
    private SparseArrayCompat<Boolean> featureState = new SparseArrayCompat<>();
    private SparseArrayCompat<Toggle> toggleState = new SparseArrayCompat<>();

    SimpleToggleRouter(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        initializeConfiguration(context);
    }

    @Override
    public boolean isToggleEnabled(int id) {
        // An id with no parsed toggle gives null from the index, and this call then throws
        // NullPointerException.
        return toggleState.get(id).isEnabled();
    }

    @Override
    public List<Toggle> getToggles() {
        return toggles;
    }

    @Override
    public Toggle getToggle(int id) {
        return toggleState.get(id);
    }

    @Override
    public void setToggleEnabled(int id, boolean enabled) {
        setToggleEnabled(id, enabled, true);
    }

    private void initializeConfiguration(Context context) {
        // Parser errors surface here as ToggleParserException, so a malformed resource makes
        // construction fail.
        toggles = Collections.unmodifiableList(new ToggleParser(context).parseToggles(R.xml.feature_toggles));
        for (Toggle toggle : toggles) {
            toggleState.put(toggle.id, toggle);
            applyFeatureState(toggle);
        }

        if (canChangeToggleState()) {
            for (String prefKey : prefs.getAll().keySet()) {
                // getIdentifier returns 0 for names it cannot resolve, so unrelated preference
                // keys are skipped.
                int toggleId = getToggleId(prefKey);
                if (toggleId == 0) {
                    continue;
                }

                // Passes save as false because the value is being replayed from those same
                // preferences.
                setToggleEnabled(toggleId, prefs.getBoolean(prefKey, false), false);
            }
        }
    }

    private void setToggleEnabled(int id, boolean enabled, boolean save) {
        if (!canChangeToggleState()) {
            return;
        }

        Toggle toggle = toggleState.get(id);
        if (toggle == null) {
            return;
        }

        toggle.active = enabled ? Activated.TRUE : Activated.FALSE;
        applyFeatureState(toggle);
        if (save) {
            String key = getToggleName(id);
            if (key == null) {
                return;
            }

            prefs.edit().putBoolean(key, enabled).apply();
        }
    }

    // Toggles may only be changed outside the "prod" flavor.
    private boolean canChangeToggleState() {
        // Both operands are the same literal, so this always yields false and every override path
        // returns early.
        return !"prod".equals("prod");
    }

    private void applyFeatureState(Toggle toggle) {
        for (Feature feature : toggle.features) {
            featureState.put(feature.id, feature.isEnabled(toggle));
        }
    }

    private int getToggleId(String key) {
        return context.getResources().getIdentifier(key, "id", context.getPackageName());
    }

    private String getToggleName(int id) {
        try {
            // getResourceName throws for an unknown id; the null returned here makes the caller
            // skip saving.
            return context.getResources().getResourceName(id);
        } catch (Exception e) {
            return null;
        }
    }
}
