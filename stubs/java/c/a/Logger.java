// Timber under a half-renamed name, with obfuscated (a..f) and spelled-out level names.
package c.a;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    /** A tagged logger: the next message goes out under the tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void v(String message, Object... args) {
            Timber.tag(tag).v(message, args);
        }

        public void v(Throwable t, String message, Object... args) {
            Timber.tag(tag).v(t, message, args);
        }

        public void d(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void d(Throwable t, String message, Object... args) {
            Timber.tag(tag).d(t, message, args);
        }

        public void i(String message, Object... args) {
            Timber.tag(tag).i(message, args);
        }

        public void i(Throwable t, String message, Object... args) {
            Timber.tag(tag).i(t, message, args);
        }

        public void w(String message, Object... args) {
            Timber.tag(tag).w(message, args);
        }

        public void w(Throwable t, String message, Object... args) {
            Timber.tag(tag).w(t, message, args);
        }

        public void e(String message, Object... args) {
            Timber.tag(tag).e(message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            Timber.tag(tag).e(t, message, args);
        }

        public void debug(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void debug(Throwable t, String message, Object... args) {
            Timber.tag(tag).d(t, message, args);
        }

        public void info(String message, Object... args) {
            Timber.tag(tag).i(message, args);
        }

        public void info(Throwable t, String message, Object... args) {
            Timber.tag(tag).i(t, message, args);
        }

        public void warn(String message, Object... args) {
            Timber.tag(tag).w(message, args);
        }

        public void warn(Throwable t, String message, Object... args) {
            Timber.tag(tag).w(t, message, args);
        }

        public void error(String message, Object... args) {
            Timber.tag(tag).e(message, args);
        }

        public void error(Throwable t, String message, Object... args) {
            Timber.tag(tag).e(t, message, args);
        }
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged a(String tag) {
        return new Tagged(tag);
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

    public static void verbose(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void verbose(Throwable t, String message, Object... args) {
        Timber.v(t, message, args);
    }

    public static void verbose(Throwable t) {
        Timber.v(t);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void debug(Throwable t) {
        Timber.d(t);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void info(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }

    public static void info(Throwable t) {
        Timber.i(t);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void warn(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void warn(Throwable t) {
        Timber.w(t);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void trace(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void trace(Throwable t, String message, Object... args) {
        Timber.v(t, message, args);
    }

    public static void trace(Throwable t) {
        Timber.v(t);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void log(Throwable t) {
        Timber.d(t);
    }
}
