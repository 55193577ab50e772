// Stand-in for ExoPlayer's TextRenderer output interface.
package com.google.android.exoplayer.c;

import java.util.List;

public interface f {
    void onCues(List<a_2> cues);
}
