/*
 * Implements the download callback with empty success and failure methods, so a subclass can
 * override just one of them.
 */
package de.jallalio.app.android.drm;

import de.jallalio.app.android.drm.interfaces.DownloadCallback;

public class SimpleDownloadCallback<Result> implements DownloadCallback<Result> {
    @Override
    public void success(final Result inResult) {

    }

    @Override
    public void failure(final int inErrorCode) {

    }
}
