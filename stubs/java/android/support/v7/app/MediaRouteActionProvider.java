// Stand-in for mediarouter's action provider (not served): puts a MediaRouteButton into the menu item.
package android.support.v7.app;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.View;

public class MediaRouteActionProvider extends ActionProvider {
    public MediaRouteActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        // Unlike the library's provider, this button gets no route selector or dialog factory from
        // the provider.
        return new MediaRouteButton(getContext());
    }
}
