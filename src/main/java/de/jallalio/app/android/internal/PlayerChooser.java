/*
 * Adds nothing; it inherits the three static class lookups from NexPlayerChooser unchanged.
 */
package de.jallalio.app.android.internal;

public class PlayerChooser extends NexPlayerChooser {

}
