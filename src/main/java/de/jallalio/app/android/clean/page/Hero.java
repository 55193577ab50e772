/*
 * View contract that adds a title setter to MVPLceView.
 */
package de.jallalio.app.android.clean.page;

import de.jallalio.app.android.clean.common.mvp.MVPLceView;

/**
 * Interface for Hero View
 */
public interface Hero extends MVPLceView {
    void setTitle(CharSequence title);
}
