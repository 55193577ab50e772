/*
 * Maps the integer theme attribute to a theme. fromId scans all values and throws
 * IllegalArgumentException when no id matches.
 */
package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

public enum MaxpertTheme {
    DEFAULT(0), C3D(1), C3X(2), C1B(3);

    private int id;

    MaxpertTheme(int id) {
        this.id = id;
    }

    static MaxpertTheme fromId(int id) {
        for (MaxpertTheme style : values()) {
            if (style.id == id) {
                return style;
            }
        }
        throw new IllegalArgumentException();
    }
}
