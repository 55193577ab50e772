/*
 * Opens a URL from an Activity. It prefers a Custom Tab tinted with the app's petrol colours and
 * falls back to a plain ACTION_VIEW intent.
 */
package de.jallalio.app.android.clean.common.browser;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

import de.jallalio.app.android.R;

/**
 * Open a browser with a nice chrome tabs if possible
 */
public class Browser {

    private final Activity context;

    public Browser(Activity context) {
        this.context = context;
    }

    public void open(Uri url) {
        String packageName = CustomTabsHelper.getPackageNameToUse(context);

        // Only a non-null package name from CustomTabsHelper takes the Custom Tabs path; null goes
        // to the generic view intent.
        if (packageName != null) {
            Resources resources = context.getResources();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(resources.getColor(R.color.jallalio_petrol))
                    .setSecondaryToolbarColor(resources.getColor(R.color.jallalio_petrol_dark))
                    .build();

            // Pinning the package makes the tab open in the browser the helper picked, not in
            // whichever app the system would resolve.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(context, url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            context.startActivity(intent);
        }
    }
}
