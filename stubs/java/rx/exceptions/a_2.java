// RxJava 1 Exceptions under its obfuscated name.
package rx.exceptions;

public final class a_2 {
    private a_2() {
    }

    public static RuntimeException a(Throwable t) {
        return Exceptions.propagate(t);
    }
}
