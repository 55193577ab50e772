// Stand-in for mediarouter's chooser dialog (not served): lists the router's routes that match the button's selector; picking one selects it.
package android.support.v7.app;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

public class MediaRouteChooserDialogFragment extends DialogFragment {
    private MediaRouteSelector selector;

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MediaRouter router = MediaRouter.getInstance(getContext());
        List<MediaRouter.RouteInfo> routes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The list is fixed when the dialog is built, whereas the library's chooser updates as
        // routes change and leaves out default and disabled routes.
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if (route.matchesSelector(selector)) {
                routes.add(route);
                names.add(route.getName());
            }
        }
        if (routes.isEmpty()) {
            return new AlertDialog.Builder(getContext()).setMessage("No devices found").create();
        }
        return new AlertDialog.Builder(getContext())
                .setItems(names.toArray(new CharSequence[0]), (dialog, which) -> router.selectRoute(routes.get(which)))
                .create();
    }
}
