/*
 * Declares an empty final class with no fields or methods.
 */
package de.jallalio.app.android;

public final class MagnetizeImplementationsClass {

}
