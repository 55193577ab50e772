package de.jallalio.common.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value as a device id.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceId {
}
