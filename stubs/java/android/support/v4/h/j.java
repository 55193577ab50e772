// Shim for the obfuscated name of android.support.v4.util.Pair: a(first, second) = create.
package android.support.v4.h;

import android.support.v4.util.Pair;

public class j<F, S> extends Pair<F, S> {
    public j(F first, S second) {
        super(first, second);
    }

    public static <A, B> j<A, B> a(A first, B second) {
        return new j<>(first, second);
    }
}
