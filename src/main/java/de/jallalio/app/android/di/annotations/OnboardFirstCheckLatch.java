package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the latch on the first onboarding check.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OnboardFirstCheckLatch {
}
