package de.jallalio.app.android.assetdetail;

/**
 * A collection of constants used in the asset detail context.
 */
public class AssetDetailsConstants {

    /**
     * The values are compared with the type strings in asset data.
     */
    public static final String CREDITTYPE_ACTOR = "actor";

    public static final String CREDITTYPE_DIRECTOR = "director";

    public static final String RIGHTS = "rights";

    public static final String TAG = "tag";
}
