package de.jallalio.app.android;

import android.content.Context;

import com.obmelia.drmagent.v2.DRMAgent;
import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMError;

/**
 * Holds the app's single DRM agent: the certificates it is created with, the media player it
 * plays through, and its creation and release.
 */
public final class DRMAgentDelegate {

    /** Raw resource ids of the WMDRM and PlayReady device certificates and keys. */
    public interface CertificateProvider {
        int getWMPrivateKey();

        int getWMCertificate();

        int getPRPrivateKey();

        int getPRCertificate();
    }

    public static CertificateProvider sCertificateProvider;

    private static String sSelectedMediaPlayer;

    private DRMAgentDelegate() {
    }

    public static void setSelectedMediaPlayer(final String mediaPlayer) {
        sSelectedMediaPlayer = mediaPlayer;
    }

    public static String getSelectedMediaPlayer() {
        return sSelectedMediaPlayer;
    }

    /**
     * @return the agent created by {@link #initialize(Context)}
     * @throws DRMAgentException if no agent has been created yet
     */
    public static DRMAgent getDRMAgentInstance(final Context context) {
        if (!DRMAgent.DRMAgentFactory.isInitialized()) {
            throw new DRMAgentException("DRM agent not initialized", DRMError.INVALID_STATE);
        }
        return DRMAgent.DRMAgentFactory.getInstance(context);
    }

    /**
     * @return the new agent; null when it could not be created
     */
    public static DRMAgent initialize(final Context context) {
        try {
            return DRMAgent.DRMAgentFactory.getInstance(context);
        } catch (DRMAgentException e) {
            return null;
        }
    }

    public static void uninitialize() {
        DRMAgent.DRMAgentFactory.uninitialize();
    }
}
