/*
 * Enumerates three bundle kinds, each paired with a lowercase tag, and looks them up by tag,
 * falling back to SVOD for any unrecognised tag.
 */
package de.jallalio.app.android.persistence;

public enum BundleType
{
    TVOD("tvod"),
    SVOD("svod"),
    EST("est");

    private String stringVal;

    BundleType(String stringVal) {
        this.stringVal = stringVal;
    }
    public static BundleType getByName(String tag)
    {
        // A null tag throws NullPointerException from the string switch instead of reaching the
        // SVOD fallback.
        switch (tag)
        {
            case "tvod":
                return TVOD;
            case "svod":
                return SVOD;
            case "est":
                return EST;
        }
        return SVOD;
    }

    public String getStringVal()
    {
        return stringVal;
    }
}
