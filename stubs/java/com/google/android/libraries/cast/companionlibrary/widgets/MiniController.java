// Stand-in for the Cast Companion Library's MiniController: a bar shown while media plays on a cast receiver.
package com.google.android.libraries.cast.companionlibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.libraries.cast.companionlibrary.cast.CastManager;

public class MiniController extends RelativeLayout {
    private CastManager listener;

    public MiniController(Context context) {
        this(context, null);
    }

    public MiniController(Context context, AttributeSet attrs) {
        // Inflates no layout, so the bar has no buttons or views, unlike the library's
        // MiniController.
        super(context, attrs);
        setVisibility(GONE);
    }

    /** removeOnMiniControllerChangedListener */
    public void a(CastManager castManager) {
        if (listener == castManager) {
            listener = null;
        }
    }

    public void setOnMiniControllerChangedListener(CastManager castManager) {
        listener = castManager;
    }
}
