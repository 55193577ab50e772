/*
 * Obtains a DRM license key for a media locator by running a step-by-step state machine on a
 * dedicated background HandlerThread. fetch sets up a main-looper handler and the background
 * handler, then posts a start command. The background handler then runs each step as its own
 * message: fetch the manifest, load the first video representation's initialization chunk to get
 * init data for the locator's scheme UUID, open a MediaDrm session, execute the key request, and
 * provide the response. Success or failure is wrapped in a NonPersistentLicenseKey or
 * PersistentLicenseKey, matching the requested type, and posted to the main thread for
 * LicenseCallbacks.onLicenseKeyResult. A NotProvisionedException triggers provisioning and a rerun
 * of the same step. retry() reruns the current step, and release() tears everything down.
 */
package de.jallalio.core.player.exo;

import android.content.Context;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import timber.log.Timber;

import com.google.android.exoplayer.a.l;
import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.e;
import com.google.android.exoplayer.dash.a.f;
import com.google.android.exoplayer.dash.a.g;
import com.google.android.exoplayer.dash.a.h;
import com.google.android.exoplayer.upstream.j;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.b_2;
import com.google.android.exoplayer.util.v;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.callbacks.LicenseKeyRequestCallback;
import de.jallalio.core.player.callbacks.ProvisionRequestCallback;
import de.jallalio.core.player.drm.LicenseKey;
import de.jallalio.core.player.drm.LicenseKeyFetcher;
import de.jallalio.core.player.drm.NonPersistentLicenseKey;
import de.jallalio.core.player.drm.PersistentLicenseKey;
import de.jallalio.core.player.exceptions.MediaLicenseException;
import de.jallalio.core.player.exo.wrappers.ExoKeyRequest;
import de.jallalio.core.player.exo.wrappers.ExoProvisionRequest;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * This fetcher uses the ExoPlayer api to fetch {@link LicenseKey} for given {@link MediaResourceLocator}.
 */
class ExoLicenseKeyFetcher implements LicenseKeyFetcher {

    /**
     * Tag used for every Timber log line written by the background handler.
     */
    static final String TAG = "player-ui-fetcher";
    private final Context context;
    /**
     * Non-null from fetch until release; it doubles as the "started" flag checked by fetch, retry
     * and canRetry.
     */
    private BackgroundHandler backgroundHandler;
    private MainThreadHandler mainThreadHandler;
    private HandlerThread backgroundThread;
    private LicenseCallbacks licenseCallbacks;


    /**
     * Only stores its arguments; no thread or handler exists until fetch is called.
     */
    public ExoLicenseKeyFetcher(Context context, LicenseCallbacks licenseCallbacks) {
        this.context = context;
        this.licenseCallbacks = licenseCallbacks;
    }

    @Override
    public void fetch(Class<? extends LicenseKey> licenseKeyType, MediaResourceLocator mediaResourceLocator) {
        // Passing null drmProperties means no MediaDrm properties are set and null is carried into
        // the resulting license key.
        this.fetch(licenseKeyType, mediaResourceLocator, null);
    }

    @Override
    public void fetch(
            Class<? extends LicenseKey> licenseKeyType,
            MediaResourceLocator mediaResourceLocator,
            Map<String, String> drmProperties
    ) {
        // Because release() nulls backgroundHandler, fetch may be called again after release; a
        // second fetch without release throws.
        if (this.backgroundHandler != null) {
            throw new IllegalStateException(
                    "Fetch method can only be called once. To retry last step call retry()."
            );
        }

        // Bound to the main looper, so results reach the callbacks on the main thread no matter
        // which thread called fetch.
        this.mainThreadHandler = new MainThreadHandler(
                this.licenseCallbacks,
                Looper.getMainLooper()
        );

        this.backgroundThread = new HandlerThread("OfflineLicenseKeyFetcher");
        // The thread must be started before getLooper() is called below, because its looper only
        // exists once the thread runs.
        this.backgroundThread.start();

        this.backgroundHandler = new BackgroundHandler(
                this.context,
                this.mainThreadHandler,
                this.licenseCallbacks.getProvisionRequestCallback(),
                this.licenseCallbacks.getLicenseKeyRequestCallback(),
                drmProperties,
                this.backgroundThread.getLooper(),
                licenseKeyType
        );

        // Message 1 is CMD_START carrying the locator; fetch returns immediately and all work
        // happens on the background thread.
        this.backgroundHandler.obtainMessage(
                1,
                mediaResourceLocator
        ).sendToTarget();
    }

