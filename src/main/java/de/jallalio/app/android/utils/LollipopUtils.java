/*
 * Turns an implicit service intent into an explicit one. It asks the package manager which
 * services match and, when exactly one does, copies the intent with that service's component set.
 */
package de.jallalio.app.android.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Since Lollipop a service must be bound with an explicit intent.
 */
public final class LollipopUtils {

    private LollipopUtils() {
    }

    /**
     * The implicit intent made explicit for the one service that answers it, or null when no
     * single service does.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        // Zero matches and several matches both give null, so the caller cannot tell them apart
        // and must handle null.
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        ComponentName component = new ComponentName(serviceInfo.serviceInfo.packageName, serviceInfo.serviceInfo.name);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }
}
