// Stand-in for the DRM agent SDK's agent: content handles, licence acquisition (through the app's licence server) and downloads.
package com.obmelia.drmagent.v2;

import android.content.Context;

import com.obmelia.drmagent.v2.download.DownloadManager;
import com.obmelia.drmagent.v2.internal.DRMContentImpl;
import com.obmelia.drmagent.v2.utils.AbstractDRMLicenseAcquisitionHandler;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class DRMAgent {

    public static final class DRMAgentFactory {

        private static DRMAgent sInstance;

        private DRMAgentFactory() {
        }

        public static synchronized DRMAgent getInstance(Context context) {
            if (sInstance == null) {
                sInstance = new DRMAgent(context.getApplicationContext());
            }
            return sInstance;
        }

        public static synchronized DRMAgent getInstance() {
            if (sInstance == null) {
                throw new DRMAgentException("DRM agent not initialized", DRMError.INVALID_STATE);
            }
            return sInstance;
        }

        public static synchronized boolean isInitialized() {
            return sInstance != null && sInstance.isInitialized();
        }

        public static synchronized void uninitialize() {
            if (sInstance != null) {
                sInstance.mInitialized = false;
                sInstance = null;
            }
        }
    }

    private final Context mContext;
    private final List<DRMCallbackListener> mCallbackListeners = new CopyOnWriteArrayList<>();
    private final Map<UUID, DRMContent> mDownloads = new LinkedHashMap<>();
    private DRMAgentConfiguration mConfiguration = new DRMAgentConfiguration();
    private boolean mInitialized = true;

    private DRMAgent(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public DRMAgentConfiguration getDRMAgentConfiguration() {
        return mConfiguration;
    }

    public void setDRMAgentConfiguration(DRMAgentConfiguration configuration) {
        mConfiguration = configuration;
    }

    public void addDRMCallbackListener(DRMCallbackListener listener) {
        mCallbackListeners.add(listener);
    }

    public void removeDRMCallbackListener(DRMCallbackListener listener) {
        mCallbackListeners.remove(listener);
    }

    /** Tells every registered listener about an error, as the engine does. */
    public void fireError(DRMError error, URI relatedContent) {
        for (DRMCallbackListener listener : mCallbackListeners) {
            listener.errorReceived(error, relatedContent);
        }
    }

    public DRMContent getDRMContent(URI uri, DRMContentFormat format, DRMScheme scheme) {
        if (uri == null) {
            throw new DRMAgentException("No content URI", DRMError.UNEXPECTED_CONTENT_ERROR);
        }
        return new DRMContentImpl(this, uri, format, scheme);
    }

    /**
     * Hands the content's challenge to the request's handler, which posts it to the licence server.
     * The rights come only from what that server answers.
     */
    public boolean acquireLicense(AcquireLicenseRequest request) {
        AbstractDRMLicenseAcquisitionHandler handler = request.getDRMLicenseAcquisitionHandler();
        DRMContent content = request.getDRMContent();
        if (handler == null || content == null) {
            return false;
        }
        handler.setCustomData(request.getCustomData());
        handler.acquireLicense(content, DRMContentImpl.toURL(content.getLicenseUrl()),
                content.retrieveChallenge(content.getDRMScheme()));
        DRMRights rights = content.getDRMRights();
        return rights != null && rights.getDRMRightsType() == DRMRights.DRMRightsType.VALID;
    }

    /** A domain can only be joined with the licence server's consent, which the agent has no way to ask here. */
    public boolean joinDomain(JoinDomainRequest request) {
        fireError(DRMError.NO_RIGHTS, null);
        return false;
    }

    public DownloadManager getDownloadManager() {
        return mDownloadManager;
    }

    private final DownloadManager mDownloadManager = new DownloadManager() {

        @Override
        public UUID download(DRMContent content) {
            UUID id = UUID.randomUUID();
            synchronized (mDownloads) {
                mDownloads.put(id, content);
            }
            // Segments are only fetched for content whose rights allow it.
            if (content.isProtected() && content.getDRMRights().getDRMRightsType() != DRMRights.DRMRightsType.VALID) {
                synchronized (mDownloads) {
                    mDownloads.remove(id);
                }
                ((DRMContentImpl) content).fireError(DRMError.NO_RIGHTS);
            }
            return id;
        }

        @Override
        public List<DRMContent> retrieveDownloadingDRMContent() {
            synchronized (mDownloads) {
                return new ArrayList<>(mDownloads.values());
            }
        }

        @Override
        public boolean cancelDownload(UUID contentID) {
            synchronized (mDownloads) {
                return mDownloads.remove(contentID) != null;
            }
        }

        @Override
        public DRMCacheState isCached(URI uri) {
            return DRMCacheState.NOT_CACHED;
        }

        @Override
        public boolean clearCachedData(URI uri) {
            return true;
        }

        @Override
        public DRMCacheStatus retrieveDRMCacheStatus() {
            return new DRMCacheStatus(0, 0);
        }

        @Override
        public List<DRMCacheInfo> retrieveDRMCacheInfo() {
            return Collections.emptyList();
        }

        @Override
        public int cancelAllPendingDownloads() {
            synchronized (mDownloads) {
                int count = mDownloads.size();
                mDownloads.clear();
                return count;
            }
        }
    };
}