    @Override
    public void retry() {
        b_2.a(
                this.backgroundHandler,
                "Make sure you call fetch() before you call retry()"
        );

        // Message 2 is CMD_EXECUTE_STEP, which reruns whichever step is stored rather than
        // restarting from the manifest.
        this.backgroundHandler.obtainMessage(2).sendToTarget();
    }

    @Override
    public boolean canRetry() {
        // Stays true after success or failure until release(), so it only reports that a fetch has
        // been started.
        return this.backgroundHandler != null;
    }

    @Override
    public void release() {
        // Makes release a no-op when fetch was never called or release already ran.
        if (this.backgroundHandler == null) return;

        // CMD_RELEASE is sent with no delay, so quitSafely still delivers it, after any messages
        // queued before it, before the looper stops.
        this.backgroundHandler.obtainMessage(3).sendToTarget();
        this.backgroundThread.quitSafely();

        // Clearing the fields makes canRetry return false and allows a later fetch to start a
        // fresh thread.
        this.backgroundHandler = null;
        this.backgroundThread = null;
        this.mainThreadHandler = null;
    }

    /**
     * Per-fetch working data, created anew by CMD_START and filled in step by step; it is only
     * touched on the background thread.
     */
    private static class State {

        public com.google.android.exoplayer.drm.a_2 drmInitData;
        public UUID uuid;
        public MediaResourceLocator locator;
        public d manifest;
        public com.google.android.exoplayer.drm.a_2.b_2 schemeInitData;
        public MediaDrm mediaDrm;
        public byte[] sessionId;
        public byte[] keyResponse;
        public byte[] keySetId;

        public State() {
        }
    }

    /**
     * Delivers finished license keys to LicenseCallbacks on the main looper. The callbacks are
     * held weakly, so if they have been collected the result is dropped silently.
     */
    private static class MainThreadHandler extends Handler {

        private static final int EVT_LICENSE_DATA = 1;
        private final WeakReference<LicenseCallbacks> callbacksRef;

        private MainThreadHandler(LicenseCallbacks callbacks, Looper looper) {
            super(looper);
            this.callbacksRef = new WeakReference<>(callbacks);
        }

        public void dispatchOnLicenseKeyData(LicenseKey licenseKeyData) {
            // Called from the background thread; posting through the handler moves delivery onto
            // the main looper.
            this.obtainMessage(EVT_LICENSE_DATA, licenseKeyData).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            LicenseCallbacks callbacks = this.callbacksRef.get();
            if (callbacks == null) return;

            // msg.what is not checked; EVT_LICENSE_DATA is the only message this handler is sent.
            callbacks.onLicenseKeyResult((LicenseKey) msg.obj);
        }
    } // end class MainThreadHandler

    /**
     * Background state machine. Each step ends by posting the next step as a new message, and the
     * manifest step is finished by the onSingleManifest callbacks instead of by its own method.
     */
    private static class BackgroundHandler extends Handler implements ManifestFetcher.b_2<d> {

        private static final int CMD_START = 1;
        private static final int CMD_EXECUTE_STEP = 2;
        private static final int CMD_RELEASE = 3;

        /**
         * Steps run strictly in this numeric order; stepToString mirrors these values for logging.
         */
        private static final int STEP_FETCH_MANIFEST = 1;
        private static final int STEP_FETCH_INITIAL_CHUNK = 2;
        private static final int STEP_OPEN_MEDIA_DRM_SESSION = 3;
        private static final int STEP_EXECUTE_KEY_REQUEST = 4;
        private static final int STEP_PROVIDE_KEY_RESPONSE = 5;
        private static final int STEP_DONE = 6;

        /**
         * All collaborators are held weakly; a step that finds the Context collected returns
         * without scheduling another step or dispatching a result.
         */
        private final WeakReference<Context> contextRef;

        private final WeakReference<MainThreadHandler> mainThreadHandlerRef;
        private final WeakReference<ProvisionRequestCallback> provisionRequestCallbackRef;
        private final WeakReference<LicenseKeyRequestCallback> licenseKeyRequestCallbackRef;
        private final Map<String, String> drmProperties;
        private final Class<? extends LicenseKey> licenseKeyType;

