package de.jallalio.business.vop.steps;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "de.jallalio.business.vop.steps";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prodCompat";
    public static final int VERSION_CODE = 40134076;
    public static final String VERSION_NAME = "4.1.3";
    public static final String FLAVOR_api = "compat";
    public static final String FLAVOR_configuration = "prod";
}
