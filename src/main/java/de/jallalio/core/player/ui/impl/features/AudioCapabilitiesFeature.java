/*
 * Forwards audio capability changes to the feature host as a maximum channel count. The receiver
 * is created in onCreate, registered between onStart and onStop, and dropped in onDestroy. The
 * lifecycle must therefore run onCreate before onStart.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;

import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.audio.AudioCapabilities;
import de.jallalio.core.player.ui.impl.audio.AudioCapabilitiesReceiver;

public class AudioCapabilitiesFeature extends PlayerFeature implements AudioCapabilitiesReceiver.Listener {

    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(getContext(), this);
    }

    @Override
    protected void onStart() {
        audioCapabilitiesReceiver.register();
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // Only the maximum channel count reaches the host; no other capability detail is passed
        // on.
        getFeatureHost().dispatchOnAudioCapabilitiesChanged(audioCapabilities.getMaxChannelCount());
    }

    @Override
    protected void onStop() {
        audioCapabilitiesReceiver.unregister();
    }

    @Override
    protected void onDestroy() {
        audioCapabilitiesReceiver = null;
    }
}
