// Stand-in for the Cast Companion Library's VideoCastControllerActivity: the screen that controls media on a cast receiver.
package com.google.android.libraries.cast.companionlibrary.cast.b;

import android.support.v7.app.AppCompatActivity;

public class f extends AppCompatActivity {
    public void adjustControllersForLiveStream(boolean isLive) {
    }

    public void updateSeekbar(int position, int duration) {
    }
}