        /**
         * Set only by CMD_RELEASE and checked both on message receipt and before scheduling, so
         * nothing runs after release.
         */
        private boolean isReleased;
        /**
         * Kept when a step fails, which lets CMD_EXECUTE_STEP rerun exactly the failed step.
         */
        private int step;
        private State state;
        private Exception stepError;
        /**
         * Set on NotProvisionedException and consumed at the start of the next executeStep.
         */
        private boolean provisioningRequired;


        public BackgroundHandler(
                Context context,
                MainThreadHandler mainThreadHandler,
                ProvisionRequestCallback provisionRequestCallback,
                LicenseKeyRequestCallback licenseKeyRequestCallback,
                Map<String, String> drmProperties,
                Looper looper,
                Class<? extends LicenseKey> licenseKeyType
        ) {
            super(looper);
            this.contextRef = new WeakReference<>(context);
            this.mainThreadHandlerRef = new WeakReference<>(mainThreadHandler);
            this.provisionRequestCallbackRef = new WeakReference<>(provisionRequestCallback);
            this.licenseKeyRequestCallbackRef = new WeakReference<>(licenseKeyRequestCallback);
            this.drmProperties = drmProperties;
            this.licenseKeyType = licenseKeyType;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once released, every later message, including already-queued step messages, is
            // ignored.
            if (this.isReleased) return;

            try {
                this.executeCommand(msg);
            } catch (NotProvisionedException notProvisioned) {
                this.stepError = notProvisioned;
                this.provisioningRequired = true;
                this.scheduleRetryStep();
            } catch (Exception ex) {
                this.dispatchOnError(ex);
            }
        }

        private void executeCommand(Message msg) throws Exception {
            switch (msg.what) {
                case CMD_START:
                    this.state = new State();
                    this.state.locator = (MediaResourceLocator) msg.obj;
                    // The UUID of the locator's DRM scheme selects both the init data and the
                    // MediaDrm instance used in later steps.
                    this.state.uuid = this.state.locator.getDrmScheme().getUuid();
                    this.step = STEP_FETCH_MANIFEST;
                    this.stepError = null;
                    // The first step runs inline within the start message; later steps each arrive
                    // as their own CMD_EXECUTE_STEP message.
                    this.executeStep();
                    break;

                case CMD_EXECUTE_STEP:
                    this.stepError = null;
                    this.executeStep();
                    break;

                case CMD_RELEASE:
                    this.isReleased = true;
                    this.releaseMediaDrm();
                    break;

                default:
                    throw new IllegalArgumentException(
                            "Unsupported command: " + msg.what
                    );
            }
        }

        private void executeStep() throws Exception {
            // Provisioning precedes the step. Example: openSession in step 3 throws
            // NotProvisionedException, so the flag is set and step 3 is requeued; this call then
            // provisions using the MediaDrm already stored in step 3, and step 3 runs again.
            if (this.provisioningRequired) this.requestProvisioning();
            Timber.tag(TAG).d("%s: executeStep()", stepToString(this.step));

            switch (this.step) {
                case STEP_FETCH_MANIFEST:
                    this.stepFetchManifest();
                    break;

                case STEP_FETCH_INITIAL_CHUNK:
                    this.stepFetchInitialChunk();
                    break;

                case STEP_OPEN_MEDIA_DRM_SESSION:
                    this.stepOpenMediaDrmSession();
                    break;

                case STEP_EXECUTE_KEY_REQUEST:
                    this.stepExecuteKeyRequest();
                    break;

                case STEP_PROVIDE_KEY_RESPONSE:
                    this.stepProvideKeyResponse();
                    break;

                case STEP_DONE:
                    this.stepDone();
                    break;

                default:
                    throw new IllegalStateException("Unsupported step: " + this.step);
            }
        }

        /**
         * Does not advance the step itself; the fetch result arrives later through
         * onSingleManifest or onSingleManifestError.
         */
        private void stepFetchManifest() {
            final Context context = this.contextRef.get();
            if (context == null) return;

            MediaResourceLocator locator = b_2.a(this.state.locator);
            e parser = new e();
            String userAgent = v.a(context, "JallalioExoplayer");
            j dataSource = new j(context, userAgent);

            // This handler's looper and this handler are passed as the callback target for the
            // manifest result.
            new ManifestFetcher<>(locator.getMediaUrl(), dataSource, parser).a(this.getLooper(), this);
        }

        @Override
        public void onSingleManifest(d manifest) {
            this.state.manifest = manifest;
            this.scheduleNextStep(STEP_FETCH_INITIAL_CHUNK);
        }

