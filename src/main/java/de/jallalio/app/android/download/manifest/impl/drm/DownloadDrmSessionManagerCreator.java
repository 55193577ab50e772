/*
 * Builds a download DRM session manager for one asset on each call. The manifest and license URLs
 * go into a media resource locator tagged with the WIDEVINE scheme, and that locator goes into a
 * media DRM callback. The callback is then combined with the looper, handler, download helper and
 * L3 flag, which are injected once at construction. DrmDataInitializer calls create once for each
 * representation it subscribes to.
 */
package de.jallalio.app.android.download.manifest.impl.drm;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.b_2;

import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.manifest.ManifestComponent;
import de.jallalio.app.android.download.manifest.impl.DownloadDrmSessionManager;
import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.exo.AbstractDrmSessionManager;
import de.jallalio.core.player.exo.JallalioMediaDrmCallback;

@ManifestComponent.ManifestScope
public class DownloadDrmSessionManagerCreator {

    private final DownloadUtil downloadUtil;
    /**
     * Passed through unchanged to every session manager this creator builds.
     */
    private final boolean enforceDrmSecurityL3;
    private final Looper looper;
    private final Handler handler;

    DownloadDrmSessionManagerCreator(
            DownloadUtil downloadUtil,
            Looper looper,
            Handler handler,
            boolean enforceDrmSecurityL3) {
        this.downloadUtil = downloadUtil;
        this.looper = looper;
        this.handler = handler;
        this.enforceDrmSecurityL3 = enforceDrmSecurityL3;
    }

    /**
     * Every call builds a fresh callback and manager, so representations share only the injected
     * collaborators. The DownloadDrmSessionManager is returned typed as b_2, and the caller keeps
     * it in order to open and later close it.
     */
    public b_2 create(
            AbstractDrmSessionManager.EventListener listener,
            String manifestUrl,
            String licenseUrl,
            long assetId) throws UnsupportedDrmException {

        // The locator bundles the scheme and both URLs; the second constructor argument is a fixed
        // label string.
        JallalioMediaDrmCallback drmCallback = new JallalioMediaDrmCallback(
                new MediaResourceLocator.Builder()
                        .withDrmScheme(MediaResourceLocator.DrmScheme.WIDEVINE)
                        .withMediaUrl(manifestUrl)
                        .withLicenseUrl(licenseUrl)
                        .build(),
                "Jallalio/ManifestWorker"
        );
        // The fourth argument is passed as null; every other value is forwarded as received.
        return new DownloadDrmSessionManager(
                assetId,
                looper,
                drmCallback,
                null,
                handler,
                listener,
                downloadUtil,
                enforceDrmSecurityL3);
    }
}
