package de.jallalio.app.android.drm;

import android.content.Context;
import android.util.Log;

import com.obmelia.drmagent.v2.AbstractDRMCallbackListener;
import com.obmelia.drmagent.v2.AcquireLicenseRequest;
import com.obmelia.drmagent.v2.DRMAgent;
import com.obmelia.drmagent.v2.DRMAgentConfiguration;
import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMCallbackListener;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMContentFormat;
import com.obmelia.drmagent.v2.DRMError;
import com.obmelia.drmagent.v2.DRMScheme;
import com.obmelia.drmagent.v2.utils.PlayReadyDRMLicenseAcquisitionHandler;

import de.jallalio.app.android.DRMAgentDelegate;
import de.jallalio.app.android.JallalioConstants;
import de.jallalio.app.android.drm.interfaces.DRMComponentResourcesProvider;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.drm.interfaces.LicenseAcquirationCallback;
import de.jallalio.app.android.drm.interfaces.MxdCertificateProvider;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.persistence.VideoFormat;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 *
 * This component is responsible for: creation of a drm agent, acquiring a license
 * for a drm protected video, retrieving the drm content object and managing downloads
 *
 */
public class DRMPlayerComponent {

    private static final String TAG = "DRMNativePlayerComp";

    private final Context context;
    private DownloadControllerInterface downloadController;
    private final DRMComponentResourcesProvider mDRMComponentResourcesProvider;
    private final MxdCertificateProvider mMxdCertificateProvider;

    private static final Lock AGENT_LOCK = new ReentrantLock();

    /**
     *
     * @param inContext                      the context in which this component is used.
     * @param inDownloadControllerInterface  the controller managing all downloads.
     */
    public DRMPlayerComponent(final Context inContext,
                               final DownloadControllerInterface inDownloadControllerInterface,
                               final MxdCertificateProvider inMxdCertificateProvider,
                               final DRMComponentResourcesProvider inDRMComponentResourcesProvider) {
        context = inContext;
        downloadController = inDownloadControllerInterface;
        mMxdCertificateProvider = inMxdCertificateProvider;
        mDRMComponentResourcesProvider = inDRMComponentResourcesProvider;
    }

    /**
     * This method returns an instance of the DRMAgent or null if the initialization was not
     * successfull. If an instance already exists it is returned, otherwise the agent is
     * initialized and configured.
     *
     * @return the instance;null if initialization was not successful
     */
    public DRMAgent getDRMAgent() {
        // A failing lookup of an existing agent is taken to mean there is no agent yet. Only that
        // path installs the certificate provider, creates the agent, configures it and registers
        // the logging listener.
        DRMAgent agent;
        try {
            agent = DRMAgentDelegate.getDRMAgentInstance(context);
        } catch (Exception e1) {
            DRMAgentDelegate.CertificateProvider certProvider = new DRMAgentDelegate.CertificateProvider() {

                @Override
                public int getWMPrivateKey() {
                    return mMxdCertificateProvider.getWMPrivateKey();
                }

                @Override
                public int getWMCertificate() {
                    return mMxdCertificateProvider.getWMCertificate();
                }

                @Override
                public int getPRPrivateKey() {
                    return mMxdCertificateProvider.getPRPrivateKey();
                }

                @Override
                public int getPRCertificate() {
                    return mMxdCertificateProvider.getPRCertificate();
                }
            };
            // This is set on the shared delegate before initialize(). Each getter reads
            // mMxdCertificateProvider when it is called, not at this point.
            DRMAgentDelegate.sCertificateProvider = certProvider;

            // The player selection is also made before the agent is created.
            if (JallalioConstants.useNativePlayer()) {
                DRMAgentDelegate.setSelectedMediaPlayer("ANDROID_NATIVE");
            }

            agent = DRMAgentDelegate.initialize(context);

            // A failed creation reaches callers as null, so they must check the result.
            if (agent == null) {
                return null;
            }

            // Settings are changed on this configuration and take effect once it is written back
            // to the agent below.
            final DRMAgentConfiguration agentConfig = agent.getDRMAgentConfiguration();

            agentConfig.setNativePlayerBufferSize(0);
            // Smooth Streaming segments are declared as 4 seconds long through a device property.
            agentConfig.getDeviceProperties().put("smoothstreaming.num-seconds-per-segment", 4);
            agentConfig.setUserAgent("Jallalio Android Player");

            // Enables or disables the Quality of Service (QoS) monitoring at the Stagefright
            // player level so that it can dynamically switch between audio and video tracks to
            // ensure an optimal user experience while the movie is playing.
            agentConfig.setQosEnabled(true);

            agent.setDRMAgentConfiguration(agentConfig);

            // The logging listener is added only when a new agent is created. A reused agent does
            // not receive it twice.
            setupDRMCallbackListener(agent);
        }
        return agent;
    }

