/*
 * Lets a seek bar carry several change listeners at once. A single forwarding listener is
 * installed on the superclass at construction. It passes every progress, start-touch and
 * stop-touch event to each listener in a copy-on-write list. The public setter adds to that list
 * instead of replacing it.
 */
package de.jallalio.core.player.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MclSeekBar extends AppCompatSeekBar {

    private List<OnSeekBarChangeListener> onSeekBarChangeListeners;

    public MclSeekBar(Context context) {
        super(context);
        init();
    }

    public MclSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MclSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A copy-on-write list lets listeners be added, or the list cleared, while an event is
        // being dispatched. A loop already running keeps iterating over the list as it was when
        // the loop began.
        onSeekBarChangeListeners = new CopyOnWriteArrayList<>();
        // This must call super. Going through the overridden setter would add the forwarder to its
        // own list, and every event would then recurse.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (OnSeekBarChangeListener listener : onSeekBarChangeListeners) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                for (OnSeekBarChangeListener listener : onSeekBarChangeListeners) {
                    listener.onStartTrackingTouch(seekBar);
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                for (OnSeekBarChangeListener listener : onSeekBarChangeListeners) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        // Null clears every registered listener, not just one. The forwarder on the superclass
        // stays installed.
        if (onSeekBarChangeListener == null) {
            onSeekBarChangeListeners.clear();
            return;
        }
        // Duplicates are not filtered, so a listener added twice receives each event twice.
        onSeekBarChangeListeners.add(onSeekBarChangeListener);
    }
}
