// Stand-in for the DRM agent SDK's collector of the keys a playlist declares.
package com.obmelia.drmagent.v2.internal.keyextensions;

import java.util.ArrayList;
import java.util.List;

public class KeyCollector {

    private final List<KeyExtensionInformation> mKeys = new ArrayList<>();

    public void add(KeyExtensionInformation key) {
        mKeys.add(key);
    }

    public boolean hasKeys() {
        return !mKeys.isEmpty();
    }

    public List<KeyExtensionInformation> getCollectedKeys() {
        return mKeys;
    }

    public boolean hasKeyExtensionInformation() {
        return hasKeys();
    }

    public List<KeyExtensionInformation> getKeyExtensionInformation() {
        return mKeys;
    }
}
