// Stand-in for the DRM agent SDK's native player settings with their defaults.
package com.obmelia.drmagent.v2.internal.nativeplayer;

import java.util.EnumMap;
import java.util.Map;

public final class NativeSettings {

    public static final class Setting {
        public enum Key {
            /** Milliseconds a licence must still be valid for before it is renewed. */
            MIN_LICENSE_EXPIRATION_DELAY
        }

        private Setting() {
        }
    }

    private static final Map<Setting.Key, Object> VALUES = new EnumMap<>(Setting.Key.class);

    static {
        VALUES.put(Setting.Key.MIN_LICENSE_EXPIRATION_DELAY, 60000);
    }

    private NativeSettings() {
    }

    public static Object getValue(Setting.Key key) {
        return VALUES.get(key);
    }

    public static void setValue(Setting.Key key, Object value) {
        VALUES.put(key, value);
    }
}