    /**
     *
     * @param drmContent the drm content object retrieved from getDRMContent
     *
     * @return true if the license was successfully acquired; false otherwise
     */
    public boolean acquireLicense(
            final DRMContent drmContent,
            final URI licenseUri,
            final boolean offlineRequest,
            final LicenseAcquirationCallback callback) throws DrmException {

        AcquireLicenseRequest request = new AcquireLicenseRequest(drmContent);
        // The challenge is always posted to licenseUri. The URL offered by the handler is used
        // only when licenseUri cannot be turned into a URL.
        request.setDRMLicenseAcquisitionHandler(new PlayReadyDRMLicenseAcquisitionHandler() {

            @Override
            public void acquireLicense(DRMContent inContent, URL inUrl, String challenge) {
                try {
                    super.acquireLicense(inContent, licenseUri.toURL(), challenge);
                } catch (MalformedURLException e) {
                    Log.e(TAG, "License-URL has an invalid format.");
                    super.acquireLicense(inContent, inUrl, challenge);
                }
            }

            @Override
            public void licenseInstalled() {
                // The base handling runs before the caller is told that the license is installed.
                super.licenseInstalled();
                callback.licenseInstalled();
            }

            @Override
            protected void cancelled() {
                // Cancellation reaches the caller as an error. The base cancelled() is not
                // invoked.
                callback.error();
            }

            @Override
            protected void error(String message, Exception e) {
                Log.e(TAG, "PlayReadyDRMLicenseAcquisitionHandler - error: " + message, e);
                super.error(message, e);
                callback.error();
            }
        });
        return getDRMAgent().acquireLicense(request);
    }

    /**
     *
     * This method registers a DRM callback listener with the DRM Agent instance.
     *
     * @param drmCallbackListener  the DRM Agent callback listener to register.
     */
    public void addDRMCallbackListener(final DRMCallbackListener drmCallbackListener) throws DrmException {
        DRMAgent drmAgent = getDRMAgent();
        drmAgent.addDRMCallbackListener(drmCallbackListener);
    }

