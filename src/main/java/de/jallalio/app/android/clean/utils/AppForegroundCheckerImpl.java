/*
 * Reports whether this app is in the foreground, using one check per platform range. On Q and
 * later, the app's own process must have foreground importance and the top running task's top
 * activity must belong to this package. From Lollipop up to Q, it scans running processes for a
 * foreground one whose package list contains this package. Below Lollipop, and whenever the
 * ActivityManager or the queried data is missing, it returns false.
 */
package de.jallalio.app.android.clean.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import de.jallalio.interactors.login.AppForegroundChecker;

import java.util.List;

public class AppForegroundCheckerImpl implements AppForegroundChecker {

    private final Application application;

    public AppForegroundCheckerImpl(Application application) {
        this.application = application;
    }

    @Override
    public boolean isAppInForeground() {
        final ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q up, this app's own process must have foreground importance, and the top activity
            // of the single top task must belong to this app's package.
            final ActivityManager.RunningAppProcessInfo myProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the info for the calling process only.
            ActivityManager.getMyMemoryState(myProcessInfo);
            if (myProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }

            // Asks for at most one task, and an empty list counts as background.
            final List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
            if (runningTaskInfo.isEmpty()) {
                return false;
            }

            ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
            return componentInfo != null && componentInfo.getPackageName().equals(application.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
            if (procInfos == null) {
                return false;
            }

            // Any foreground process listing this package in pkgList is enough, not only the app's
            // own process.
            for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (final String packageName : processInfo.pkgList) {
                        if (packageName.equals(application.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
