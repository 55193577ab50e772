// Stand-in for HockeyApp's crash listener: the settings and report fields the app overrides.
package net.hockeyapp.android;

public abstract class CrashManagerListener {
    public String getDescription() {
        return null;
    }

    public String getUserID() {
        return null;
    }

    public String getContact() {
        return null;
    }

    public boolean ignoreDefaultHandler() {
        return false;
    }

    public boolean includeDeviceData() {
        return false;
    }

    public boolean shouldAutoUploadCrashes() {
        return false;
    }
}
