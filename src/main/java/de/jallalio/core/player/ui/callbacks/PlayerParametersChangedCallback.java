/*
 * Lets a listener receive the new parameters when DRM properties change.
 */
package de.jallalio.core.player.ui.callbacks;

import de.jallalio.core.player.ui.VideoPlayerParameters;

public interface PlayerParametersChangedCallback {
    void onDrmPropertiesChanged(VideoPlayerParameters newParams);
}
