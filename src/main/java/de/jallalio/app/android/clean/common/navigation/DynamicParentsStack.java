package de.jallalio.app.android.clean.common.navigation;

import android.content.Intent;

/**
 * Intents of the screens that navigating up returns to when a screen has no declared parent.
 */
public interface DynamicParentsStack {

    void pushIntent(Intent intent);

    /**
     * @return the last pushed intent, or null when the stack is empty.
     */
    Intent popIntent();
}
