// Stand-in for mediarouter's controller dialog (not served): shows the media control view its subclass makes, above a stop button that unselects the route.
package android.support.v7.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.media.MediaRouter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.jallalio.app.android.R;

public class MediaRouteControllerDialog extends AlertDialog {
    private View mediaControlView;

    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    public MediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mediaControlView = onCreateMediaControlView(savedInstanceState);
        // Builds only the control view and a stop button, whereas mediarouter's dialog inflates
        // its own layout that also holds the route name, a volume slider and a disconnect button.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout controlFrame = new FrameLayout(getContext());
        if (mediaControlView != null) controlFrame.addView(mediaControlView);
        root.addView(controlFrame);
        FrameLayout stopFrame = new FrameLayout(getContext());
        Button stop = new Button(getContext());
        stop.setId(R.id.stop);
        stop.setText("Stop");
        stop.setOnClickListener(v -> {
            MediaRouter.getInstance(getContext()).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
            dismiss();
        });
        stopFrame.addView(stop);
        root.addView(stopFrame);
        setView(root);
        super.onCreate(savedInstanceState);
    }

    public View onCreateMediaControlView(Bundle savedInstanceState) {
        return null;
    }

    public View getMediaControlView() {
        return mediaControlView;
    }
}
