// Stand-in for the Cast Companion Library's VideoCastControllerActivity: the screen that controls media on a cast receiver.
package com.google.android.libraries.cast.companionlibrary.cast.b;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import de.jallalio.app.android.R;

public class f extends AppCompatActivity {
    /** shows the controller layout, which the app overrides by its name (cast_activity) */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cast_activity);
    }

    public void adjustControllersForLiveStream(boolean isLive) {
    }

    public void updateSeekbar(int position, int duration) {
    }
}
