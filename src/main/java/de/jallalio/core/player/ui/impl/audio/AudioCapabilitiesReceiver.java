/*
 * Watches HDMI audio plug broadcasts and reports capability changes to one listener. register
 * seeds the stored capabilities from the sticky intent. The inner receiver compares each later
 * broadcast against that stored value and calls the listener only when they differ. unregister
 * stops delivery and expects a prior register.
 */
package de.jallalio.core.player.ui.impl.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Tells its listener when the audio capabilities of the output change, e.g. when an HDMI device
 * is plugged in. Listens only between {@link #register()} and {@link #unregister()}.
 */
public final class AudioCapabilitiesReceiver {

    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }

    private final Context context;
    private final Listener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips the sticky replay delivered on registration, because register already read
            // that intent from its return value.
            if (isInitialStickyBroadcast()) {
                return;
            }
            AudioCapabilities newCapabilities = AudioCapabilities.fromHdmiPlugIntent(intent);
            // Repeated broadcasts with the same encodings and channel count stop here without a
            // callback.
            if (!newCapabilities.equals(audioCapabilities)) {
                audioCapabilities = newCapabilities;
                listener.onAudioCapabilitiesChanged(newCapabilities);
            }
        }
    };
    private AudioCapabilities audioCapabilities;

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        // Prefers the application context and falls back to the given one when that is null.
        // register and unregister both use this same context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /**
     * Starts listening and returns the current capabilities.
     */
    public AudioCapabilities register() {
        // registerReceiver returns the current sticky broadcast, or null if there is none, and
        // fromHdmiPlugIntent turns null into DEFAULT.
        Intent stickyIntent = context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        audioCapabilities = AudioCapabilities.fromHdmiPlugIntent(stickyIntent);
        return audioCapabilities;
    }

    public void unregister() {
        context.unregisterReceiver(receiver);
    }
}
