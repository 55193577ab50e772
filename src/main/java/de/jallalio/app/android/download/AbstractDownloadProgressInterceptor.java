/*
 * Base for download progress checks: each subclass returns an int result code from intercept, and
 * getName reports the subclass's simple class name.
 */
package de.jallalio.app.android.download;

public abstract class AbstractDownloadProgressInterceptor {

    private final String NAME;

    public AbstractDownloadProgressInterceptor() {
        NAME = getClass().getSimpleName();
    }

    public String getName() {
        return NAME;
    }

    abstract int intercept();
}