        @Override
        public void onSingleManifestError(IOException ex) {
            // step stays STEP_FETCH_MANIFEST, so retry() fetches the manifest again.
            this.dispatchOnError(ex);
        }

        /**
         * Works on the first period only and takes its DRM init data from the first representation
         * of the video set.
         */
        private void stepFetchInitialChunk() throws Exception {
            final Context context = this.contextRef.get();
            if (context == null) return;

            d manifest = b_2.a(this.state.manifest, "manifest");
            f period = manifest.a(0);

            // fetch video representation

            int videoSetIndex = period.a(0);
            // An index of -1 is treated as no video set, which leads to the exception below.
            com.google.android.exoplayer.dash.a.a_2 videoSet = videoSetIndex == -1
                    ? null
                    : period.c.get(videoSetIndex);

            if (videoSet == null || videoSet.c == null || videoSet.c.size() == 0) {
                throw new IllegalStateException("No video set found in manifest");
            }

            // fetch audio representation

            List<com.google.android.exoplayer.dash.a.a_2> audioSets = new ArrayList<>();

            // Collects sets whose type field b is 1 (audio per the inline note); the step only
            // requires that at least one exists.
            for (int period_i = 0; period_i < period.c.size(); period_i++) {
                com.google.android.exoplayer.dash.a.a_2 audioSet = period.c.get(period_i);
                if (audioSet.b == 1) { // audio
                    audioSets.add(audioSet);
                }
            }

            if (audioSets.size() == 0) {
                throw new IllegalStateException("No audio set found in manifest");
            }

            // fetch initialization chunk

            h initRepresentation = videoSet.c.get(0);

            // A null initialization URI ends the step with an exception before any data is loaded.
            g initUri = initRepresentation.c();

            if (initUri == null) {
                throw new IllegalStateException("No initialization URI found");
            }

            if (initRepresentation.c() != null) {
                // initUri is replaced by the result of combining it with initRepresentation.d()
                // only when that result is non-null; otherwise the unresolved value is kept.
                g resolvedInitializationUri = initUri.a(initRepresentation.d());
                if (resolvedInitializationUri != null) {
                    initUri = resolvedInitializationUri;
                }
            } else {
                initUri = initRepresentation.d();
            }

            j initializationDataSource = new j(
                    context,
                    initUri.b()
            );

            com.google.android.exoplayer.upstream.f initializationDataSpec = new com.google.android.exoplayer.upstream.f(
                    initUri.a(),
                    initUri.a,
                    initUri.b,
                    initRepresentation.f()
            );

            com.google.android.exoplayer.extractor.b.e extractor = new com.google.android.exoplayer.extractor.b.e();

            // Offset 0 and the representation's field c are passed together with an extractor
            // wrapper; the chunk is read on this background thread.
            l initialDataChunk = new l(
                    initializationDataSource,
                    initializationDataSpec,
                    0,
                    initRepresentation.c,
                    new com.google.android.exoplayer.a.d(extractor)
            );

            initialDataChunk.h();

            // The DRM init data is read from the chunk right after h() returns, so it must be
            // complete by then.
            this.state.drmInitData = initialDataChunk.d();

            // Looks up init data for the scheme UUID; null means the media carries none for this
            // scheme, which ends the attempt with an error.
            com.google.android.exoplayer.drm.a_2.b_2 drmInitData = this.state.drmInitData.a(this.state.uuid);
            if (drmInitData == null) {
                throw new IllegalStateException(
                        "Media does not support uuid: " + this.state.uuid
                );
            }

            // Below API 21 the scheme data is extracted from the PSSH atom.
            if (v.a < 21) {
                // If extraction returns null, the init data found above is kept unchanged.
                byte[] psshData = com.google.android.exoplayer.extractor.b.g.a(drmInitData.b, this.state.uuid);
                if (psshData != null) {
                    // Extraction succeeded, so use an updated SchemeInitData.
                    drmInitData = new com.google.android.exoplayer.drm.a_2.b_2(drmInitData.a, psshData);
                }
            }

            this.state.schemeInitData = drmInitData;

            this.scheduleNextStep(STEP_OPEN_MEDIA_DRM_SESSION);
        }

