// Timber under its obfuscated name: a..f are the levels v, d, i, w, e, wtf; a(tree) plants, a(tag) tags.
package c.a;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    /** Timber.Tree under its obfuscated name. */
    public abstract static class b_2 extends Timber.Tree {
    }

    /** Timber.DebugTree under its obfuscated name. */
    public static class a_3 extends Timber.DebugTree {
    }

    public static void a(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static Timber.Tree a(String tag) {
        return Timber.tag(tag);
    }

    public static void a(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void a(Throwable t, String message, Object... args) {
        Timber.v(t, message, args);
    }

    public static void a(Throwable t) {
        Timber.v(t);
    }

    public static void b(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void b(Throwable t) {
        Timber.d(t);
    }

    public static void c(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void c(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }

    public static void c(Throwable t) {
        Timber.i(t);
    }

    public static void d(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void d(Throwable t) {
        Timber.w(t);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void e(Throwable t) {
        Timber.e(t);
    }

    public static void f(String message, Object... args) {
        Timber.wtf(message, args);
    }

    public static void f(Throwable t, String message, Object... args) {
        Timber.wtf(t, message, args);
    }

    public static void f(Throwable t) {
        Timber.wtf(t);
    }
}
