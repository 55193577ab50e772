/*
 * Base for video content providers: subclasses supply the DRM content, and the protected helpers
 * forward errors, video size and information text to the player callback set through
 * setPlayerCallback. Until a callback is set, these events are dropped.
 */
package de.jallalio.app.android.drm;

import android.content.Context;

import com.obmelia.drmagent.v2.DRMContent;

import de.jallalio.app.android.drm.interfaces.VideoContentProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractVideoContentProvider implements VideoContentProvider {

    protected final Context mContext;
    /**
     * Null until setPlayerCallback is called, so every fire helper checks it before forwarding.
     */
    protected VideoContentProvider.Callback playerCallback;
    /**
     * Given at construction but not final, so subclasses may replace it.
     */
    protected VideoInformation videoInformation;

    protected AbstractVideoContentProvider(Context inContext, VideoInformation videoInformation) {
        mContext = inContext;
        this.videoInformation = videoInformation;
    }

    /**
     * sets the player callback on which events are fired
     *
     */
    @Override
    public void setPlayerCallback(VideoContentProvider.Callback callback) {
        playerCallback = callback;
    }

    protected void errorOccured(int errorCode, String errorMessage, boolean stopPlayer) {
        if (playerCallback != null) {
            playerCallback.errorOccurred(errorCode, errorMessage, stopPlayer);
        }
    }

    protected void fireVideoSizeCalculated(int width, int height) {
        if (playerCallback != null) {
            playerCallback.videoSizeCalculated(width, height);
        }
    }

    protected void informPlayer(String text) {
        if (playerCallback != null) {
            playerCallback.informationMessage(text);
        }
    }

    public abstract DRMContent getDrmContent();

    /**
     * Collects the bit rate of each quality level the DRM content has selected, in list order.
     * Returns an empty list when getDrmContent yields null.
     */
    public List<Integer> getSelectedVideoQualityLevels() {
        List<Integer> out = new ArrayList<>();
        if (getDrmContent() != null) {
            List<DRMContent.VideoQualityLevel> selectedVideoQualityLevels = getDrmContent().getSelectedVideoQualityLevels();
            for (int i = 0; i < selectedVideoQualityLevels.size(); i++) {
                out.add(selectedVideoQualityLevels.get(i).mBitRate);
            }
        }
        return out;
    }

}