        /**
         * The MediaDrm is created once and reused on reruns, so drmProperties are applied only at
         * creation; each run of this step opens a new session.
         */
        private void stepOpenMediaDrmSession() throws UnsupportedSchemeException, ResourceBusyException, NotProvisionedException {
            if (this.state.mediaDrm == null) {
                this.state.mediaDrm = new MediaDrm(this.state.uuid);

                if (this.drmProperties != null && this.drmProperties.size() > 0) {
                    for (Map.Entry<String, String> entry : this.drmProperties.entrySet()) {
                        this.state.mediaDrm.setPropertyString(
                                entry.getKey(),
                                entry.getValue()
                        );
                    }
                }
            }

            // openSession may throw NotProvisionedException; mediaDrm is already stored at that
            // point, which is what requestProvisioning relies on.
            this.state.sessionId = this.state.mediaDrm.openSession();

            this.scheduleNextStep(STEP_EXECUTE_KEY_REQUEST);
        }

        /**
         * Builds the platform key request and passes it to JallalioMediaDrmCallback, storing the
         * returned bytes as the key response.
         */
        private void stepExecuteKeyRequest() throws NotProvisionedException, MediaLicenseException {
            MediaDrm mediaDrm = b_2.a(this.state.mediaDrm, "mediaDrm");
            com.google.android.exoplayer.drm.a_2.b_2 drmInitData = b_2.a(this.state.schemeInitData, "schemeInitData");

            // Passes field b as init data and field a as MIME type, following
            // MediaDrm.getKeyRequest's parameter order. Only exactly PersistentLicenseKey.class
            // selects KEY_TYPE_OFFLINE; any other type, such as NonPersistentLicenseKey.class,
            // gets KEY_TYPE_STREAMING.
            MediaDrm.KeyRequest keyRequest = mediaDrm.getKeyRequest(
                    this.state.sessionId,
                    drmInitData.b,
                    drmInitData.a,
                    this.licenseKeyType == PersistentLicenseKey.class
                            ? MediaDrm.KEY_TYPE_OFFLINE
                            : MediaDrm.KEY_TYPE_STREAMING,
                    null
            );

            this.state.keyResponse = this.createJallalioMediaDrmCallback().executeKeyRequest(
                    this.state.uuid,
                    new ExoKeyRequest(keyRequest)
            );

            this.scheduleNextStep(STEP_PROVIDE_KEY_RESPONSE);
        }

        private void stepProvideKeyResponse() throws DeniedByServerException, NotProvisionedException {
            MediaDrm mediaDrm = b_2.a(this.state.mediaDrm, "mediaDrm");
            byte[] keyResponse = b_2.a(this.state.keyResponse, "keyResponse");
            byte[] sessionId = this.state.sessionId;

            // The returned key set ID is what a persistent key carries on success.
            this.state.keySetId = mediaDrm.provideKeyResponse(sessionId, keyResponse);

            this.scheduleNextStep(STEP_DONE);
        }

        private void stepDone() {
            // Step 6 requires a key set ID to have been stored by step 5.
            b_2.a(this.state.keySetId, "keySetId must not be null on done");
            this.dispatchOnSuccess(this.state);
        }

        /**
         * Runs synchronously inside executeStep and needs state.mediaDrm to exist. The flag is
         * cleared only after the response is accepted, so a failure leaves it set and the next
         * retry provisions again.
         */
        private void requestProvisioning() throws DeniedByServerException, MediaLicenseException {
            Timber.tag(TAG).d("%s requestProvision()", stepToString(this.step));

            MediaDrm mediaDrm = b_2.a(this.state.mediaDrm, "mediaDrm");
            MediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();

            mediaDrm.provideProvisionResponse(
                    this.createJallalioMediaDrmCallback().executeProvisionRequest(
                            this.state.uuid,
                            new ExoProvisionRequest(request)
                    )
            );

            this.provisioningRequired = false;
        }

        private void releaseMediaDrm() {
            Timber.tag(TAG).d("releaseMediaDrm()");

            // Non-persistent keys hand the live MediaDrm and session to the caller on success, so
            // release leaves them open. state is non-null here because CMD_START is always queued
            // before CMD_RELEASE.
            if (this.licenseKeyType == NonPersistentLicenseKey.class) return; // not our responsibility
            if (this.state.mediaDrm == null) return; // nothing to do

            if (this.state.sessionId != null) {
                // The session is closed before the MediaDrm itself is released.
                this.state.mediaDrm.closeSession(this.state.sessionId);
                this.state.sessionId = null;
            }

            this.state.mediaDrm.release();
            this.state.mediaDrm = null;
        }

