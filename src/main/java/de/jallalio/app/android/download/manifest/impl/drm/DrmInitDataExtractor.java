/*
 * Loads the DRM initialization data for one representation synchronously. It settles on a segment
 * index, reads through a sample source built around a fresh extractor, and returns what that
 * source yields. The thread policy is relaxed first because the read blocks the calling thread.
 */
package de.jallalio.app.android.download.manifest.impl.drm;

import android.os.Looper;
import android.os.StrictMode;

import com.google.android.exoplayer.a.d;
import com.google.android.exoplayer.a.l;
import com.google.android.exoplayer.dash.a.g;
import com.google.android.exoplayer.dash.a.h;
import com.google.android.exoplayer.drm.a_2;
import com.google.android.exoplayer.extractor.b.e;
import com.google.android.exoplayer.upstream.f;
import com.google.android.exoplayer.upstream.j;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.download.manifest.ManifestComponent;

import java.io.IOException;

@ManifestComponent.ManifestScope
public class DrmInitDataExtractor {

    DrmInitDataExtractor() {}

    public a_2 extract(h representation, g segmentIndex) throws IOException, InterruptedException {
        // If representation.c() is non-null, the index resolved from representation.d() replaces
        // the passed one only when it is non-null. If c() is null, representation.d() is used
        // instead.
        if (representation.c() != null) {
            g resolved = segmentIndex.a(representation.d());
            if (resolved != null) {
                segmentIndex = resolved;
            }
        } else {
            segmentIndex = representation.d();
        }
        e extractor = new e();
        f dataSpec = new f(segmentIndex.a(), segmentIndex.a, segmentIndex.b, representation.f());
        l sampleSource = new l(
                new j(JallalioApplication.getApp().getApplicationContext(), segmentIndex.b()),
                dataSpec,
                0,
                representation.c,
                new d(extractor));

        // the initialization data is loaded synchronously on the current thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll disables StrictMode checks for the current thread, so the blocking read below
        // is not flagged on it.
        StrictMode.setThreadPolicy(policy);

        sampleSource.h();
        // Looper.prepare throws if the thread already has a looper, which is why the check comes
        // first; either way, the thread has a looper before d() is read.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        return sampleSource.d();
    }

}
