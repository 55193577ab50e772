// Stand-in for mediarouter's MediaRouter (not served): the routes that providers publish (the cast manager publishes the receivers it finds), the selected one, and the callbacks told when the user selects or unselects one.
package android.support.v7.media;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaRouter {
    public static final int UNSELECT_REASON_STOPPED = 2;

    private static MediaRouter instance;

    private final List<RouteInfo> routes = new ArrayList<>();
    private final Map<Callback, MediaRouteSelector> callbacks = new LinkedHashMap<>();
    private RouteInfo selectedRoute;

    private MediaRouter() {
    }

    /** the process's one router */
    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }

    public List<RouteInfo> getRoutes() {
        return new ArrayList<>(routes);
    }

    /** publishes a route, as a route provider does for a receiver it has found */
    public void addRoute(RouteInfo route) {
        routes.add(route);
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        // Registering a callback again replaces its selector here, whereas mediarouter widens the
        // callback's existing selector so that it also covers the new one.
        callbacks.put(callback, selector);
    }

    /** the selected route; null while none is */
    public RouteInfo getSelectedRoute() {
        // Null whenever nothing is selected, whereas mediarouter never returns null here because
        // it keeps at least its default route selected.
        return selectedRoute;
    }

    /** selects the route and tells the callbacks whose selector it matches */
    public void selectRoute(RouteInfo route) {
        selectedRoute = route;
        for (Map.Entry<Callback, MediaRouteSelector> callback : new ArrayList<>(callbacks.entrySet())) {
            if (route.matchesSelector(callback.getValue())) {
                callback.getKey().onRouteSelected(this, route);
            }
        }
    }

    /** unselects the selected route and tells the callbacks whose selector it matches */
    public void unselect(int reason) {
        RouteInfo route = selectedRoute;
        if (route == null) {
            return;
        }
        // Leaves no route selected, whereas mediarouter selects its default route instead and
        // reports that selection to the matching callbacks as well.
        selectedRoute = null;
        for (Map.Entry<Callback, MediaRouteSelector> callback : new ArrayList<>(callbacks.entrySet())) {
            if (route.matchesSelector(callback.getValue())) {
                callback.getKey().onRouteUnselected(this, route);
            }
        }
    }

    public abstract static class Callback {
        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }

    public static class RouteInfo {
        private final String name;
        private final Bundle extras;
        private final List<String> controlCategories;

        public RouteInfo(String name, Bundle extras, List<String> controlCategories) {
            this.name = name;
            this.extras = extras;
            this.controlCategories = controlCategories;
        }

        public String getName() {
            return name;
        }

        public Bundle getExtras() {
            return extras;
        }

        /** whether the route supports one of the selector's control categories */
        public boolean matchesSelector(MediaRouteSelector selector) {
            if (selector != null) {
                for (String category : selector.getControlCategories()) {
                    if (controlCategories.contains(category)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
