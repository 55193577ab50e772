/*
 * Turns a manifest's video and audio representations into persisted DRM data, one representation
 * at a time. persistDrmData builds one lazy Completable per representation on the io scheduler and
 * runs them in sequence. Each Completable gets init data from DrmInitDataExtractor using the
 * representation's segment index, then opens a manager made by DownloadDrmSessionManagerCreator.
 * It finishes only when that manager's listener reports success or failure. The asset id and both
 * URLs are fixed at construction and shared by every representation.
 */
package de.jallalio.app.android.download.manifest.impl.drm;

import com.google.android.exoplayer.dash.a.g;
import com.google.android.exoplayer.dash.a.h;
import com.google.android.exoplayer.drm.UnsupportedDrmException;

import de.jallalio.app.android.download.manifest.ManifestComponent;
import de.jallalio.app.android.download.manifest.JallalioManifest;
import de.jallalio.app.android.download.manifest.impl.ManifestWorkerImpl;
import de.jallalio.core.player.exo.AbstractDrmSessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Func1;
import rx.Completable;
import rx.CompletableEmitter;
import rx.schedulers.Schedulers;
import rx.Single;

@ManifestComponent.ManifestScope
public class DrmDataInitializer {

    private DrmInitDataExtractor drmInitDataExtractor;
    private DownloadDrmSessionManagerCreator drmSessionManagerCreator;
    private long assetId;
    private String licenseUrl;
    private String manifestUrl;

    DrmDataInitializer(
            DrmInitDataExtractor drmInitDataExtractor,
            DownloadDrmSessionManagerCreator drmSessionManagerCreator,
            long assetId,
            @ManifestComponent.LicenseUrl String licenseUrl,
            @ManifestComponent.ManifestUrl String manifestUrl) {
        this.drmInitDataExtractor = drmInitDataExtractor;
        this.drmSessionManagerCreator = drmSessionManagerCreator;
        this.assetId = assetId;
        this.licenseUrl = licenseUrl;
        this.manifestUrl = manifestUrl;
    }

    /**
     * The result is cold: no representation is read and no session is opened until the Completable
     * is subscribed.
     */
    public Completable persistDrmData(JallalioManifest manifest) {
        return Single
                .fromCallable(new Callable<List<Completable>>() {
                    @Override
                    public List<Completable> call() throws Exception {
                        // Video is added first and audio follows in manifest order, which is the
                        // order concat runs them in; with no audio representations, only the video
                        // one runs.
                        List<Completable> observables = new ArrayList<Completable>();
                        // persist video DRM data
                        observables.add(createDrmForRepresentation(manifest.getVideoRepresentation()));
                        // persist audio DRM data
                        for (h.a_2 audioRepresentation : manifest.getAudioRepresentations()) {
                            observables.add(createDrmForRepresentation(audioRepresentation));
                        }
                        return observables;
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Func1<Iterable, Completable>() {
                    @Override
                    public Completable call(Iterable completables) {
                        // concat subscribes to the next Completable only after the previous one
                        // completes, so sessions never overlap. The first error ends the chain and
                        // skips the remaining representations.
                        return Completable.concat(completables);
                    }
                });
    }

    /**
     * The work runs on subscription, not here; each subscription repeats the checks and creates a
     * new session manager.
     */
    Completable createDrmForRepresentation(final h representation) {
        return Completable.fromEmitter(new rx.functions.Action1<CompletableEmitter>() {
            @Override
            public void call(CompletableEmitter completableEmitter) {
                // Checked first so that a missing license URL fails with IOException before any
                // extraction or manager creation.
                if (licenseUrl == null) {
                    completableEmitter.onError(new IOException("no license url provided"));
                    return;
                }
                g segmentIndex = representation.c();
                // A representation without a segment index is reported as
                // DrmInitializationFailureException.
                if (segmentIndex == null) {
                    completableEmitter.onError(new ManifestWorkerImpl.DrmInitializationFailureException());
                    return;
                }
                // The listener must exist before the manager does, because create takes it as an
                // argument. This final holder lets the listener reach the manager afterwards in
                // order to close it.
                final AtomicReference<com.google.android.exoplayer.drm.b_2> sessionManager = new AtomicReference<>();
                final AbstractDrmSessionManager.EventListener listener = new AbstractDrmSessionManager.EventListener() {
                    @Override
                    public void onDrmSessionManagerError(Exception e) {
                        // The emitter is signalled first and the manager is released afterwards;
                        // either callback ends this Completable.
                        completableEmitter.onError(e);
                        sessionManager.get().close();
                    }
                    @Override
                    public void onDrmPersisted() {
                        completableEmitter.onCompleted();
                        sessionManager.get().close();
                    }
                };
                try {
                    sessionManager.set(
                            drmSessionManagerCreator.create(
                                    listener,
                                    manifestUrl,
                                    licenseUrl,
                                    assetId));
                    // Blocking extraction on the subscribing thread; a null result means no init
                    // data was found and is reported as DrmInitializationFailureException.
                    com.google.android.exoplayer.drm.a_2 drmInitData = drmInitDataExtractor.extract(representation, segmentIndex);
                    if (drmInitData != null) {
                        // open does not complete the Completable by itself; completion waits for
                        // onDrmPersisted or onDrmSessionManagerError.
                        sessionManager.get().open(drmInitData);
                    } else {
                        completableEmitter.onError(new ManifestWorkerImpl.DrmInitializationFailureException());
                    }
                } catch (IOException | InterruptedException | UnsupportedDrmException | IllegalStateException ex) {
                    // Failures from manager creation or extraction, plus any
                    // IllegalStateException, are logged and delivered as this representation's
                    // error.
                    timber.log.Timber.w(ex, "could not extract DRM data");
                    completableEmitter.onError(ex);
                }
            }
        });
    }
}