    /**
     * This method returns the DRM content object corresponding to the given URI.
     *
     * @param contentUri The URI of the content to retrieve.
     * @param videoFormat The stream format of the video for which the drm information will be acquired.
     * @param scheme The drm format of the content.
     * @return The DRM content for playback.
     * @throws DrmException if no DRM agent is available or the DRM content could not be retrieved.
     */
    public DRMContent getDRMContent(final URI contentUri, final VideoFormat videoFormat, final DRMFormat scheme) throws DrmException {
        final DRMAgent drmAgent = getDRMAgent();
        if (drmAgent == null) {
            // Thrown with an empty message when no agent could be obtained.
            throw new DrmException("");
        }
        try {
            // HLS maps to HTTP Live Streaming and every other format to Smooth Streaming.
            // CLEARTEXT maps to cleartext and every other scheme to PlayReady.
            final DRMContent drmContent = drmAgent.getDRMContent(contentUri,
                    videoFormat == VideoFormat.HLS ? DRMContentFormat.HTTP_LIVE_STREAMING
                    : DRMContentFormat.SMOOTH_STREAMING,
                    scheme == DRMFormat.CLEARTEXT ? DRMScheme.CLEARTEXT : DRMScheme.PLAYREADY);

            return drmContent;

        } catch (final DRMAgentException e) {
            Log.e(TAG, e.getMessage(), e);

            String errorMessage = mDRMComponentResourcesProvider.getDrmContentNotFound();
            // A database key mismatch gets its own message. Every other agent failure uses the
            // generic content-not-found message.
            if (e.getMessage().contains("DRM_DATABASE_KEY_MISMATCH")) {
                errorMessage = mDRMComponentResourcesProvider.getDrmAgentDatabaseKeyMismatch();
            }

            throw new DrmException(errorMessage, e);
        } catch (OutOfMemoryError error) {
            Log.e(TAG, error.getMessage(), error);

            // Running out of memory while the content is opened becomes a checked DrmException
            // carrying a displayable message.
            throw new DrmException(mDRMComponentResourcesProvider.getDrmOutOfMemoryError(), error);
        }
    }

    /**
     *
     * Gets the download controller interface.
     * The controller has an initialization lock this method waits till the controller is fully initialized.
     *
     * @return the download controller; null if waiting was interrupted
     */
    public DownloadControllerInterface getDownloadController() {
        try {
            // Blocks the calling thread until the controller's initialization lock is released.
            downloadController.getInitLock().await();
        } catch (InterruptedException e) {
            Log.e(TAG, "Could not get initialized download controller", e);
            // Callers receive null when the wait is interrupted.
            return null;
        }
        return downloadController;
    }

    public void uninitialize() {
        DRMAgentDelegate.uninitialize();
    }

    /**
     *
     * @param downloadUUID the id of the download to cancel.
     *
     * @throws DrmException if the download could not be cancelled.
     */
    public void cancelDownload(final UUID downloadUUID) throws DrmException {
        try {
            getDRMAgent().getDownloadManager().cancelDownload(downloadUUID);
        } catch (NullPointerException e) {
            Log.e(TAG, e.getMessage(), e);
            // A null anywhere along the agent and download manager chain is reported as this
            // DrmException.
            throw new DrmException("unable to delete download");
        }
    }

    public UUID startDownload(final DRMContent drmContent) throws DrmException {
        final DRMAgent drmAgent = getDRMAgent();
        return drmAgent.getDownloadManager().download(drmContent);
    }

    private void setupDRMCallbackListener(final DRMAgent agent) {
        // This listener only logs errors. Descriptors pass through unchanged, and activation and
        // silent acquisition events are ignored.
        agent.addDRMCallbackListener(new AbstractDRMCallbackListener() {

            @Override
            public void errorReceived(final DRMError error, final URI relatedContent) {
                StringBuilder message = new StringBuilder();
                message.append("Error received: ").append(error);

                if (relatedContent != null) {
                    message.append("; uri: ").append(relatedContent.toString());
                }

                Log.e(TAG, message.toString());
            }

            @Override
            public String mediaDescriptorReceived(final String descriptor, final URI uri) {
                return descriptor;
            }

            @Override
            public void contentActivated(final URI uri) {
            }

            @Override
            public void silentEntitlementAcquisitionInitiated(AcquireLicenseRequest request) {
            }
        });
    }

    public void cancelAllDownloads() {
        DRMAgent mDrmAgent = getDRMAgent();
        // Does nothing when no agent exists or it is not initialized.
        if ((mDrmAgent != null) && mDrmAgent.isInitialized()) {

            final List<DRMContent> downloadingContents = mDrmAgent.getDownloadManager()
                    .retrieveDownloadingDRMContent();

            // Pending downloads are cancelled only while at least one download is in progress.
            if (!downloadingContents.isEmpty()) {
                mDrmAgent.getDownloadManager().cancelAllPendingDownloads();
            }
        }
    }
}
