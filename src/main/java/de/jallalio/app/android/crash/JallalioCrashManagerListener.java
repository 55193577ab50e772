/*
 * Supplies HockeyApp with the extra report data and settings. It keeps a key/value map and an
 * ordered list of user actions that CrashManager fills. It writes these into a text description
 * along with JVM heap figures and a count of caught exceptions already sent. The counter is
 * static, so it spans every listener instance in the process, while the map and list belong to one
 * instance.
 */
package de.jallalio.app.android.crash;

import de.jallalio.app.android.utils.DebuggingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.hockeyapp.android.CrashManagerListener;

class JallalioCrashManagerListener extends CrashManagerListener {

    /**
     * Static, so it is shared by all instances and lasts for the process lifetime, not per
     * listener.
     */
    private static int sCaughtCrashesBefore = 0;

    /**
     * HashMap, so the order of entries in the description is unspecified.
     */
    Map<String, String> mCrashInformation = new HashMap<String, String>();

    List<String> mUserActions = new ArrayList<String>();

    public void recordUserAction(String userAction) {
        if (mUserActions != null) {
            mUserActions.add(userAction);
        }
    }

    /**
     * Built fresh on each call, so it reflects state at the moment HockeyApp asks for it.
     */
    @Override
    public String getDescription() {

        Runtime runtime = Runtime.getRuntime();
        // Example output start: "JVM Heap (Bytes): free=1000; total=4000; max=8000", all read from
        // the current Runtime.
        StringBuilder sb = new StringBuilder("JVM Heap (Bytes): free="  + runtime.freeMemory() +"; total=" + runtime.totalMemory() +"; max=" + runtime.maxMemory());
        sb.append("\n# of caught exceptions that have been sent to hocky before in this session: " + sCaughtCrashesBefore);

        Set<String> keys = mCrashInformation.keySet();
        for (String key : keys) {
            sb.append("\nkey: "+key+" value: "+mCrashInformation.get(key));
        }
        // Append the information about the recordable user actions.
        if (mUserActions != null && mUserActions.size() > 0) {
            // Every action, including the last, is followed by ", ", so the line ends with a
            // trailing separator.
            sb.append("\nUser actions recorded preceeding the crash: ");
            for (String action : mUserActions) {
                sb.append(action+", ");
            }
        }

        return sb.toString();
    }

    @Override
    public String getUserID() {
        // Example: an English US default locale gives "en-US"; with no country set the result is
        // "en-".
        return Locale.getDefault().getLanguage()+"-"+Locale.getDefault().getCountry();
    }

    /**
     * Reads DebuggingUtils.shouldDebug on each call, so when debugging, Android's default handler
     * still sees uncaught exceptions.
     */
    @Override
    public boolean ignoreDefaultHandler() {
        // If set to true, uncaught exceptions will not be forwarded to the default handler of Android.
        return !DebuggingUtils.shouldDebug;
    }

    @Override
    public boolean includeDeviceData() {
        return true;
    }

    @Override
    public boolean shouldAutoUploadCrashes() {
        return true;
    }

    /**
     * Same key replaces the previous value; null values print as "null" in the description.
     */
    public void registerCrashInformation(String key, String value) {
        mCrashInformation.put(key,value);
    }

    public void increaseSendCaughtExceptionsCalls() {
        // Counts the calls to {@link net.hockeyapp.android.CrashManager#sendCaughtException} during this app session.
        sCaughtCrashesBefore++;
    }
}
