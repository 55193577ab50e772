/*
 * Holds the FH host passed to attachFeatureHost and gives subclasses that host and its context,
 * unchecked-cast to C. Both getters throw IllegalStateException until a host is attached.
 */
package de.a.a;

public abstract class FeatureHostClient<FH extends b_2, C> {
    private FH mFeatureHost;

    protected C getContext() {
        assertFeatureHostAttached();
        return (C) mFeatureHost.getContext();
    }

    void attachFeatureHost(FH featureHost) {
        mFeatureHost = featureHost;
    }

    protected FH getFeatureHost() {
        assertFeatureHostAttached();
        return mFeatureHost;
    }

    private void assertFeatureHostAttached() {
        if (mFeatureHost == null) {
            throw new IllegalStateException("FeatureHost is not attached");
        }
    }
}
