// Stand-in for the obfuscated name of Glide's GenericLoaderFactory: the registered model loader factories.
package com.bumptech.glide.load.b;

import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    /**
     * Keyed by model class only, unlike Glide, which also keys by resource class.
     */
    final Map<Class<?>, m<?, ?>> factories = new LinkedHashMap<>();

    public void register(Class<?> modelClass, m<?, ?> factory) {
        factories.put(modelClass, factory);
    }

    public m<?, ?> factoryFor(Class<?> modelClass) {
        for (Map.Entry<Class<?>, m<?, ?>> entry : factories.entrySet()) {
            if (entry.getKey().isAssignableFrom(modelClass)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
