package de.jallalio.app.android.clean.common.activity;

/**
 * Handlers run in registration order; the first returning true consumes the press.
 */
public interface ActivityBackHandler {
    /**
     * Gives this ActivityBackHandler a chance to handle the pressBack; return true to stop processing, otherwise false
     * @return whether to stop processing
     */
    boolean handleBackPress();
}
