// Stand-in for the obfuscated name of Glide's FutureTarget: a load that get() waits for.
package com.bumptech.glide.g;

import java.util.concurrent.Future;

public interface a_2<T> extends Future<T> {
}
