// Stands for Android's hidden com.android.internal.util.Predicate, which the SDK jar does not export.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
