package de.jallalio.common.utils;

import rx.b.e;
import rx.g_2;
import rx.k;

/**
 * Moves work off the main thread: subscribed on the io scheduler, observed on the main thread.
 */
public class AsyncHelper {

    public AsyncHelper() {
    }

    public static <T> g_2.c_2<T, T> applySchedulers() {
        return source -> source.b(rx.g.a_2.d()).a(rx.a.b.a_2.a());
    }

    public static <T> k.b_2<T, T> applySchedulersOnSingle() {
        return source -> source.b(rx.g.a_2.d()).a(rx.a.b.a_2.a());
    }

    /**
     * Runs the function on the io scheduler when subscribed and emits its result on the main
     * thread.
     */
    public <T> g_2<T> makeAsync(final e<T> function) {
        return g_2.a((e<g_2<T>>) () -> g_2.a(function.call()))
                .b(rx.g.a_2.d())
                .a(rx.a.b.a_2.a());
    }
}
