// Shim for the obfuscated name of android.support.v4.util.Pair: a(first, second) = create; fields a, b = first, second.
package android.support.v4.h;

import android.support.v4.util.Pair;

public class j<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public j(F first, S second) {
        super(first, second);
        a = first;
        b = second;
    }

    public static <A, B> j<A, B> a(A first, B second) {
        return new j<>(first, second);
    }
}
