/*
 * Navigation targets: the help and contact screen, or a browser opened at a given URI.
 */
package de.jallalio.business.mediaportability;

import android.net.Uri;

public interface MediaPortabilityNavigationManager {
    void goToHelpAndContact();

    void goToBrowser(Uri uri);
}
