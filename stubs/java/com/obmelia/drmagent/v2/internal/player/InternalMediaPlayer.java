// Stand-in for the DRM agent SDK's player behind a DRM media player, which also takes the subtitles the agent decodes.
package com.obmelia.drmagent.v2.internal.player;

import com.obmelia.drmagent.v2.mediaplayer.MediaPlayer;
import com.obmelia.drmagent.v2.subtitles.Subtitle;

public interface InternalMediaPlayer extends MediaPlayer {

    void subtitleAvailable(Subtitle subtitle);
}
