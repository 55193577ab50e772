// Timber under a half-renamed package: the real member names.
package c.a;

public final class Timber {
    private Timber() {
    }

    public static timber.log.Timber.Tree tag(String tag) {
        return timber.log.Timber.tag(tag);
    }

    public static void v(String message, Object... args) {
        timber.log.Timber.v(message, args);
    }

    public static void v(Throwable t, String message, Object... args) {
        timber.log.Timber.v(t, message, args);
    }

    public static void v(Throwable t) {
        timber.log.Timber.v(t);
    }

    public static void d(String message, Object... args) {
        timber.log.Timber.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        timber.log.Timber.d(t, message, args);
    }

    public static void d(Throwable t) {
        timber.log.Timber.d(t);
    }

    public static void i(String message, Object... args) {
        timber.log.Timber.i(message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        timber.log.Timber.i(t, message, args);
    }

    public static void i(Throwable t) {
        timber.log.Timber.i(t);
    }

    public static void w(String message, Object... args) {
        timber.log.Timber.w(message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        timber.log.Timber.w(t, message, args);
    }

    public static void w(Throwable t) {
        timber.log.Timber.w(t);
    }

    public static void e(String message, Object... args) {
        timber.log.Timber.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        timber.log.Timber.e(t, message, args);
    }

    public static void e(Throwable t) {
        timber.log.Timber.e(t);
    }
}
