/*
 * Declares conversion of an Android Uri into a DeepLink value.
 */
package de.jallalio.app.android.clean.deeplinking;

import android.net.Uri;

public interface DeepLinkParser {
  DeepLink parseFromUri(Uri uri);
}
