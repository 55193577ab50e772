/*
 * Extends ManifestFetcher.b_2 over d and adds getManifest, which takes both URLs and a download id
 * and emits strings to an Rx subscriber.
 */
package de.jallalio.app.android.download.manifest;

import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

import rx.Subscriber;

public interface ManifestWorker extends ManifestFetcher.b_2<d> {
    String JALLALIO_EXOPLAYER = "JallalioExoplayer";

    void getManifest(Subscriber<? super String> subscriber, String manifestUrl, String licenseUrl, long downloadId) throws IOException;
}
