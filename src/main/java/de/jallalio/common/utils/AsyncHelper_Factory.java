package de.jallalio.common.utils;

import dagger.internal.Factory;

/**
 *
 * Factory for the AsyncHelper bean; a single factory instance is shared.
 *
 */
public final class AsyncHelper_Factory implements Factory<AsyncHelper> {
    // Fields
    private static final AsyncHelper_Factory INSTANCE = new AsyncHelper_Factory();

    //overrides
    @Override public AsyncHelper get() {
        // Each get() builds a new AsyncHelper; only the factory instance is shared.
        return new AsyncHelper();
    }

    // static
    public static Factory<AsyncHelper> create() {
        return INSTANCE;
    }

}
