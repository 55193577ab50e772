package de.jallalio.app.android.clean.common.navigation.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import de.jallalio.app.android.clean.common.browser.Browser;
import de.jallalio.app.android.webinfo.ui.ContactActivity;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;

/**
 * Navigation out of the media portability dialogs.
 */
public class MediaPortabilityNavigationManagerImpl implements MediaPortabilityNavigationManager {

    private final Activity activity;
    private final Browser browser;

    public MediaPortabilityNavigationManagerImpl(final Activity activity, final Browser browser) {
        this.activity = activity;
        this.browser = browser;
    }

    @Override
    public void goToHelpAndContact() {
        activity.startActivity(new Intent(activity, ContactActivity.class));
    }

    @Override
    public void goToBrowser(final Uri uri) {
        browser.open(uri);
    }
}
