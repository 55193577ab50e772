package de.jallalio.app.android.legacymodel;

/**
 * The legacy screens' subscriber; same shape as the clean one.
 */
public class DefaultSubscriber<T> extends de.jallalio.app.android.clean.model.DefaultSubscriber<T> {
}
