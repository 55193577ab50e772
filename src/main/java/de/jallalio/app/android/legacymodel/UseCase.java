package de.jallalio.app.android.legacymodel;

/**
 * The legacy screens' use case; same shape as the clean one.
 */
public abstract class UseCase extends de.jallalio.app.android.clean.model.UseCase {
}
