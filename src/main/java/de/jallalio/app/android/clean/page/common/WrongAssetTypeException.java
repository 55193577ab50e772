/*
 * An IllegalArgumentException subtype that carries only a caller-supplied message.
 */
package de.jallalio.app.android.clean.page.common;

public class WrongAssetTypeException extends IllegalArgumentException {
    public WrongAssetTypeException(String message) {
        super(message);
    }
}
