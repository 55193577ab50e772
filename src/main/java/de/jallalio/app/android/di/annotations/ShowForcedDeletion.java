package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Flag for showing the forced deletion of downloads.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ShowForcedDeletion {
}
