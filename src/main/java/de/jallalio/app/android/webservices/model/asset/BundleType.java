/*
 * Maps the three bundle kinds to their lowercase backend strings.
 */
package de.jallalio.app.android.webservices.model.asset;

public enum BundleType {

    TVOD("tvod"),
    SVOD("svod"),
    EST("est");

    private String stringVal;

    BundleType(String stringVal) {
        this.stringVal = stringVal;
    }

    /**
     * Exact lowercase match only; "SVOD" or unknown names fall back to SVOD, and a null name
     * throws NullPointerException.
     */
    public static BundleType getByName(String name) {
        switch (name) {
            case "svod" : return SVOD;
            case "tvod" : return TVOD;
            case "est" : return EST;
        }

        // default SVOD
        return SVOD;
    }

    public String getStringVal() {
        return stringVal;
    }
}
