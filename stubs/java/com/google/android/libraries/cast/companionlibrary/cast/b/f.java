// Stand-in for the Cast Companion Library's VideoCastControllerActivity: the screen that controls media on a cast receiver; started to play, it loads its media there and shows the title, position and duration the receiver reports; it closes when the cast ends.
package com.google.android.libraries.cast.companionlibrary.cast.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;
import com.google.android.libraries.cast.companionlibrary.utils.Utils;

import de.jallalio.app.android.R;

public class f extends AppCompatActivity {
    private static final String TAG = "VideoCastController";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            showProgress();
            handler.postDelayed(this, 1000);
        }
    };
    private final VideoCastConsumerImpl closeOnDisconnect = new VideoCastConsumerImpl() {
        @Override
        public void onDisconnected() {
            finish();
        }
    };

    /** shows the controller layout, which the app overrides by its name (cast_activity) */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cast_activity);
        Bundle media = getIntent().getBundleExtra("media");
        // started to play: the intent's media on the connected receiver, from the start point
        if (savedInstanceState == null && media != null && getIntent().getBooleanExtra("shouldStart", false)) {
            try {
                VideoCastManager.getInstance().loadMedia(Utils.bundleToMediaInfo(media), true, getIntent().getIntExtra("startPoint", 0));
            } catch (TransientNetworkDisconnectionException | NoConnectionException e) {
                Log.w(TAG, "cannot load the media on the receiver", e);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoCastManager.getInstance().addVideoCastConsumer(closeOnDisconnect);
        handler.post(showProgress);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(showProgress);
        VideoCastManager.getInstance().removeVideoCastConsumer(closeOnDisconnect);
        super.onPause();
    }

    private void showProgress() {
        VideoCastManager castManager = VideoCastManager.getInstance();
        try {
            MediaInfo media = castManager.getRemoteMediaInformation();
            if (media == null) {
                return;
            }
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null && media.getMetadata() != null) {
                toolbar.setTitle(media.getMetadata().getString(MediaMetadata.KEY_TITLE));
            }
            updateSeekbar((int) castManager.getCurrentMediaPosition(), (int) castManager.getMediaDuration());
        } catch (TransientNetworkDisconnectionException | NoConnectionException e) {
            Log.w(TAG, "no receiver to show", e);
        }
    }

    /**
     * Empty here; the library hides the seek bar and time labels for a live stream.
     */
    public void adjustControllersForLiveStream(boolean isLive) {
    }

    /** the position and the duration in ms, as the start and end times */
    public void updateSeekbar(int position, int duration) {
        // Only the two labels change, as this screen has no seek bar or playback buttons, unlike
        // the library's controller; 95000 ms shows as 01:35.
        TextView start = findViewById(R.id.start_text);
        TextView end = findViewById(R.id.end_text);
        if (start != null && end != null) {
            start.setText(DateUtils.formatElapsedTime(position / 1000));
            end.setText(DateUtils.formatElapsedTime(duration / 1000));
        }
    }
}
