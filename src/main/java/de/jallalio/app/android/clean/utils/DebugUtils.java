package de.jallalio.app.android.clean.utils;

/**
 * Class which shall be accessed to obtain debug related information.
 */
public class DebugUtils {

    private static Boolean sRunningUnderTest = null;

    private DebugUtils() {
    }

    /**
     * Returns {@code true} if the app is run under test. The result is computed once and cached.
     *
     * @return If the app is run under test.
     */
    public static boolean isRunningUnderTest() {
        // A null sRunningUnderTest means not computed yet. After the first call the cached value
        // never changes for the life of the process.
        if (sRunningUnderTest == null) {
            String fallback = "false";

            // Set when the tests are started with the "-Drun-under-test=true" parameter.
            boolean runUnderTestProperty = "true".equals(System.getProperty("run-under-test", fallback));

            // Any one of the three checks is enough to count as running under test.
            if (runUnderTestProperty
                    || !System.getProperty("java.vendor").contains("Android") // Robolectric unit test
                    || classExists("android.support.test.runner.AndroidJUnitRunner")) { // Instrumental test
                sRunningUnderTest = true;
            } else {
                sRunningUnderTest = false;
            }
        }
        return sRunningUnderTest;
    }

    /**
     * Returns false when the class is not on the classpath.
     */
    private static boolean classExists(String className) {
        try {
            return Class.forName(className) != null;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }
}
