// Shim for the obfuscated name of android.support.v4.util.SparseArrayCompat: a(key) = get, b(key, value) = put.
package android.support.v4.h;

import android.support.v4.util.SparseArrayCompat;

public class n<E> extends SparseArrayCompat<E> {
    public E a(int key) {
        return get(key);
    }

    public void b(int key, E value) {
        put(key, value);
    }
}
