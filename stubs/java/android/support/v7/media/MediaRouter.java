// Stand-in for mediarouter's MediaRouter (not served): no cast receivers exist here, so it knows no routes.
package android.support.v7.media;

import android.os.Bundle;

public final class MediaRouter {
    private MediaRouter() {
    }

    public static class RouteInfo {
        private final String name;
        private final Bundle extras;

        public RouteInfo(String name, Bundle extras) {
            this.name = name;
            this.extras = extras;
        }

        public String getName() {
            return name;
        }

        public Bundle getExtras() {
            return extras;
        }
    }
}
