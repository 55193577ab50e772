// Stand-in for the store's sort order.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
