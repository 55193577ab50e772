// Stand-in for mediarouter's MediaRouteButton (not served): a cast button that opens the chooser dialog of its factory, or its controller dialog while a route of its selector is selected.
package android.support.v7.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaRouteButton extends ImageButton {
    private MediaRouteSelector selector;
    private MediaRouteDialogFactory dialogFactory = MediaRouteDialogFactory.getDefault();

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showDialog());
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }

    public MediaRouteSelector getRouteSelector() {
        return selector;
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        dialogFactory = factory;
    }

    public boolean showDialog() {
        // The button's context may wrap the activity in a theme (a toolbar's theme overlay).
        Context activity = getContext();
        while (!(activity instanceof FragmentActivity) && activity instanceof ContextWrapper) activity = ((ContextWrapper) activity).getBaseContext();
        // Returns false here, where the library throws IllegalStateException when no
        // FragmentActivity is found.
        if (!(activity instanceof FragmentActivity)) return false;
        MediaRouter.RouteInfo route = MediaRouter.getInstance(getContext()).getSelectedRoute();
        // Unlike the library, a default or Bluetooth route that matches still opens the controller
        // rather than the chooser.
        if (route != null && route.matchesSelector(selector)) {
            dialogFactory.onCreateControllerDialogFragment()
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), "MediaRouteControllerDialogFragment");
            return true;
        }
        MediaRouteChooserDialogFragment chooser = dialogFactory.onCreateChooserDialogFragment();
        chooser.setRouteSelector(selector);
        chooser.show(((FragmentActivity) activity).getSupportFragmentManager(), "MediaRouteChooserDialogFragment");
        return true;
    }
}