        /**
         * A new callback is built for each request, so it carries whatever the weak references
         * hold at that moment, possibly null.
         */
        private JallalioMediaDrmCallback createJallalioMediaDrmCallback() {
            MediaResourceLocator locator = b_2.a(this.state.locator);
            String libVersion = "JallalioLicenseFetcher/1.8.0";
            // For example, on Android 11 this gives "JallalioLicenseFetcher/1.8.0 (Linux;Android
            // 11)".
            String userAgent = libVersion + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ")";

            ProvisionRequestCallback provisionRequestCallback = this.provisionRequestCallbackRef.get();
            LicenseKeyRequestCallback licenseKeyRequestCallback = this.licenseKeyRequestCallbackRef.get();

            return new JallalioMediaDrmCallback(
                    locator,
                    userAgent,
                    provisionRequestCallback,
                    licenseKeyRequestCallback,
                    null
            );
        }

        /**
         * The stored error is wrapped in a key of the requested kind; any type other than
         * NonPersistentLicenseKey.class yields a PersistentLicenseKey.
         */
        private void dispatchOnError(Exception ex) {
            this.stepError = ex;
            Timber.tag(TAG).e(this.stepError, "%s error()", stepToString(this.step));

            MainThreadHandler mainThreadHandler = this.mainThreadHandlerRef.get();
            if (mainThreadHandler == null) return;

            mainThreadHandler.dispatchOnLicenseKeyData(
                    this.licenseKeyType == NonPersistentLicenseKey.class
                            ? new NonPersistentLicenseKey.Builder()
                            .withUuid(this.state.uuid)
                            .withDrmProperties(this.drmProperties)
                            .withError(this.stepError)
                            .build()
                            : new PersistentLicenseKey.Builder()
                            .withUuid(this.state.uuid)
                            .withDrmProperties(this.drmProperties)
                            .withError(this.stepError)
                            .build()
            );
        }

        /**
         * A non-persistent key carries the open MediaDrm and session ID, while a persistent key
         * carries only the key set ID.
         */
        private void dispatchOnSuccess(State state) {
            Timber.tag(TAG).d("%s success()", stepToString(this.step));

            MainThreadHandler mainThreadHandler = this.mainThreadHandlerRef.get();
            if (mainThreadHandler == null) return;

            mainThreadHandler.dispatchOnLicenseKeyData(
                    this.licenseKeyType == NonPersistentLicenseKey.class
                            ? new NonPersistentLicenseKey.Builder()
                            .withUuid(this.state.uuid)
                            .withMediaDrm(this.state.mediaDrm)
                            .withSessionId(this.state.sessionId)
                            .withDrmProperties(this.drmProperties)
                            .build()
                            : new PersistentLicenseKey.Builder()
                            .withUuid(this.state.uuid)
                            .withKeySetId(this.state.keySetId)
                            .withDrmProperties(this.drmProperties)
                            .build()
            );
        }

        /**
         * Reposts the current step unchanged; used after a NotProvisionedException.
         */
        private void scheduleRetryStep() {
            if (this.isReleased) return;

            this.obtainMessage(CMD_EXECUTE_STEP).sendToTarget();
        }

        /**
         * Posting each step as its own message lets a queued CMD_RELEASE run between steps.
         */
        private void scheduleNextStep(int nextStep) {
            if (this.isReleased) return;

            this.step = nextStep;
            this.obtainMessage(CMD_EXECUTE_STEP).sendToTarget();
        }

        /**
         * Formats a step for log lines, falling back to the raw number for unknown values.
         */
        private static String stepToString(int step) {
            switch (step) {
                case STEP_FETCH_MANIFEST:
                    return "STEP_FETCH_MANIFEST(1)";

                case STEP_FETCH_INITIAL_CHUNK:
                    return "STEP_FETCH_INITIAL_CHUNK(2)";

                case STEP_OPEN_MEDIA_DRM_SESSION:
                    return "STEP_OPEN_MEDIA_DRM_SESSION(3)";

                case STEP_EXECUTE_KEY_REQUEST:
                    return "STEP_EXECUTE_KEY_REQUEST(4)";

                case STEP_PROVIDE_KEY_RESPONSE:
                    return "STEP_PROVIDE_KEY_RESPONSE(5)";

                case STEP_DONE:
                    return "STEP_DONE(6)";

                default:
                    return "STEP(" + step + ")";
            }
        }
    } // end class BackgroundHandler
}
