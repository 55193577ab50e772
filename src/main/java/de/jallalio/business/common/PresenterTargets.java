/*
 * Groups constant presenter target names for screens in one place; being abstract with a private
 * constructor, it cannot be instantiated.
 */
package de.jallalio.business.common;

/**
 * A simple collection of presenter target names.
 */
public abstract class PresenterTargets {

    public static final String DOWNLOADS = "Downloads";
    public static final String PLAYER = "Player";
    public static final String PROSPECT_MODE = "ProspectMode";
    public static final String SETTINGS = "Settings";
    public static final String VOP = "Vop";
    public static final String WISHLIST = "Wishlist";

    private PresenterTargets() {
    }
}
